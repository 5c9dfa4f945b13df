/*
 * Lets the user place a target pose on the robot's map and sends a chase-by-finger command for it.
 * initObserver loads the map bitmap, resolution, point and forbidden layers from the files under
 * mapPath. It then opens a state subscription by serial number, and each event moves the robot
 * marker on the map. The degree dial and the map's pose callback keep goalX, goalY and goalTheta
 * current. Submit is enabled only after a legal pose is reported and, as on the dot page, is gated
 * by the robot's registry state. The subscription is cancelled when it is replaced and in
 * onDestroy.
 */
package com.quanotra.longto.device.chase;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.quanotra.longto.base.frame.BaseActivity;
import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.common.dialog.EnsureCommonDialog;
import com.quanotra.longto.device.chase.vm.ChaseVM;
import com.quanotra.longto.device.databinding.ActivityChaseFingerBinding;
import com.quanotra.longto.map.BaseMapView;
import com.quanotra.longto.map.bean.MapPicBean;
import com.quanotra.longto.map.bean.Pose;
import com.quanotra.longto.map.bean.Pose2d;
import com.quanotra.longto.map.bean.PoseBean;
import com.quanotra.longto.sse.model.SubStateState;

import app.gallery.MapLoaderKt;
import app.battery.PageState;
import app.battery.StateRegistry;
import map.geo.PoseTransform;
import app.sse.SseConnector;
import app.sse.callback.StateCallback;
import app.sse.SseConnector.StateSubscribeThread;
import app.util.AppUtils;

import java.io.File;
import java.util.LinkedHashMap;

@Route(path = "/devices/RobotChaseFingerActivity")
public final class RobotChaseFingerActivity extends BaseActivity<ActivityChaseFingerBinding, ChaseVM> {
    @Autowired(name = "robot_id")
    public String robotId = "";

    @Autowired(name = "map_path")
    public String mapPath = "";

    @Autowired(name = "robot_sn")
    public String robotSn = "";

    /**
     * Stays null until the map loads; until then, location events are ignored.
     */
    public MapPicBean mapPicBean;
    /**
     * Hold the target that submit sends. They start at zero, and the dial or the pose callback
     * overwrites them, whichever fires last.
     */
    public int goalX, goalY, goalTheta;

    @Override
    public void initObserver() {
        if (viewModel != null) {
            viewModel.selectRobot(robotId);
        }

        LinkedHashMap<String, File> filesByName = AppUtils.mapFilesByName(AppUtils.listFiles(mapPath));

        MapPicBean mapPic = MapLoaderKt.loadMapPic(filesByName);
        // Without a map image the method returns before any subscription opens, so the robot
        // marker is never updated.
        if (mapPic == null) return;

        mapPicBean = mapPic;
        if (binding != null && binding.map != null) {
            binding.map.setResolution(mapPic.res);
        }
        if (binding != null && binding.map != null) {
            binding.map.setBitmap(mapPic.bitmap);
        }
        if (binding != null && binding.map != null) {
            binding.map.setPointPoseBean(MapLoaderKt.loadPointPose(filesByName, mapPic));
        }
        if (binding != null && binding.map != null) {
            binding.map.setForbiddenPoseBean(MapLoaderKt.loadForbiddenPose(filesByName, mapPic));
        }

        // Any earlier subscription is cancelled first, so a repeated call never leaves two threads
        // feeding the same listener.
        if (poseSubscription != null) {
            poseSubscription.cancel();
        }
        poseSubscription = null;
        // An empty or null serial number leaves poseSubscription null, so no location updates
        // arrive.
        if (!TextUtils.isEmpty(robotSn)) {
            poseSubscription = SseConnector.newStateThread(robotSn, locationListener);
        }
    }

    @Override
    public void initListener() {
        if (viewModel == null) return;

        if (viewModel.chaseResult != null) {
            viewModel.chaseResult.observe(this, it -> {
                Response response = (Response) it;
                if (200 != response.getCode()) {
                    AppUtils.showToast(response.getMsg());
                    return;
                }

                finish();
            });
        }
    }

    public StateSubscribeThread poseSubscription;
    public StateCallback locationListener = new StateCallback() {
        @Override
        public void onEvent(SubStateState state) {
            // Events without a state or without a location pose are skipped.
            Pose location = state != null ? state.getLocationPose() : null;
            if (location != null) {
                MapPicBean picBean = mapPicBean;
                if (picBean == null) return;
                if (binding == null) return;
                if (binding.map == null) return;
                // The robot's reported x, y and theta go through PoseTransform.toWorld with the
                // loaded map data and become the map's origin marker.
                binding.map.setOrigin(PoseTransform.toWorld(picBean, new Pose2d(location.getX(), location.getY(), location.getTheta())));
            }
        }
    };

