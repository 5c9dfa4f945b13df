/*
 * Shows a contact screen whose only behaviour is closing itself when the back view is tapped.
 */
package com.quanotra.longto.robot.personal.ui;

import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quanotra.longto.base.frame.BaseActivity;
import com.quanotra.longto.base.frame.EmptyVM;
import com.quanotra.longto.robot.databinding.ActivityConnectUsBinding;

@Route(path = "/personal/ConnectUsActivity")
public final class ConnectUsActivity extends BaseActivity<ActivityConnectUsBinding, EmptyVM> {
    @Override
    public void initData() {
        ActivityConnectUsBinding binding = (ActivityConnectUsBinding) this.binding;
        ImageView mBack;
        // The listener is attached in initData; a missing binding or back view leaves the back
        // view without a listener.
        if (binding != null && (mBack = binding.back) != null) {
            mBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ConnectUsActivity.this.finish();
                }
            });
        }
    }
}
