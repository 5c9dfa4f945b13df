/*
 * Shows a one-button notice on the shared common hint layout. initContentView fills the content
 * and confirm views with texts looked up by the keys "lang.login.deleteAccountHint" and
 * "lang.btn.sure". The confirm button only dismisses the dialog, and no other action is taken
 * here.
 */
package com.quanotra.longto.robot.personal.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.quanotra.longto.base.dialog.BaseDialog;
import com.quanotra.longto.common.databinding.DialogCommonHintBinding;
import com.quanotra.longto.robot.R;

import app.util.AppUtils;

public final class WithDrawDialog extends BaseDialog {
    @Override
    public void initContentView(View contentView) {
        // Both ids belong to the common hint layout inflated in createContentView; if that layout
        // lacks them, findViewById returns null and the texts are skipped.
        TextView tv_hint = contentView != null ? contentView.findViewById(R.id.tv_content_common_hint) : null;
        if (tv_hint != null) {
            tv_hint.setText(AppUtils.getLocalizedText("lang.login.deleteAccountHint"));
        }
        TextView tv_ok = contentView != null ? contentView.findViewById(R.id.tv_confirm_common_hint) : null;
        if (tv_ok != null) {
            tv_ok.setText(AppUtils.getLocalizedText("lang.btn.sure"));
        }
        if (tv_ok != null) {
            // Tapping confirm closes the dialog and does nothing else.
            tv_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    WithDrawDialog.this.dismiss();
                }
            });
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        return DialogCommonHintBinding.inflate(inflater).getRoot();
    }
}
