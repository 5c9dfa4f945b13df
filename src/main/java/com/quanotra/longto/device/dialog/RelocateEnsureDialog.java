/*
 * Confirms the start of relocation and hands its settings to a RelocateVM. The caller supplies the
 * view model through relocateVM and a Pose2d under KEY_ENSURE_DIALOG in the arguments. On confirm
 * the dialog closes, copies the pose's x, y and t into the view model's step, retry and timeout
 * fields, and sets busyLiveData to true. Cancel only dismisses.
 */
package com.quanotra.longto.device.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.quanotra.longto.base.dialog.BaseDialog;
import com.quanotra.longto.common.databinding.DialogCommonEnsureBinding;
import com.quanotra.longto.device.R;
import com.quanotra.longto.device.relocate.vm.RelocateVM;
import com.quanotra.longto.map.bean.Pose2d;

import app.util.AppUtils;
import app.log.Logger;

/**
 * 设位置归正确定，开始归正
 *
 */
public final class RelocateEnsureDialog extends BaseDialog {

    /**
     * Must be assigned before confirm is tapped. When it is left null, confirm closes the dialog
     * without changing any state.
     */
    public RelocateVM relocateVM;
    @Override
    public View createContentView(LayoutInflater inflater) {
        DialogCommonEnsureBinding binding = DialogCommonEnsureBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initContentView(View view) {

        TextView hintView = view != null ? view.findViewById(R.id.hint) : null;
        if (hintView != null) {
            hintView.setText(AppUtils.getLocalizedText("lang.menu.robotManage.mapManage.locationTip"));
        }


        TextView btnCancel = view != null ? view.findViewById(R.id.btn_cancel) : null;
        TextView btnConfirm = view != null ? view.findViewById(R.id.btn_confirm) : null;

        if (btnCancel != null) {
            btnCancel.setText(AppUtils.getLocalizedText("lang.btn.cancel"));
        }

        if (btnConfirm != null) {
            btnConfirm.setText(AppUtils.getLocalizedText("lang.btn.confirm"));
        }

        if (btnCancel != null) {
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    RelocateEnsureDialog.this.dismiss();
                }
            });
        }

        if (btnConfirm != null) {
            btnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Dismissing happens first, and the pose is still read from this dialog's
                    // arguments after that.
                    RelocateEnsureDialog.this.dismiss();


                    // 其他数据（注意 key 一致）
                    Bundle args = getArguments();
                    Object obj = args != null ? args.getSerializable("KEY_ENSURE_DIALOG") : null;
                    // A missing bundle, a missing key or any value that is not a Pose2d is skipped
                    // silently, and only the dismiss takes effect.
                    if(obj instanceof Pose2d){
                        if(relocateVM != null){
                            // Each field is cast to int, dropping any fractional part toward zero,
                            // so 2.7 becomes 2 and -2.7 becomes -2. x goes to stepCount, y to
                            // retryCount and t to timeoutSeconds.
                            int step = (int)((Pose2d) obj).x;
                            int retry = (int)((Pose2d) obj).y;
                            int timeout = (int)((Pose2d) obj).t;
                            Logger.info("TAG_Relocate", "ensure relocate");
                            relocateVM.stepCount = step;
                            relocateVM.retryCount = retry;
                            relocateVM.timeoutSeconds = timeout;
                            // busyLiveData is set last, after the three counts are stored, and
                            // setValue notifies active observers at once, so they read the new
                            // values.
                            relocateVM.busyLiveData.setValue(Boolean.TRUE);
                        }
                    }
                }
            });
        }
    }
}
