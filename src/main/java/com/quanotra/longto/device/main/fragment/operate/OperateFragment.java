/*
 * Hosts the robot's extra-operations bottom sheet. It inflates the panel and binds each entry to
 * an OperateClickHandler that reads this fragment's robot and map state at tap time. The security
 * patrol entry is shown only for robots whose serial appears in a fixed list. Expanding the sheet
 * tells the callback to set loading to true, while collapsing or hiding it sets loading to false.
 * The sheet starts collapsed after initViews and is collapsed again on every stop.
 */
package com.quanotra.longto.device.main.fragment.operate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.quanotra.longto.device.R;
import com.quanotra.longto.device.databinding.LayoutMoreOperateCleanerBinding;
import com.quanotra.longto.device.main.fragment.BaseStateFragment;
import com.quanotra.longto.device.main.model.RobotDetailBean;

import java.util.Arrays;
import java.util.List;

/**
 * 机器人更多操作面板
 */
public final class OperateFragment extends BaseStateFragment {
    // 显示安防巡航入口的机器人序列号
    public static final List<String> patrolRobotSerials = Arrays.asList(
        "LT000001072307253897641",
        "LT000001112308253462c91",
        "LT00000097230908320ec67",
        "LT0000010723102531c7638");
    /**
     * Assigned in initViews and dereferenced in onStop, so initViews must run before the fragment
     * stops.
     */
    public BottomSheetBehavior<NestedScrollView> sheetBehavior;

    @Override
    public void setRobotDetail(@NonNull RobotDetailBean robot) {
        // The base update always runs first. When no root view exists yet, that update is all that
        // happens.
        super.setRobotDetail(robot);
        View rootView = this.rootView;
        if (rootView == null) { return;}
        View security = rootView.findViewById(R.id.security_patrol);
        if (security != null) {
            // This is an exact, case-sensitive match against the list, so a null or unlisted
            // serial hides the entry. INVISIBLE keeps the entry's layout space, so the other
            // entries do not shift.
            boolean flag = patrolRobotSerials.contains(robot.getRobotSn());
            security.setVisibility(flag ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @NonNull
    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the root is kept. Views are then looked up by id in initViews rather than through
        // the binding.
        LayoutMoreOperateCleanerBinding binding = LayoutMoreOperateCleanerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initViews(@NonNull View root) {
        // 遥控
        root.findViewById(R.id.remote_control).setOnClickListener(new OperateClickHandler(0, this));
        // 重定位
        root.findViewById(R.id.relocate).setOnClickListener(new OperateClickHandler(1, this));
        // 追点
        root.findViewById(R.id.chase).setOnClickListener(new OperateClickHandler(2, this));
        // 创建地图
        root.findViewById(R.id.create_map).setOnClickListener(new OperateClickHandler(3, this));
        // 切换地图
        root.findViewById(R.id.pick_map).setOnClickListener(new OperateClickHandler(4, this));
        // 安防巡航
        root.findViewById(R.id.security_patrol).setOnClickListener(new OperateClickHandler(5, this));
        // 编辑地图
        root.findViewById(R.id.edit_map).setOnClickListener(new OperateClickHandler(6, this));
        // operate_sheet must carry a BottomSheetBehavior as its layout behavior, otherwise from()
        // throws IllegalArgumentException.
        sheetBehavior = BottomSheetBehavior.from(root.findViewById(R.id.operate_sheet));
        sheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Dragging, settling and half-expanded states match neither branch, so loading
                // changes only at the expanded, collapsed and hidden resting states.
                if (BottomSheetBehavior.STATE_EXPANDED == newState) {
                    if (callback == null) { return; }
                    callback.setLoading(true);
                } else if (BottomSheetBehavior.STATE_COLLAPSED == newState || BottomSheetBehavior.STATE_HIDDEN == newState) {
                    if (callback == null) { return; }
                    callback.setLoading(false);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) { }
        });
        // Starts the sheet collapsed, whatever state the layout declares.
        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Collapsing on stop lets the state callback clear loading if the sheet was left expanded.
        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }
}
