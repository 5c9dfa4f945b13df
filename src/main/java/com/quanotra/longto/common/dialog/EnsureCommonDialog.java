/*
 * Shows a confirmation dialog with a caller-set message and localized cancel and confirm buttons.
 * createContentView inflates the layout. initContentView looks the children up by id and hands
 * each button to an EnsureCommonDialogClickListener, which dismisses the dialog and, for confirm,
 * also calls confirmListener.
 */
package com.quanotra.longto.common.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.AppUtils;

import com.quanotra.longto.base.dialog.BaseDialog;
import com.quanotra.longto.common.R;
import com.quanotra.longto.common.databinding.DialogCommonEnsureBinding;

import kotlin.jvm.internal.Intrinsics;

public final class EnsureCommonDialog extends BaseDialog {
    public View.OnClickListener confirmListener;
    /**
     * Copied into the hint only when initContentView runs, so it has to be set before then; later
     * changes don't reach the view.
     */
    public String message = "";

    @Override // com.quanotra.longto.base.dialog.BaseDialog
    public View createContentView(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        DialogCommonEnsureBinding inflate = DialogCommonEnsureBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(inflate, "DialogCommonEnsureBinding.inflate(inflater)");
        LinearLayout linearLayout = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(linearLayout, "DialogCommonEnsureBinding.inflate(inflater).root");
        return linearLayout;
    }

    @Override // com.quanotra.longto.base.dialog.BaseDialog
    public void initContentView(View v) {
        // A null v is tolerated: every lookup and setter is skipped and the views are left
        // untouched.
        TextView confirm = null;
        TextView hint = v != null ? (TextView) v.findViewById(R.id.hint) : null;
        if (hint != null) {
            hint.setText(this.message);
        }
        TextView cancel = v != null ? (TextView) v.findViewById(R.id.btn_cancel) : null;
        if (v != null) {
            confirm = (TextView) v.findViewById(R.id.btn_confirm);
        }
        if (cancel != null) {
            cancel.setText(AppUtils.getLocalizedText("lang.btn.cancel"));
        }
        if (confirm != null) {
            confirm.setText(AppUtils.getLocalizedText("lang.btn.confirm"));
        }
        if (cancel != null) {
            // Cancel uses action 0, which only dismisses; confirm uses action 1.
            cancel.setOnClickListener(new EnsureCommonDialogClickListener(0, this));
        }
        if (confirm != null) {
            confirm.setOnClickListener(new EnsureCommonDialogClickListener(1, this));
        }
    }
}
