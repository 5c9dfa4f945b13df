/*
 * Shows the non-charging dots from the map folder's work.json in a two-column grid and sends a
 * chase command for the dot the user taps. initView builds the list, or forwards to the
 * map-picking route when no dot is left. Tapping an item stores selectedDot and enables submit,
 * which initData sets up disabled. On submit, the robot's registry state decides whether the
 * command goes straight to the view model, waits behind a confirmation dialog, or is dropped. A
 * 200 response on chaseResult then closes the page.
 */
package com.quanotra.longto.device.chase;

import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.quanotra.longto.base.frame.BaseActivity;
import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.common.dialog.EnsureCommonDialog;
import com.quanotra.longto.common.model.DotBean;
import com.quanotra.longto.common.model.WorkJson;
import com.quanotra.longto.device.chase.adapter.DotAdapter;
import com.quanotra.longto.device.chase.vm.ChaseVM;
import com.quanotra.longto.device.databinding.ActivityChaseDotBinding;

import app.log.Logger;
import app.battery.PageState;
import app.battery.StateRegistry;
import app.util.AppUtils;

import java.io.File;
import java.util.ArrayList;

@Route(path = "/devices/RobotChaseDotActivity")
public final class RobotChaseDotActivity extends BaseActivity<ActivityChaseDotBinding, ChaseVM> {

    /**
     * These defaults hold only until injection; ButtonClickListener later forwards all three
     * values to the map-picking page.
     */
    @Autowired(name = "robot_id")
    public String robotId = "";
    @Autowired(name = "map_path")
    public String mapPath = "";
    @Autowired(name = "robot_sn")
    public String robotSn = "";

    /**
     * Stays null until a list item is tapped; both submit paths return silently while it is null.
     */
    public DotBean selectedDot;

    @Override
    public void initObserver() {
        if (viewModel == null) return;

        viewModel.selectRobot(robotId);
    }

    @Override
    public void initData() {
        if (binding == null) return;

        //返回按钮
        if (binding.back != null) {
            binding.back.setOnClickListener(new ButtonClickListener(ButtonClickListener.BACK, this));
        }

        //地图选点
        if (binding.pickInMap != null) {
            binding.pickInMap.setOnClickListener(new ButtonClickListener(ButtonClickListener.PICK_IN_MAP, this));
        }

        //提交按钮
        if (binding.submit != null) {
            binding.submit.setOnClickListener((v) -> {
                PageState state = StateRegistry.instance.getState(robotId);
                // A result of 1 sends the chase at once, 0 asks for confirmation first, and any
                // other value does nothing.
                int result = AppUtils.checkRobotTaskResult(state == null ? null : state.state, state == null ? null : state.rank);
                if (1 == result) {
                    DotBean dot = selectedDot;
                    if (dot == null) return;

                    if (viewModel == null) return;
                    viewModel.chaseDot(dot);
                } else if (0 == result) {
                    // The rank and the 8 are passed through unchanged to build the confirmation
                    // dialog.
                    EnsureCommonDialog dialog = AppUtils.buildConfirmDialog(state == null ? null : state.rank, 8);

                    dialog.confirmListener = (view) -> {
                        // selectedDot is read again when the user confirms, so a different dot
                        // tapped while the dialog is open is the one sent.
                        DotBean dot = selectedDot;
                        if (dot == null) return;
                        if (viewModel == null) return;
                        viewModel.chaseDot(dot);
                    };
                    dialog.show(getSupportFragmentManager(), "TAG_OPERATE_ENSURE");
                }
            });
            //提交按钮设置为禁用
            binding.submit.setEnabled(false);
        }
    }

    @Override
    public void initListener() {
        if (viewModel == null) return;

        if (viewModel.chaseResult != null) {
            viewModel.chaseResult.observe(this, it -> {
                Response response = (Response) it;
                // On a non-200 code the message is shown and the page stays open, so the user can
                // pick again and resubmit.
                if (200 != response.getCode()) {
                    AppUtils.showToast(response.getMsg());
                    return;
                }

                finish();
            });
        }
    }

    @Override
    public void initView() {
        // Looks up work.json by name among the files under mapPath; if it is missing, the method
        // returns before any adapter is set, and submit stays disabled.
        File workFile = AppUtils.mapFilesByName(AppUtils.listFiles(mapPath)).get("work.json");
        String workPath = workFile != null ? workFile.getAbsolutePath() : null;
        if (TextUtils.isEmpty(workPath)) return;
        String workString = AppUtils.readFileToString(workPath);
        WorkJson json = new Gson().fromJson(workString, WorkJson.class);
        // 过滤充电点
        ArrayList<DotBean> dots = new ArrayList<>();
        if (json.getGoalWithHeading() != null) {
            for (DotBean b : json.getGoalWithHeading()) {
                // Only type 1 is dropped: dots of types 0, 1 and 2 leave a list holding the type 0
                // and type 2 dots.
                if (b.getType() != 1) {
                    dots.add(b);
                }
            }
        }
        if (AppUtils.isEmptyList(dots)) {
            Logger.info("CleanerChaseActivity", "no dot without charge, goto map");
            ARouter.getInstance()
                    .build("/devices/RobotChaseFingerActivity")
                    .withString("robot_id", robotId)
                    .withString("map_path", mapPath)
                    .withString("robot_sn", robotSn)
                    .navigation();
            // finish() does not end this method, so an adapter is still built and attached for the
            // empty list.
            finish();
        }

        DotAdapter adapter = new DotAdapter(this, dots);


        if (binding != null && binding.list != null) {
            // Two columns per row; the adapter is attached in the next step.
            binding.list.setLayoutManager(new GridLayoutManager(this, 2));
        }
        if (binding != null && binding.list != null) {
            binding.list.setAdapter(adapter);
        }
        adapter.listener = new DotAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(DotBean bean) {
                // A later tap replaces the previous selection, and submit stays enabled from then
                // on.
                selectedDot = bean;
                if (binding != null && binding.submit != null) {
                    binding.submit.setEnabled(true);
                }
            }
        };


    }


}
