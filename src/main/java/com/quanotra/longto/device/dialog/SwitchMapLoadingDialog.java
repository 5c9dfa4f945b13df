/*
 * Loading dialog shown while the map is switched. It is built with cancelable cleared and shows a
 * title and a text line looked up by key. That text line is also the button that closes the dialog
 * and then calls the optional backgroundListener.
 */
package com.quanotra.longto.device.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.util.AppUtils;

import com.quanotra.longto.base.dialog.BaseDialog;
import com.quanotra.longto.device.R;
import com.quanotra.longto.device.databinding.DialogSwitchMapBinding;

public final class SwitchMapLoadingDialog extends BaseDialog {
    public View.OnClickListener backgroundListener;

    @Override
    public View createContentView(LayoutInflater inflater) {
        // The flag is cleared before the view is inflated, so it is set each time BaseDialog
        // builds the content.
        cancelable = false;
        DialogSwitchMapBinding binding = DialogSwitchMapBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initContentView(View view) {
        if (view != null) {
            TextView title = view.findViewById(R.id.title);
            if (title != null) {
                title.setText(AppUtils.getLocalizedText(      "lang.msg.prompt.switchMaping"
                ));
            }
        }

        if (view != null) {
            TextView hint = view.findViewById(R.id.background);
            if (hint != null) {
                hint.setText(AppUtils.getLocalizedText(      "lang.msg.prompt.backgroundSwitch"
                ));
            }
        }

        if (view != null) {
            // The R.id.background view labelled above is looked up again as a plain View so it can
            // take the click.
            View background = view.findViewById(R.id.background);
            if (background != null) {
                background.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This tap is the only place where this class closes itself, and the
                        // listener then gets the tapped view.
                        dismiss();
                        if (backgroundListener != null) {
                            backgroundListener.onClick(v);
                        }
                    }
                });
            }
        }
    }
}
