/*
 * Lists choices from the KEY_DEGREE_ARRAY argument in one column and passes the chosen name and
 * code to codeSelectListener. createContentView inflates a shared recycler layout. initContentView
 * hands the items to a DictionaryChooseAdapter, attaches it with a vertical LinearLayoutManager
 * and hooks up the item callback. The dialog does not set its own size from the list.
 */
package com.quanotra.longto.device.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanotra.longto.base.dialog.BaseDialog;
import com.quanotra.longto.common.adapter.DictionaryChooseAdapter;
import com.quanotra.longto.common.databinding.DialogBaseRecyclerBinding;
import com.quanotra.longto.device.R;

import java.util.Objects;

/**
 * 选择角度
 *
 */
public final class ChooseDegreeDialog extends BaseDialog {

    /**
     * Receives the name and code of the tapped item. When it is null, a tap only closes the
     * dialog.
     */
    public CodeSelectListener codeSelectListener;

    @Override
    public void initContentView(View view) {

        RecyclerView recyclerView = view != null ? view.findViewById(R.id.rc_content) : null;
        Context c = getContext();
        Objects.requireNonNull(c);
        DictionaryChooseAdapter adapter = new DictionaryChooseAdapter(c);
        Bundle bundle = getArguments();
        // The parcelable list from the arguments, or null when the bundle is missing, goes
        // straight to the adapter with no clearing or checks here.
        adapter.setItems(bundle!=null ? bundle.getParcelableArrayList("KEY_DEGREE_ARRAY") : null);
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }
        if (recyclerView != null) {
            Context context = this.getContext();
            Objects.requireNonNull(context);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
        }

        adapter.itemClickListener = new DictionaryChooseAdapter.OnItemClickListener() {
            @Override
            public void onItemSelected(String name, String code) {
                // The listener runs before dismiss, so it gets the selection while the dialog is
                // still open.
                if(codeSelectListener!=null)
                    codeSelectListener.onCodeSelected(name, code);
                ChooseDegreeDialog.this.dismiss();
            }
        };
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        DialogBaseRecyclerBinding binding = DialogBaseRecyclerBinding.inflate(inflater);
        return binding.getRoot();
    }

    public interface CodeSelectListener {

        void onCodeSelected(String name, String code);
    }



}
