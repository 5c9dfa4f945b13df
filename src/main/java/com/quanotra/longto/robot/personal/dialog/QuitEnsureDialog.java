/*
 * Asks the user to confirm leaving, using the common ensure layout. initContentView sets localized
 * message and button texts, attaches the shared LogoutClickListener to the confirm button and a
 * dismiss action to the cancel button.
 */
package com.quanotra.longto.robot.personal.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanotra.longto.base.dialog.BaseDialog;
import com.quanotra.longto.common.databinding.DialogCommonEnsureBinding;
import com.quanotra.longto.robot.R;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class QuitEnsureDialog extends BaseDialog {
    @Override
    public View createContentView(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        DialogCommonEnsureBinding inflate = DialogCommonEnsureBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(inflate, "DialogCommonEnsureBinding.inflate(inflater)");
        LinearLayout linearLayout = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(linearLayout, "DialogCommonEnsureBinding.inflate(inflater).root");
        return linearLayout;
    }

    @Override
    public void initContentView(View view) {
        // Each view lookup is null-checked, so a missing id only leaves that part unset.
        if (view != null) {
            TextView messageTv = (TextView) view.findViewById(R.id.hint);
            if (messageTv != null) {
                messageTv.setText(AppUtils.getLocalizedText("lang.layout.logoutMsg"));
            }
        }
        TextView cancelTv = view != null ? (TextView) view.findViewById(R.id.btn_cancel) : null;
        TextView ensureTv = view != null ? (TextView) view.findViewById(R.id.btn_confirm) : null;
        if (cancelTv != null) {
            cancelTv.setText(AppUtils.getLocalizedText("lang.btn.cancel"));
        }
        if (ensureTv != null) {
            ensureTv.setText(AppUtils.getLocalizedText("lang.btn.confirm"));
        }
        if (ensureTv != null) {
            // Confirm does not dismiss this dialog itself; it only clears the session token and
            // navigates to the login route.
            ensureTv.setOnClickListener(LogoutClickListener.instance);
        }
        if (cancelTv != null) {
            cancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Cancel only closes the dialog and leaves the session as it is.
                    QuitEnsureDialog.this.dismiss();
                }
            });
        }
    }
}
