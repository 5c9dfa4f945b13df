/*
 * Lets a user drive a cleaner robot. The Wheel reports two indexes; the first picks a preset
 * RemoteParam and updateParam sends it on change. A 500 ms resend loop then runs on the
 * main-thread handler until the stop param is current. Every send goes through sendRemoteParam,
 * which checks the robot's state in StateRegistry and forwards the param to RemoteVM only when
 * control is allowed. isIdle carries the previous check result between sends.
 */
package com.quanotra.longto.device.remote;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.quanotra.longto.base.frame.BaseActivity;
import com.quanotra.longto.common.model.operate.RemoteParam;
import com.quanotra.longto.common.view.Wheel;
import com.quanotra.longto.device.databinding.ActivityCleanerControlBinding;
import com.quanotra.longto.device.remote.vm.RemoteVM;

import app.battery.PageState;
import app.battery.StateRegistry;
import app.log.Logger;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

@Route(path = "/devices/RobotRemoteControlActivity")
public final class RobotRemoteControlActivity extends BaseActivity<ActivityCleanerControlBinding, RemoteVM> {

    @Autowired(name = "robot_id")
    public String robotId = "";

    /**
     * Holds the previous gate result. It starts true so that the first blocked attempt shows a
     * toast; later blocked attempts leave it false and show nothing.
     */
    public boolean isIdle = true;

    public static final int initialIndex = 0;

    public Handler handler = new Handler(Looper.getMainLooper());
    // 周期性重发当前参数，直到参数变为停止
    public Runnable pollerTask = new Runnable() {
        @Override
        public void run() {
            if (!Intrinsics.areEqual(RobotRemoteControlActivity.this.viewModel != null ? RobotRemoteControlActivity.this.viewModel.stopParam : null, RobotRemoteControlActivity.this.lastParam)) {
                RemoteParam param = RobotRemoteControlActivity.this.lastParam;
                if (null != param) RobotRemoteControlActivity.this.sendRemoteParam(param);
                Handler handler = RobotRemoteControlActivity.this.handler;
                if (null != handler) handler.postDelayed(this, 500);
            }
        }
    };
    public RemoteParam lastParam;

    /**
     * Does nothing when newParam equals lastParam. Otherwise it clears pending posts, records the
     * new param and sends it once. It schedules the resend loop only when the new param is not
     * stop.
     */
    public static final void updateParam(RobotRemoteControlActivity activity, RemoteParam newParam) {
        if (!Intrinsics.areEqual(activity.lastParam, newParam)) {
            Handler handler = activity.handler;
            if (null != handler) handler.removeCallbacksAndMessages(null);
            activity.lastParam = newParam;
            activity.sendRemoteParam(newParam);
            RemoteVM viewModel = activity.viewModel;
            if (!Intrinsics.areEqual(viewModel != null ? viewModel.stopParam : null, newParam)) {
                Handler handler2 = activity.handler;
                if (null != handler2) handler2.postDelayed(activity.pollerTask, 500L);
            }
        }
    }

    @Override
    public void initObserver() {
        RemoteVM vm = this.viewModel;
        if (vm != null) vm.setRobotId(this.robotId);
    }

    @Override
    public void initView() {
        ActivityCleanerControlBinding binding = this.binding;
        if (null != binding) {
            ImageView back = binding.back;
            if (null != back) back.setOnClickListener(v -> RobotRemoteControlActivity.this.finish());
        }
        binding = this.binding;
        if (null != binding) {
            Wheel wheel = binding.wheel;
            if (null != wheel) wheel.setWheelOriListener((h, v) -> {
                // When neither index is 5, stop is pushed before the chosen param. For example,
                // with h=1 and v=2, stop is sent and then turnLeftParam, each through the state
                // check. If stop is already current, this first call is a no-op.
                if (5 != v && 5 != h) RobotRemoteControlActivity.updateParam(RobotRemoteControlActivity.this, viewModel != null ? viewModel.stopParam : null);
                RemoteParam param = null;
                RemoteVM vm = viewModel;
                if (vm != null) {
                    // Only h chooses the param. Any h outside 1 to 4, including 5, maps to stop.
                    if (h == 1) param = vm.turnLeftParam;
                    else if (h == 2) param = vm.shiftLeftParam;
                    else if (h == 3) param = vm.turnRightParam;
                    else if (h == 4) param = vm.shiftRightParam;
                    else param = vm.stopParam;
                }
                RobotRemoteControlActivity.updateParam(RobotRemoteControlActivity.this, param);
            });
        }
        binding = this.binding;
        if (null != binding) {
            TextView speedTv = binding.speedTv;
            if (null != speedTv) speedTv.setText(AppUtils.getLocalizedText("lang.menu.robotManage.robotControl.controlSpeed") + "m/s");
        }
        binding = this.binding;
        if (null != binding) {
            SeekBar seek = binding.seek;
            if (null != seek) seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Offsets the slider by 100; for example, progress 20 gives 120.
                    progress += 100;
                    Logger.info("CleanerRemoteControlActivity", "speed is " + progress);
                    RemoteVM vm = viewModel;
                    if (null != vm) vm.setTranslation(progress);
                }
                @Override public void onStartTrackingTouch(SeekBar seekBar) { }
                @Override public void onStopTrackingTouch(SeekBar seekBar) { }
            });
        }
        RemoteVM vm = this.viewModel;
        if (null != vm) {
            SeekBar bar;
            Integer progress = (this.binding != null && (bar = this.binding.seek) != null ? bar.getProgress() : null);
            // The current position is pushed once because slider events arrive only on movement.
            // This throws if the binding or its seek bar is null.
            Intrinsics.checkNotNull(progress);
            vm.setTranslation(progress + 100);
        }
    }

    public final void sendRemoteParam(RemoteParam data) {
        // 远程控制时，如果机器人处于运行任务中，不给与操作
        PageState ps = StateRegistry.instance.getState(this.robotId);
        String stateStr = ps != null ? ps.state : null;
        Integer taskCode = ps != null ? ps.rank : null;
        boolean curIdle = this.isIdle;
        // 状态未知时也不可控制
        boolean canControl = false;
        if (!TextUtils.isEmpty(stateStr) && null != taskCode) {
            // State "2" allows control only when the rank is 0; any other non-empty state allows
            // it. For example, state "2" with rank 3 while isIdle is true shows the executing
            // prompt with the rank-3 task name. The resend 500 ms later finds isIdle false and
            // stays silent.
            switch (stateStr) {
                case "2": if (taskCode == 0) canControl = true;
                    else {
                        if (curIdle) {
                            String com = AppUtils.getLocalizedText("lang.msg.prompt.robotExecuting");
                            String task = AppUtils.getLocalizedText("lang.dict.taskCode." + taskCode);
                            String tips = com.replace("{task}", task);
                            AppUtils.showToast(tips);
                        }
                    }
                    break;
                default: canControl = true; break;
            }
        }
        // Updated on every call, including unknown states. An unknown state therefore also
        // suppresses the toast for the next blocked attempt.
        this.isIdle = canControl;
        // 如果机器人没有在执行相关任务，就可以控制
        if (canControl) {
            RemoteVM vm = this.viewModel;
            if (null != vm) vm.sendParam(data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the pending resend so no params are sent after the screen closes.
        if (null != this.handler) this.handler.removeCallbacksAndMessages(null);
    }

}
