/*
 * Screen, reached through the /devices/RobotInputMapNameActivity route, where the user types a
 * name for a new map. ARouter injection fills robotId, robotSn and robotStatus from the intent.
 * initView wires the back arrow and the submit button to
 * RobotInputMapNameActivity$ButtonClickListener and picks the business layer or the hint layer
 * from the status. It also attaches a text watcher that keeps mapName in step with the input and
 * enables submit only while the input holds text. Submitting hands the id, serial and mapName to
 * the create-map screen.
 */
package com.quanotra.longto.device.createmap;

import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.quanotra.longto.base.frame.BaseActivity;
import com.quanotra.longto.base.frame.EmptyVM;
import com.quanotra.longto.device.databinding.ActivityInputMapNameBinding;

import app.widget.TextWatcherAdapter;

import kotlin.jvm.internal.Intrinsics;

@Route(path = "/devices/RobotInputMapNameActivity")
public final class RobotInputMapNameActivity extends BaseActivity<ActivityInputMapNameBinding, EmptyVM> {
    /**
     * Written by the text watcher in initView and read by the submit click handler when it builds
     * the create-map navigation.
     */
    public String mapName = "";

    @Autowired(name = "robot_id")
    public String robotId = "";

    @Autowired(name = "robot_sn")
    public String robotSn = "";

    @Autowired(name = "robot_status")
    public String robotStatus = "";

    @Override
    public void initView() {
        ActivityInputMapNameBinding activityInputMapNameBinding = this.binding;
        if (activityInputMapNameBinding != null) {
            ImageView imageView = activityInputMapNameBinding.back;
            if (imageView != null)
                imageView.setOnClickListener(new RobotInputMapNameActivity$ButtonClickListener(0, this));
        }
        // status "4" shows the business layer, any other status shows the hint
        if (Intrinsics.areEqual("4", this.robotStatus)) {
            activityInputMapNameBinding = this.binding;
            if (activityInputMapNameBinding != null) {
                // 0 is View.VISIBLE and 8 is View.GONE, so the business layer and the hint layer
                // are never shown together.
                LinearLayout linearLayout = activityInputMapNameBinding.layerBusiness;
                if (linearLayout != null)
                    linearLayout.setVisibility(0);
            }
            activityInputMapNameBinding = this.binding;
            if (activityInputMapNameBinding != null) {
                LinearLayout linearLayout = activityInputMapNameBinding.layerHint;
                if (linearLayout != null)
                    linearLayout.setVisibility(8);
            }
        } else {
            activityInputMapNameBinding = this.binding;
            if (activityInputMapNameBinding != null) {
                LinearLayout linearLayout = activityInputMapNameBinding.layerBusiness;
                if (linearLayout != null)
                    linearLayout.setVisibility(8);
            }
            activityInputMapNameBinding = this.binding;
            if (activityInputMapNameBinding != null) {
                LinearLayout linearLayout = activityInputMapNameBinding.layerHint;
                if (linearLayout != null)
                    linearLayout.setVisibility(0);
            }
        }
        activityInputMapNameBinding = this.binding;
        if (activityInputMapNameBinding != null) {
            EditText editText = activityInputMapNameBinding.input;
            if (editText != null)
                editText.addTextChangedListener(new TextWatcherAdapter() {
                    @Override
                    public void afterTextChanged(Editable editable) {
                        // TextUtils.isEmpty is true for null or zero length, so a name made only
                        // of spaces still counts as text. Example: typing "A" stores "A" and
                        // enables submit, and deleting it stores "" and disables submit.
                        boolean hasText = !TextUtils.isEmpty(editable);
                        if (hasText) {
                            RobotInputMapNameActivity.this.mapName = String.valueOf(editable);
                        } else {
                            RobotInputMapNameActivity.this.mapName = "";
                        }
                        // The binding is read again inside the callback because the callback runs
                        // later, on every edit.
                        ActivityInputMapNameBinding currentBinding = RobotInputMapNameActivity.this.binding;
                        if (currentBinding == null)
                            return;
                        TextView submit = currentBinding.submit;
                        if (submit == null)
                            return;
                        submit.setEnabled(hasText);
                    }
                });
        }
        activityInputMapNameBinding = this.binding;
        if (activityInputMapNameBinding != null) {
            TextView textView = activityInputMapNameBinding.submit;
            if (textView != null)
                textView.setOnClickListener(new RobotInputMapNameActivity$ButtonClickListener(1, this));
        }
    }
}
