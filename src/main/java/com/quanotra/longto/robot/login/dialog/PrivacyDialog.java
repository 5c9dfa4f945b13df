/*
 * Shows the privacy agreement as a web page loaded from the KEY_PROTOCOL_URL argument. Its refuse
 * and agree buttons are handled by PrivacyClickListener with indexes 0 and 1. onCreate sizes the
 * dialog and turns cancelable off, and initContentView wires the buttons and loads the page.
 */
package com.quanotra.longto.robot.login.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import com.quanotra.longto.base.dialog.BaseDialog;
import com.quanotra.longto.robot.R;
import com.quanotra.longto.robot.databinding.DialogPrivacyBinding;

import app.context.AppContext;
import app.log.Logger;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyDialog extends BaseDialog {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cancelable = false;
        // The height is the screen height in pixels minus dp2px(200), passed through px2dp before
        // it is stored as dialogHeight.
        int height = AppUtils.px2dp(AppContext.application.getResources().getDisplayMetrics().heightPixels - AppUtils.dp2px(200.0F));
        this.dialogWidth = 0;
        this.dialogHeight = height;
    }


    @Override
    public View createContentView(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        DialogPrivacyBinding binding = DialogPrivacyBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(binding, "DialogPrivacyBinding.inflate(inflater)");
        View dialogPrivacyRoot = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(dialogPrivacyRoot, "DialogPrivacyBinding.inflate(inflater).root");
        return dialogPrivacyRoot;
    }

    @Override
    public void initContentView(View view) {
        WebView webView = null;
        if (view != null) {
            View refuseView = view.findViewById(R.id.btn_cancel);
            if (null != refuseView) {
                // btn_cancel gets index 0, the refuse path that ends the app. btn_confirm gets
                // index 1, which records key_enter_privacy.
                refuseView.setOnClickListener(new PrivacyClickListener(0, this));
            }
        }
        View agreeView = null;
        if (view != null) {
            agreeView = view.findViewById(R.id.btn_confirm);
        }
        if (null != agreeView) {
            agreeView.setOnClickListener(new PrivacyClickListener(1, this));
        }
        Bundle localBundle = getArguments();
        String localString = "";
        if (null != localBundle) {
            // A missing bundle, a missing key or a null value all end as an empty URL, which is
            // logged and still passed to loadUrl.
            localString = localBundle.getString("KEY_PROTOCOL_URL");
        }
        if (localString == null) {
            localString = "";
        }
        Intrinsics.checkNotNullExpressionValue(localString, "arguments?.getString(KEY_PROTOCOL_URL) ?: \"\"");
        Logger.info("PrivacyDialog", "url = " + localString);

        if (view != null) {
            webView = (WebView) view.findViewById(R.id.web_view);
        }
        // The page loads only if the web_view id is found in the given view.
        if (webView != null) {
            webView.loadUrl(localString);
        }
    }
}
