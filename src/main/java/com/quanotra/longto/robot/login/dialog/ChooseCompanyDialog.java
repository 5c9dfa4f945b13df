/*
 * Lets the user pick one company for a second login step. initContentView loads the
 * KEY_COMPANY_LIST parcelables from the arguments into a CompanyAdapter. When a row is chosen, it
 * reads KEY_USER_NAME and KEY_USER_PASSWORD and sends loginSecond with them and the company id
 * through the LoginVM service, then closes. The caller must set loginVM and the arguments before a
 * row is picked.
 */
package com.quanotra.longto.robot.login.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanotra.longto.base.dialog.BaseDialog;
import com.quanotra.longto.robot.R;
import com.quanotra.longto.robot.databinding.DialogChooseCompanyBinding;
import com.quanotra.longto.robot.login.adapter.CompanyAdapter;
import com.quanotra.longto.robot.login.model.SecondLoginParam;
import com.quanotra.longto.robot.login.model.SecondLoginResult;
import com.quanotra.longto.robot.login.vm.LoginVM;

import login.api.LoginApi;
import login.api.SecondLoginCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChooseCompanyDialog extends BaseDialog {
    /**
     * Read only when a row is picked. If it is still null, no request is made, but the dialog
     * still closes.
     */
    public LoginVM loginVM;


    @Override
    public View createContentView(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        DialogChooseCompanyBinding binding = DialogChooseCompanyBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(binding, "DialogChooseCompanyBinding.inflate(inflater)");
        View chooseCompanyRoot = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(chooseCompanyRoot, "DialogChooseCompanyBinding.inflate(inflater).root");
        return chooseCompanyRoot;
    }

    @Override
    public void initContentView(View view) {
        RecyclerView recyclerView = view != null ? view.findViewById(R.id.rv_company) : null;
        CompanyAdapter companyAdapter = new CompanyAdapter(getContext());
        Bundle bundle = getArguments();
        List arr = bundle != null ? bundle.getParcelableArrayList("KEY_COMPANY_LIST") : null;
        // Clearing first means a repeated call shows the argument list once, not twice. A missing
        // or empty list leaves the adapter empty.
        companyAdapter.companies.clear();
        if (arr != null) {
            if (arr.size() > 0) {
                companyAdapter.companies.addAll(arr);
            }
        }

        companyAdapter.notifyDataSetChanged();

        if (recyclerView != null) {
            recyclerView.setAdapter(companyAdapter);
        }

        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }

        companyAdapter.onCompanySelectedListener = (position, id) -> {
            Intrinsics.checkNotNullParameter(id, "id");
            LoginVM tempViewModel = loginVM;
            if (tempViewModel != null) {
                String name = "";
                Bundle localBundle = getArguments();
                if (null != localBundle) {
                    // The two-argument getString returns the empty default when the key is absent
                    // or holds null, so the request always carries a non-null name and password.
                    name = localBundle.getString("KEY_USER_NAME", "");
                }

                String psw = "";
                Bundle localBundle2 = getArguments();
                if (null != localBundle2) {
                    psw = localBundle2.getString("KEY_USER_PASSWORD", "");
                }

                LoginApi api = tempViewModel.service;
                if (api != null) {
                    Observable<SecondLoginResult> request = api.loginSecond(new SecondLoginParam(name, psw, id));
                    if (request != null) {
                        // The network call runs on an io thread and its result arrives on the main
                        // thread. There SecondLoginCallback receives the view model plus the same
                        // name and password.
                        request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SecondLoginCallback(tempViewModel, name, psw));
                    }
                }
            }

            // Runs whether or not a request was sent, so a null view model or service closes the
            // dialog with no message.
            dismiss();
        };
    }
}
