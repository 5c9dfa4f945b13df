/*
 * Asks the user to relocate the robot after a map change and, on confirm, opens the relocate
 * screen through ARouter. initContentView reads robot_id, map_path and robot_sn from the arguments
 * and sets localized texts on the hint and both buttons. It wires cancel to a plain dismiss, and
 * confirm to a dismiss followed by navigation that carries those three values.
 */
package com.quanotra.longto.device.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.quanotra.longto.base.dialog.BaseDialog;
import com.quanotra.longto.common.databinding.DialogCommonEnsureBinding;
import com.quanotra.longto.device.R;

import app.util.AppUtils;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 提示定位
 *
 */
public final class PromoteRelocateDialog extends BaseDialog {

    @Override
    public View createContentView(LayoutInflater inflater) {
        DialogCommonEnsureBinding binding = DialogCommonEnsureBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initContentView(View view) {
        Bundle args = getArguments();
        // Each value falls back to an empty string when the bundle or key is missing, so the
        // navigation extras are never null.
        String id = args != null ? args.getString("robot_id", "") : "";
        String path = args != null ? args.getString("map_path", "") : "";
        String sn = args != null ? args.getString("robot_sn", "") : "";
        TextView hintView = view != null ? view.findViewById(R.id.hint) : null;
        if (hintView != null) {
            hintView.setText(AppUtils.getLocalizedText("lang.msg.prompt.changeMapRelocation"));
        }

        TextView btnCancel = view != null ? view.findViewById(R.id.btn_cancel) : null;
        TextView btnConfirm = view != null ? view.findViewById(R.id.btn_confirm) : null;

        if (btnCancel != null) {
            btnCancel.setText(AppUtils.getLocalizedText("lang.btn.cancel"));
        }

        if (btnConfirm != null) {
            btnConfirm.setText(AppUtils.getLocalizedText("lang.msg.prompt.locationAgain"));
        }

        if (btnCancel != null) {
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Cancel only closes the dialog and starts no navigation.
                    PromoteRelocateDialog.this.dismiss();
                }
            });
        }

        if (btnConfirm != null) {
            btnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The ids were read once during setup and captured here, so the click uses the
                    // arguments as they were when the view was built.
                    PromoteRelocateDialog.this.dismiss();
                    // The extras reuse the incoming key names, so the target screen reads
                    // robot_id, map_path and robot_sn under the same keys.
                    ARouter.getInstance().build("/devices/RobotRelocateActivity")
                            .withString("robot_id", id)
                            .withString("map_path", path)
                            .withString("robot_sn", sn)
                            .navigation();
                }
            });
        }
    }
}
