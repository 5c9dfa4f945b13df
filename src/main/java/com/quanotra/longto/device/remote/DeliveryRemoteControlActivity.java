/*
 * Lets a user drive a delivery robot manually. The wheel-and-header controller reports a direction
 * index, which is mapped to a preset RemoteOperate from RemoteVM and sent at once. The main-thread
 * handler then resends that operation every 500 ms until the stop operation is chosen or the
 * screen is destroyed. lastOperate is shared between the controller listener and the resend task.
 * The seek bar sets the translation value as progress plus 100, and initObserver passes robotId to
 * the view model.
 */
package com.quanotra.longto.device.remote;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.quanotra.longto.base.frame.BaseActivity;
import com.quanotra.longto.common.model.operate.RemoteOperate;
import com.quanotra.longto.common.view.WheelAndHeader;
import com.quanotra.longto.device.databinding.ActivityDeliveryControlBinding;
import com.quanotra.longto.device.remote.vm.RemoteVM;

import app.log.Logger;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

@Route(path = "/devices/DeliveryRemoteControlActivity")
public final class DeliveryRemoteControlActivity extends BaseActivity<ActivityDeliveryControlBinding, RemoteVM> {

    /**
     * Filled by the generated injector from the "robot_id" extra, so it can be null when that
     * extra is missing.
     */
    @Autowired(name = "robot_id")
    public String robotId = "";

    public static final int initialIndex = 0;

    /**
     * Bound to the main looper, so the resend task runs on the same thread as the controller
     * listener and both see the same lastOperate without synchronization.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    // 周期性重发当前操作，直到操作变为停止
    public Runnable operateTask = new Runnable() {
        @Override
        public void run() {
            RemoteOperate lastOperate = DeliveryRemoteControlActivity.this.lastOperate;
            if (lastOperate != null) {
                RemoteVM vm = DeliveryRemoteControlActivity.this.viewModel;
                if (vm != null) vm.sendOperate(lastOperate);
            }
            Handler handler = DeliveryRemoteControlActivity.this.handler;
            if (handler != null) handler.postDelayed(this, 500);
        }
    };
    /**
     * Null until the first controller event. It is compared with areEqual, which uses equals, so a
     * repeated identical event is ignored.
     */
    public RemoteOperate lastOperate;

    @Override
    public void initObserver() {
        RemoteVM vm = this.viewModel;
        if (vm != null) vm.setRobotId(this.robotId);
    }

    @Override
    public void initView() {
        ActivityDeliveryControlBinding binding;
        ImageView back;
        WheelAndHeader controller;
        TextView speedTv;
        SeekBar seek;
        RemoteVM vm;
        binding = this.binding;
        if (binding != null && (back = binding.back) != null)
            back.setOnClickListener(v -> DeliveryRemoteControlActivity.this.finish());
        binding = this.binding;
        if (binding != null && (controller = binding.controller) != null)
            controller.setAllStateListener((WheelAterIndex, HeaderAterIndex) -> {
                RemoteOperate now = null;
                // 手动控制
                RemoteVM operateVM = DeliveryRemoteControlActivity.this.viewModel;
                if (operateVM != null) {
                    switch (WheelAterIndex) {
                        case 1: now = operateVM.turnLeftParam; break;
                        case 2: now = operateVM.shiftLeftParam; break;
                        case 3: now = operateVM.turnRightParam; break;
                        case 4: now = operateVM.shiftRightParam; break;
                        case 6: now = operateVM.headerRightParam; break;
                        case 7: now = operateVM.headerLeftParam; break;
                        default: now = operateVM.stopParam; break;
                    }
                }
                // Only a change does any work. For example, index 1 reported twice sends
                // turnLeftParam and schedules a resend once, and the second report is dropped.
                if (!Intrinsics.areEqual(lastOperate, now)) {
                    Handler handler = DeliveryRemoteControlActivity.this.handler;
                    // Clears every pending post on this handler, including the previous resend
                    // loop, so at most one loop is ever scheduled.
                    if (handler != null) handler.removeCallbacksAndMessages(null);
                    lastOperate = now;
                    RemoteVM remoteVM = DeliveryRemoteControlActivity.this.viewModel;
                    if (remoteVM != null) remoteVM.sendOperate(now);
                    RemoteVM remoteVM1 = DeliveryRemoteControlActivity.this.viewModel;
                    // Stop is sent once and never repeated. When the view model is null, both
                    // sides are null, so no loop is scheduled either.
                    if (!Intrinsics.areEqual(remoteVM1 != null ? remoteVM1.stopParam : null, now)) {
                        Handler handler1 = DeliveryRemoteControlActivity.this.handler;
                        if (handler1 != null) handler1.postDelayed(operateTask, 500);
                    }
                }
            });
        binding = this.binding;
        if (binding != null && (speedTv = binding.speedTv) != null)
            speedTv.setText(AppUtils.getLocalizedText("lang.menu.robotManage.robotControl.controlSpeed") + "m/s");
        binding = this.binding;
        if (binding != null && (controller = binding.controller) != null) {
            String wheel = AppUtils.getLocalizedText("lang.menu.robotManage.robotControl.controlwheel");
            String header = AppUtils.getLocalizedText("lang.menu.robotManage.robotControl.controlHead");
            // Each title is set only when its localized text is non-null, so the layout's own text
            // stays otherwise.
            if (null != wheel) {
                TextView wheelTitle = controller.wheelHint;
                if (wheelTitle != null) wheelTitle.setText(wheel);
            }
            if (null != header) {
                TextView headerTitle = controller.consumerView;
                if (headerTitle != null) headerTitle.setText(header);
            }
        }
        binding = this.binding;
        if (binding != null && (seek = binding.seek) != null)
            seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Shifts the slider range up by 100; for example, progress 0 gives 100 and
                    // progress 50 gives 150.
                    int value = progress + 100;
                    Logger.info("TAG_DELIVERY_OPERATE", "speed is " + value);
                    RemoteVM vm = DeliveryRemoteControlActivity.this.viewModel;
                    if (vm != null) vm.setTranslation(value);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) { }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) { }
            });
        // onProgressChanged fires only when the slider moves, so the current position is pushed
        // once here. checkNotNull throws if the binding or its seek bar is null.
        vm = this.viewModel;
        if (vm != null) {
            SeekBar seekBar;
            Integer progress = (this.binding != null && (seekBar = this.binding.seek) != null ?
                seekBar.getProgress() : null);
            Intrinsics.checkNotNull(progress);
            vm.setTranslation(progress + 100);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Handler handler = this.handler;
        // Without this, the self-reposting resend task would keep running and keep sending after
        // the screen closes.
        if (handler != null) handler.removeCallbacksAndMessages(null);
    }

}