    @Override
    public void initView() {
        if (binding != null && binding.back != null) {
            binding.back.setOnClickListener(v -> finish());
        }

        if (binding != null && binding.degree != null) {
            binding.degree.setOnDegreeChangedListener(rawDegree -> {
                //取反＋90度偏移
                double heading = -rawDegree + 90.0;
                // The cast truncates toward zero, so a heading of 45.7 becomes 45 and one of -45.7
                // becomes -45.
                goalTheta = (int) heading;
                if (binding != null && binding.map != null) {
                    // The map's direction angle and the heading of any pose being placed are
                    // updated together, so the pending marker turns with the dial; invalidate()
                    // redraws it.
                    float pointHeading = binding.map.directPoseAngle = (float) heading;
                    PoseBean target = binding.map.pendingPose;
                    if (target != null) {
                        target.getPose().t = pointHeading;
                    }
                    binding.map.invalidate();
                }
            });
        }

        // Reads the dial once at start-up so the map angle matches it before the first change
        // event.
        Integer degree = binding != null && binding.degree != null ? (int) binding.degree.getDegree() : null;
        //获取当前角度 并取反＋90度偏移
        goalTheta = (int) (-degree + 90);
        if (binding != null && binding.map != null) {
            float pointHeading = binding.map.directPoseAngle = goalTheta;
            PoseBean target = binding.map.pendingPose;
            if (target != null) {
                target.getPose().t = pointHeading;
            }
            binding.map.invalidate();
        }

        if (binding != null && binding.map != null) {
            binding.map.setShowGridAndBar(false);
        }

        // cancel show map border
        if (binding != null && binding.map != null) {
            binding.map.setShowMapBorder(false);
        }
        if (binding != null && binding.map != null) {
            binding.map.setMode(BaseMapView.MapMode.Direct);
        }
        if (binding != null && binding.map != null) {
            binding.map.setMapPointType(BaseMapView.MapPointType.TARGET);
        }
        if (binding != null && binding.map != null) {
            binding.map.poseEditListener = new BaseMapView.PoseCallback() {
                @Override
                public void onPose(PoseBean poseBean, float x, float y) {
                    // Converts the edited pose into pixel coordinates with the loaded map data;
                    // each value is truncated to int, so an x of 120.8 is sent as 120.
                    Pose2d point = PoseTransform.toPixel(mapPicBean, poseBean.getPose());
                    goalX = (int) point.x;
                    goalY = (int) point.y;
                    // This replaces any dial-derived goalTheta with the angle of the placed pose.
                    goalTheta = (int) point.t;

                    if (binding != null && binding.submit != null) {
                        binding.submit.setEnabled(true);
                    }
                }

                @Override
                public void onFinish() {
                    // An illegal target disables submit again until a legal pose is reported.
                    if (binding != null && binding.submit != null) {
                        binding.submit.setEnabled(false);
                    }
                }
            };
        }
        //提交按钮
        if (binding != null && binding.submit != null) {
            binding.submit.setOnClickListener(v -> {
                PageState state = StateRegistry.instance.getState(robotId);
                // Same rule as the dot page: 1 sends at once, 0 asks for confirmation, and any
                // other value does nothing.
                int result = AppUtils.checkRobotTaskResult(state == null ? null : state.state, state == null ? null : state.rank);
                if (1 == result) {
                    if (viewModel == null) return;
                    viewModel.chaseByFinger(goalX, goalY, goalTheta);
                } else if (0 == result) {
                    EnsureCommonDialog dialog = AppUtils.buildConfirmDialog(state == null ? null : state.rank, 8);

                    dialog.confirmListener = (view) -> {
                        if (viewModel == null) return;
                        // The goal fields are read at confirm time, so a pose edited while the
                        // dialog is open is the one sent.
                        viewModel.chaseByFinger(goalX, goalY, goalTheta);
                    };
                    dialog.show(getSupportFragmentManager(), "TAG_OPERATE_ENSURE");
                }
            });
            // Starts disabled; only onPose enables it.
            binding.submit.setEnabled(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (poseSubscription != null) {
            poseSubscription.cancel();
        }
        // Clearing the reference avoids a second cancel on the same subscription if it is looked
        // at again later.
        poseSubscription = null;
    }
}
