/*
 * Shows a camera-permission prompt dialog with localized texts, a cancel button, a checkable row
 * and a confirm button. createContentView only inflates the layout. initContentView then finds
 * each child by id in the returned view, fills its text and wires the clicks. On confirm, the
 * checkbox state is saved to shared preferences before the optional confirmListener runs, so the
 * listener can read the stored value.
 */
package com.quanotra.longto.common.dialog;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.AppUtils;
import app.util.PreferencesHolder;

import com.quanotra.longto.base.dialog.BaseDialog;
import com.quanotra.longto.base.view.CheckView;
import com.quanotra.longto.common.R;
import com.quanotra.longto.common.databinding.DialogCameraBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CameraDialog extends BaseDialog {
    /**
     * Optional callback run after confirm. When it is null, confirm only dismisses the dialog and
     * saves the checkbox state.
     */
    public View.OnClickListener confirmListener;

    @Override // com.quanotra.longto.base.dialog.BaseDialog
    public View createContentView(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        DialogCameraBinding inflate = DialogCameraBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(inflate, "DialogCameraBinding.inflate(inflater)");
        LinearLayout linearLayout = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(linearLayout, "DialogCameraBinding.inflate(inflater).root");
        return linearLayout;
    }

    @Override // com.quanotra.longto.base.dialog.BaseDialog
    public void initContentView(final View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        TextView tvHint = (TextView) v.findViewById(R.id.hint);
        Intrinsics.checkNotNullExpressionValue(tvHint, "v.findViewById<TextView>(R.id.hint)");
        // Texts come from localization keys at setup time, so they reflect the language active
        // when the content view is initialized.
        tvHint.setText(AppUtils.getLocalizedText("lang.msg.prompt.requestCamera"));
        TextView tvProtocol = (TextView) v.findViewById(R.id.protocol);
        Intrinsics.checkNotNullExpressionValue(tvProtocol, "v.findViewById<TextView>(R.id.protocol)");
        tvProtocol.setText(AppUtils.getLocalizedText("lang.msg.prompt.noLongShow"));
        TextView tvCancel = (TextView) v.findViewById(R.id.btn_cancel);
        Intrinsics.checkNotNullExpressionValue(tvCancel, "cancel");
        tvCancel.setText(AppUtils.getLocalizedText("lang.btn.cancel"));
        // Action 0 dismisses this dialog. Action 1 on the check row toggles the checkbox found in
        // v, so tapping anywhere on the row changes it.
        tvCancel.setOnClickListener(new com.quanotra.longto.common.dialog.CameraDialogClickListener(0, this));
        v.findViewById(R.id.check_layout).setOnClickListener(new com.quanotra.longto.common.dialog.CameraDialogClickListener(1, v));
        TextView tvConfirm = (TextView) v.findViewById(R.id.btn_confirm);
        Intrinsics.checkNotNullExpressionValue(tvConfirm, "v.findViewById<TextView>(R.id.btn_confirm)");
        tvConfirm.setText(AppUtils.getLocalizedText("lang.btn.sure"));
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CameraDialog.this.dismiss();
                // The checkbox is read after dismiss. It is found through v, which the listener
                // holds, rather than being re-fetched from the dialog.
                CheckView checkView = (CheckView) v.findViewById(R.id.checkbox);
                Intrinsics.checkNotNullExpressionValue(checkView, "v.findViewById<CheckView>(R.id.checkbox)");
                boolean isChecked = checkView.isChecked();
                SharedPreferences.Editor edit = PreferencesHolder.INSTANCE.preferences.edit();
                edit.putBoolean("key_hide_camera", isChecked);
                // commit writes synchronously, so the flag is stored before confirmListener runs
                // below.
                edit.commit();
                View.OnClickListener onClickListener = CameraDialog.this.confirmListener;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
            }
        });
    }
}
