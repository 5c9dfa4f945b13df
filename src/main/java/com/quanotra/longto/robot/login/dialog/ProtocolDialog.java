/*
 * Shows a non-cancelable dialog whose WebView loads a URL taken from the fragment arguments under
 * "KEY_PROTOCOL_URL", and one view in it closes the dialog. onCreate sets the size fields of
 * BaseDialog, createContentView inflates the DialogProtocolBinding layout, and initContentView
 * wires the close view and loads the page.
 */
package com.quanotra.longto.robot.login.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.quanotra.longto.base.dialog.BaseDialog;
import com.quanotra.longto.robot.R;
import com.quanotra.longto.robot.databinding.DialogProtocolBinding;

import app.context.AppContext;
import app.log.Logger;
import app.util.AppUtils;

public final class ProtocolDialog extends BaseDialog {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This runs after super.onCreate, so BaseDialog's own handling of the bundle comes first.
        // With cancelable false, the only close path set up in this class is the dialog_got view.
        this.cancelable = false;
        // The height starts as the screen height in pixels. The result of dp2px(200) is subtracted
        // from it, and the difference goes back through px2dp before being stored as dialogHeight.
        int height = AppUtils.px2dp(AppContext.application.getResources().getDisplayMetrics().heightPixels - AppUtils.dp2px(200.f));
        this.dialogWidth = 0;
        this.dialogHeight = height;
    }

    @Override // com.quanotra.longto.base.dialog.BaseDialog
    public View createContentView(LayoutInflater layoutInflater) {
        ViewDataBinding inflate = DialogProtocolBinding.inflate(layoutInflater);
        View root = inflate.getRoot();
        return root;
    }

    @Override // com.quanotra.longto.base.dialog.BaseDialog
    public void initContentView(View view) {
        if (view != null) {
            View closeView = view.findViewById(R.id.dialog_got);
            if (closeView != null) {
                closeView.setOnClickListener(new View.OnClickListener() {
                    @Override // android.view.View.OnClickListener
                    public final void onClick(View clicked) {
                        ProtocolDialog.this.dismiss();
                    }
                });
            }
        }
        Bundle arguments = getArguments();
        // If the arguments are missing or have no entry for the key, the URL falls back to an
        // empty string, so loadUrl never receives null.
        String string = arguments != null ? arguments.getString("KEY_PROTOCOL_URL") : null;
        if (string == null) {
            string = "";
        }
        Logger.info("ProtocolDialog", "url = " + string);
        // The cast assumes that web_view is a WebView in the inflated layout.
        WebView webView = view != null ? (WebView) view.findViewById(R.id.web_view) : null;
        if (webView != null) {
            webView.loadUrl(string);
        }
    }
}
