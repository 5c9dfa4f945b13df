/*
 * Clears cancelable and shows a wait message while a map is created. It has one tappable text that
 * closes the dialog and then forwards the tap to cancelClickListener. Both texts come from
 * AppUtils localized keys.
 */
package com.quanotra.longto.device.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.quanotra.longto.base.dialog.BaseDialog;
import com.quanotra.longto.device.R;
import com.quanotra.longto.device.databinding.DialogSwitchMapBinding;

import app.util.AppUtils;

public final class CreateMapLoadingDialog extends BaseDialog {

    /**
     * Optional. When it is null, tapping the background text only dismisses.
     */
    public View.OnClickListener cancelClickListener;

    @Override
    public View createContentView(LayoutInflater inflater) {
        // The flag is cleared inside createContentView, so it is already set before
        // initContentView runs.
        cancelable = false;
        DialogSwitchMapBinding binding = DialogSwitchMapBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initContentView(View view) {

        TextView titleView = view != null ? view.findViewById(R.id.title) : null;
        if (titleView != null) {
            titleView.setText(AppUtils.getLocalizedText("lang.msg.prompt.createingPleaseWait"));
        }


        // This lookup and the one below return the same background view. That single text both
        // shows the background-create hint and acts as the button.
        TextView hintView = view != null ? view.findViewById(R.id.background) : null;
        if (hintView != null) {
            hintView.setText(AppUtils.getLocalizedText("lang.msg.prompt.backgroundCreate"));
        }

        View conVer = view != null ? view.findViewById(R.id.background) : null;
        if (conVer != null) {
            conVer.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Dismiss comes first, and the view passed on to the listener is the tapped
                    // background text.
                    CreateMapLoadingDialog.this.dismiss();
                    if(cancelClickListener!=null)
                        cancelClickListener.onClick(view);
                }
            });
        }
    }
}
