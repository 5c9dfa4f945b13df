/*
 * Shows a list of emergency degrees for the user to pick from, using the shared recycler dialog
 * layout. initContentView fills a DictionaryChooseAdapter from the parcelable list stored under
 * KEY_DEGREE_ARRAY in the arguments. A tap on an item passes its name and code to degreeListener,
 * if one is set, and then dismisses the dialog.
 */
package com.quanotra.longto.robot.personal.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanotra.longto.base.dialog.BaseDialog;
import com.quanotra.longto.common.adapter.DictionaryChooseAdapter;
import com.quanotra.longto.common.databinding.DialogBaseRecyclerBinding;
import com.quanotra.longto.robot.R;

import kotlin.jvm.internal.Intrinsics;

public final class ChooseDegreeDialog extends BaseDialog {
    /**
     * 紧急程度选择监听
     */
    public DegreeSelectListener degreeListener;

    @Override
    public void initContentView(View view) {
        // If the view or the list view is missing, the adapter is still built and wired but never
        // attached.
        RecyclerView rvContent = view != null ? (RecyclerView) view.findViewById(R.id.rc_content) : null;
        Context context = getContext();
        // Throws if the dialog has no context when its view is set up.
        Intrinsics.checkNotNull(context);
        Intrinsics.checkNotNullExpressionValue(context, "context!!");
        DictionaryChooseAdapter adapter = new DictionaryChooseAdapter(context);
        Bundle arguments = getArguments();
        // Missing arguments hand setItems a null list; the key must match the one the caller used
        // to store the degrees.
        adapter.setItems(arguments != null ? arguments.getParcelableArrayList("KEY_DEGREE_ARRAY") : null);
        if (rvContent != null) {
            rvContent.setAdapter(adapter);
        }
        if (rvContent != null) {
            Context managerContext = getContext();
            Intrinsics.checkNotNull(managerContext);
            rvContent.setLayoutManager(new LinearLayoutManager(managerContext));
        }
        adapter.itemClickListener = new DictionaryChooseAdapter.OnItemClickListener() {
            @Override
            public void onItemSelected(String name, String code) {
                Intrinsics.checkNotNullParameter(name, "name");
                Intrinsics.checkNotNullParameter(code, "code");
                // The listener is read at tap time, so one assigned after setup still receives the
                // choice; the dialog closes even when none is set.
                DegreeSelectListener degreeSelectListener = degreeListener;
                if (degreeSelectListener != null) {
                    degreeSelectListener.onDegreeSelected(name, code);
                }
                dismiss();
            }
        };
    }

    @Override
    public View createContentView(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        DialogBaseRecyclerBinding inflate = DialogBaseRecyclerBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(inflate, "DialogBaseRecyclerBinding.inflate(inflater)");
        View root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "DialogBaseRecyclerBinding.inflate(inflater).root");
        return root;
    }

    public interface DegreeSelectListener {
        public void onDegreeSelected(String name, String code);
    }
}
