/*
 * Shows the signed-in user's companies in a list and, when one other than the current company is
 * picked, starts a second login for that company. initContentView reads a SimpleUser from the
 * arguments under ARG_PERSONAL, copies its company list into a CompanyAdapter and installs a
 * selection listener. That listener takes the current company and the PersonalApi service from
 * personalCenterVM, fills the account and password from UserSession, and subscribes
 * SwitchCompanyCallback to the login result. The caller must set personalCenterVM before a company
 * is tapped, and the dialog closes on every selection, whether or not a request was sent.
 */
package com.quanotra.longto.robot.personal.dialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.crypto.CryptoUtil;
import app.user.UserSession;
import app.util.PreferencesHolder;
import com.quanotra.longto.base.dialog.BaseDialog;
import com.quanotra.longto.robot.R;
import com.quanotra.longto.robot.databinding.DialogChooseCompanyBinding;
import com.quanotra.longto.robot.login.adapter.CompanyAdapter;
import com.quanotra.longto.robot.login.model.CompanyBean;
import com.quanotra.longto.robot.login.model.SecondLoginParam;
import com.quanotra.longto.robot.login.model.SecondLoginResult;
import com.quanotra.longto.robot.personal.model.SimpleUser;
import com.quanotra.longto.robot.personal.vm.PersonalCenterVM;

import personal.remote.PersonalApi;
import personal.remote.SwitchCompanyCallback;

import io.reactivex.Observable;

import java.util.List;
import java.util.Objects;

public final class SwitchCompanyDialog extends BaseDialog {
    public static final String ARG_PERSONAL = "ARG_PERSONAL";

    /**
     * Must be assigned before the user picks a company; while it is null a selection only closes
     * the dialog.
     */
    public PersonalCenterVM personalCenterVM;

    @Override
    public void initContentView(View contentView) {
        // A null content view leaves rv null, so the list is not attached, but the adapter is
        // still built and filled.
        RecyclerView rv = contentView != null ? contentView.findViewById(R.id.rv_company) : null;
        // Throws NullPointerException if the dialog has no context at this point.
        Context context = Objects.requireNonNull(getContext());
        CompanyAdapter adapter = new CompanyAdapter(context);
        SimpleUser personal = null;
        Bundle arguments = getArguments();
        if (arguments != null) {
            personal = arguments.getParcelable(ARG_PERSONAL);
        }
        // A missing bundle, a missing ARG_PERSONAL entry or a null list all end in an empty
        // adapter.
        List<CompanyBean> companyList = personal != null ? personal.getCompanyList() : null;
        // Clearing first makes the adapter show exactly this user's companies; an empty list
        // leaves it empty.
        adapter.companies.clear();
        if (companyList != null && companyList.size() > 0) {
            adapter.companies.addAll(companyList);
        }
        adapter.notifyDataSetChanged();

        if (rv != null) {
            rv.setAdapter(adapter);
        }
        if (rv != null) {
            rv.setLayoutManager(new LinearLayoutManager(Objects.requireNonNull(getContext())));
        }

        // Receives the tapped row's index and company id; only the id is used.
        adapter.onCompanySelectedListener = new CompanyAdapter.OnCompanySelectedListener() {
            @Override
            public void onCompanySelected(int index, String id) {
                if (personalCenterVM != null) {
                    SimpleUser user = personalCenterVM.user;
                    // TextUtils.equals treats two nulls as equal, so a null id with no current
                    // company skips the login, and picking the company already in use only
                    // dismisses.
                    if (!TextUtils.equals(id, user != null ? user.getCompanyId() : null)) {
                        // Cached credentials are loaded from preferences on first use
                        UserSession userInfo = UserSession.INSTANCE;
                        if (TextUtils.isEmpty(userInfo.loginName)) {
                            userInfo.loginName = CryptoUtil.decrypt(PreferencesHolder.INSTANCE.preferences.getString("USER_ACCOUNT", ""));
                        }
                        String account = userInfo.loginName;
                        if (TextUtils.isEmpty(userInfo.sessionKey)) {
                            userInfo.sessionKey = CryptoUtil.decrypt(PreferencesHolder.INSTANCE.preferences.getString("USER_PSW", ""));
                        }
                        String pwd = userInfo.sessionKey;
                        PersonalApi service = personalCenterVM.service;
                        if (service != null) {
                            // The login carries the account, the password and the chosen company
                            // id; a null service or null observable means no request, only the
                            // dismiss below.
                            Observable<SecondLoginResult> observable = service.login(new SecondLoginParam(account, pwd, id));
                            if (observable != null) {
                                // The request runs on the IO scheduler and its result is delivered
                                // on the main thread to SwitchCompanyCallback; the subscription is
                                // not kept, so closing the dialog does not cancel it.
                                observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SwitchCompanyCallback());
                            }
                        }
                    }
                }
                // Runs right after subscribing, so the dialog is gone before the login answers.
                dismiss();
            }
        };
    }

    /**
     * Only the binding's root view is returned; initContentView looks views up by id rather than
     * through the binding.
     */
    @Override
    public View createContentView(LayoutInflater inflater) {
        return DialogChooseCompanyBinding.inflate(inflater).getRoot();
    }
}
