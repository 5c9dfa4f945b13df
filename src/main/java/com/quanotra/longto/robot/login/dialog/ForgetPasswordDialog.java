/*
 * Displays a single-message hint: the lang.login.contactMsg text above a confirm button labelled
 * from lang.btn.iknow, and a click on the button dismisses the dialog. It reuses
 * DialogCommonHintBinding, so both views come from the ids tv_content_common_hint and
 * tv_confirm_common_hint inside the root that createContentView returns.
 */
package com.quanotra.longto.robot.login.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanotra.longto.base.dialog.BaseDialog;
import com.quanotra.longto.common.databinding.DialogCommonHintBinding;
import com.quanotra.longto.robot.R;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ForgetPasswordDialog extends BaseDialog {

    @Override
    public View createContentView(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        DialogCommonHintBinding binding = DialogCommonHintBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(binding, "DialogCommonHintBinding.inflate(inflater)");
        LinearLayout linearLayout = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(linearLayout, "DialogCommonHintBinding.inflate(inflater).root");
        return linearLayout;
    }

    @Override
    public void initContentView(View view) {
        TextView confirmView = null;
        TextView contentView;
        // Each lookup is guarded. With no view, or a layout lacking one of the ids, that text or
        // listener is simply skipped.
        if (view != null) {
            contentView = view.findViewById(R.id.tv_content_common_hint);
        } else {
            contentView = null;
        }
        if (contentView != null) {
            contentView.setText(AppUtils.getLocalizedText("lang.login.contactMsg"));
        }
        if (view != null) {
            confirmView = view.findViewById(R.id.tv_confirm_common_hint);
        }
        if (confirmView != null) {
            confirmView.setText(AppUtils.getLocalizedText("lang.btn.iknow"));
        }
        // Dismissing is the only action, and no state or arguments are read or written.
        if (confirmView != null) {
            confirmView.setOnClickListener(clickedView -> dismiss());
        }
    }
}
