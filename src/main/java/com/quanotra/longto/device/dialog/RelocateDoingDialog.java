/*
 * Shows a positioning-in-progress hint with a single button labeled cancel. A tap forwards the
 * click to cancelClickListener, when set, and then closes the dialog.
 */
package com.quanotra.longto.device.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.quanotra.longto.base.dialog.BaseDialog;
import com.quanotra.longto.common.databinding.DialogCommonHintBinding;
import com.quanotra.longto.device.R;

import app.util.AppUtils;

/**
 * 定位中提示
 *
 */
public final class RelocateDoingDialog extends BaseDialog {

    /**
     * Optional. When it is null, the button only dismisses.
     */
    public View.OnClickListener cancelClickListener;

    @Override
    public View createContentView(LayoutInflater inflater) {
        DialogCommonHintBinding binding = DialogCommonHintBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initContentView(View view) {
        TextView hintView = view != null ? view.findViewById(R.id.tv_content_common_hint) : null;
        if (hintView != null) {
            hintView.setText(AppUtils.getLocalizedText("lang.menu.robotManage.mapManage.positioning"));
        }


        TextView btnGot = view != null ? view.findViewById(R.id.tv_confirm_common_hint) : null;

        if (btnGot != null) {
            // The hint layout's confirm view is relabeled as cancel, so it is the only way out
            // this dialog offers.
            btnGot.setText(AppUtils.getLocalizedText("lang.btn.cancel"));
        }

        if (btnGot != null) {
            btnGot.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The listener runs before dismiss and gets the tapped button view while the
                    // dialog is still open.
                    if(cancelClickListener!=null)
                        cancelClickListener.onClick(view);
                    RelocateDoingDialog.this.dismiss();
                }
            });
        }
    }
}
