/*
 * Shows a list of feedback types to choose from, in the same way as the degree picker but with its
 * own layout. initContentView loads the parcelable list under KEY_TYPE_ARRAY into a
 * DictionaryChooseAdapter on the company_list recycler view. A tap passes only the item's code to
 * typeListener, if one is set, and then dismisses the dialog.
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
import com.quanotra.longto.robot.R;
import com.quanotra.longto.robot.databinding.DialogFeedbackTypeBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ChooseTypeDialog extends BaseDialog {
    /**
     * 反馈类型选择监听
     */
    public TypeSelectListener typeListener;

    @Override
    public void initContentView(View view) {
        // The feedback type layout must define the recycler under the company_list id, or the
        // adapter is built but never attached.
        RecyclerView rvContent = view != null ? (RecyclerView) view.findViewById(R.id.company_list) : null;
        Context context = getContext();
        // Throws if the dialog has no context when its view is set up.
        Intrinsics.checkNotNull(context);
        Intrinsics.checkNotNullExpressionValue(context, "context!!");
        DictionaryChooseAdapter adapter = new DictionaryChooseAdapter(context);
        Bundle arguments = getArguments();
        // Missing arguments give setItems a null list.
        adapter.setItems(arguments != null ? arguments.getParcelableArrayList("KEY_TYPE_ARRAY") : null);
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
                // The item name is dropped and callers get only the code; the listener is read at
                // tap time, and the dialog closes whether or not one is set.
                TypeSelectListener selectListener = typeListener;
                if (selectListener != null) {
                    selectListener.onTypeSelected(code);
                }
                dismiss();
            }
        };
    }

    /**
     * 创建内容视图
     */
    @Override
    public View createContentView(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        DialogFeedbackTypeBinding inflate = DialogFeedbackTypeBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(inflate, "DialogFeedbackTypeBinding.inflate(inflater)");
        View root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "DialogFeedbackTypeBinding.inflate(inflater).root");
        return root;
    }

    public interface TypeSelectListener {
        public void onTypeSelected(String code);
    }
}
