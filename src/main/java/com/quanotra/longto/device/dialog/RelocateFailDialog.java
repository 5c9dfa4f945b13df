/*
 * Dialog shown when relocating fails. It inflates the shared confirm/cancel layout, fills the hint
 * and both button labels with text looked up by key, and makes both buttons close the dialog
 * through DismissClickListener.
 */
package com.quanotra.longto.device.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.util.AppUtils;

import com.quanotra.longto.base.dialog.BaseDialog;
import com.quanotra.longto.common.databinding.DialogCommonEnsureBinding;
import com.quanotra.longto.device.R;

public final class RelocateFailDialog extends BaseDialog {
    @Override
    public View createContentView(LayoutInflater inflater) {
        DialogCommonEnsureBinding binding = DialogCommonEnsureBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initContentView(View view) {
        if (view != null) {
            // The ids come from the layout that DialogCommonEnsureBinding inflates, and a missing
            // id just leaves that text unset.
            TextView hint = view.findViewById(R.id.hint);
            if (hint != null) {
                hint.setText(AppUtils.getLocalizedText(        "lang.menu.robotManage.mapManage.locationFailTip"
                ));
            }
        }

        // With no view, both lookups give null, so all the label and click steps below are
        // skipped.
        TextView cancel = view != null ? view.findViewById(R.id.btn_cancel) : null;
        TextView confirm = view != null ? view.findViewById(R.id.btn_confirm) : null;
        if (cancel != null) {
            cancel.setText(AppUtils.getLocalizedText(      "lang.btn.close"
            ));
        }
        if (confirm != null) {
            confirm.setText(AppUtils.getLocalizedText(     "lang.msg.prompt.locationAgain"
            ));
        }

        if (cancel != null) {
            // Kinds 0 and 1 are the codes DismissClickListener handles, and passing this satisfies
            // its cast to RelocateFailDialog.
            cancel.setOnClickListener(new DismissClickListener(0, this));
        }

        if (confirm != null) {
            confirm.setOnClickListener(new DismissClickListener(1, this));
        }
    }
}
