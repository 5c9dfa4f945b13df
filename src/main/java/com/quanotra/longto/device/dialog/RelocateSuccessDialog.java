/*
 * Dialog shown when relocating succeeds. It inflates the common one-button hint layout, sets its
 * message and close label by key, and on a tap closes itself before passing the click on to the
 * optional confirmListener.
 */
package com.quanotra.longto.device.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.util.AppUtils;

import com.quanotra.longto.base.dialog.BaseDialog;
import com.quanotra.longto.common.databinding.DialogCommonHintBinding;
import com.quanotra.longto.device.R;

public final class RelocateSuccessDialog extends BaseDialog {
    /**
     * Optional, and it can be set or changed at any time before the tap, because it is read only
     * when the button is clicked.
     */
    public View.OnClickListener confirmListener;

    @Override
    public View createContentView(LayoutInflater inflater) {
        DialogCommonHintBinding dialogCommonHintBinding = DialogCommonHintBinding.inflate(inflater);
        return dialogCommonHintBinding.getRoot();
    }

    @Override
    public void initContentView(View view) {
        if (view != null) {
            TextView hint = view.findViewById(R.id.tv_content_common_hint);
            if (hint != null) {
                hint.setText(AppUtils.getLocalizedText(        "lang.menu.robotManage.mapManage.locationSuccess"
                ));
            }
        }

        TextView confirm = view != null ? view.findViewById(R.id.tv_confirm_common_hint) : null;
        if (confirm != null) {
            confirm.setText(AppUtils.getLocalizedText(      "lang.btn.close"
            ));
        }

        if (confirm != null) {
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissing first means the caller's listener runs while the dialog is
                    // already closing, and it receives the clicked button view.
                    dismiss();
                    if (confirmListener != null) {
                        confirmListener.onClick(v);
                    }
                }
            });
        }
    }
}
