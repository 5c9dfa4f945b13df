/*
 * Runs the screen for one robot, split across five fragments (title, board, map, operate, menu).
 * It pushes the same id, type, status, view model, callback, robot detail, map detail and map info
 * to every fragment. Loading the robot detail through the view model starts a heartbeat stream
 * keyed by the robot's serial. Each heartbeat updates status, battery and charge controls, posts
 * EventBus events and records a PageState in StateRegistry. Each map info starts a second stream
 * whose poses move the map origin. The fragment fields are null until handleBundle assigns them,
 * and every later step dereferences them without checks.
 */
package com.quanotra.longto.device.main.ui;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.quanotra.longto.base.frame.BaseActivity;
import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.common.model.eventbus.EnergyEvent;
import com.quanotra.longto.common.model.eventbus.RefreshMapEvent;
import com.quanotra.longto.common.model.eventbus.RenameEvent;
import com.quanotra.longto.common.model.eventbus.SimpleStateEvent;
import com.quanotra.longto.device.R;
import com.quanotra.longto.device.databinding.ActivityRobotOperateBinding;
import com.quanotra.longto.device.dialog.PromoteRelocateDialog;
import com.quanotra.longto.device.main.fragment.board.BoardFragment;
import com.quanotra.longto.device.main.fragment.map.MapFragment;
import com.quanotra.longto.device.main.fragment.menu.BaseMenuFragment;
import com.quanotra.longto.device.main.fragment.menu.MenuFragment;
import com.quanotra.longto.device.main.fragment.operate.OperateFragment;
import com.quanotra.longto.device.main.fragment.title.TitleFragment;
import com.quanotra.longto.device.main.model.AppRobotStatus;
import com.quanotra.longto.device.main.model.EMap;
import com.quanotra.longto.device.main.model.MapDetailBean;
import com.quanotra.longto.device.main.model.RobotDetailBean;
import com.quanotra.longto.device.main.vm.RobotOperateVM;
import com.quanotra.longto.map.BaseMapView;
import com.quanotra.longto.map.MapView;
import com.quanotra.longto.map.bean.Pose;
import com.quanotra.longto.map.bean.Pose2d;
import com.quanotra.longto.sse.model.HeartBeatState;
import com.quanotra.longto.sse.model.SubStateState;

import app.battery.PageState;
import app.battery.StateRegistry;
import app.device.listener.callback.LoadCallback;
import map.geo.PoseTransform;
import app.sse.SseConnector;
import app.sse.callback.HeartBeatCallback;
import app.sse.callback.StateCallback;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// 机器人主页面
@Route(path = "/devices/RobotOperateActivity")
public final class RobotOperateActivity
        extends BaseActivity<ActivityRobotOperateBinding, RobotOperateVM>
        implements LoadCallback {

    @Autowired(name = "robot_id")
    public String robotId = "";
    @Autowired(name = "robot_name")
    public String robotName = "";
    @Autowired(name = "robot_type")
    public String robotType = "";
    @Autowired(name = "robot_energy")
    public int robotEnergy;
    @Autowired(name = "robot_status_translate")
    public String robotStatusTranslate = "";
    /**
     * Holds the status as a string code such as "2" or "4". Heartbeats compare their status
     * against it, and parseStatus falls back to it when the robot detail has no status.
     */
    @Autowired(name = "robot_status")
    public String robotStatus = "";
    /**
     * Bundle key under which onSaveInstanceState stores robotId and handleBundle reads it back.
     */
    private static final String KEY_ROBOT_ID = "KEY_ROBOT_ID";

    public TitleFragment mTitleFragment;
    public BoardFragment mBoardFragment;
    public MapFragment mMapFragment;
    public OperateFragment mOperateFragment;
    public BaseMenuFragment mMenuFragment;
    /**
     * At most one heartbeat stream and one state stream exist at a time. Each is cancelled before
     * it is replaced and again in onDestroy.
     */
    public SseConnector.HeartBeatThread heartThread;
    public SseConnector.StateSubscribeThread mapThread;
    /**
     * Last successfully loaded detail. Its serial keys both streams and goes into the relocate
     * dialog's arguments.
     */
    public RobotDetailBean robotDetail;
    /**
     * File path of the latest EMap, passed to the relocate dialog; it stays "" until the first map
     * arrives.
     */
    public String mapPath = "";

    /**
     * Fed by the heartbeat stream and also called once directly with a state built from the robot
     * detail, so both paths update the UI the same way.
     */
    public HeartBeatCallback heartBeatListener = new HeartBeatCallback() {
        @Override public void onEvent(HeartBeatState data) {
            if (data == null)
                return;

            // The numeric status becomes the string code used everywhere else; for example, status
            // 4 becomes "4".
            String status = String.valueOf(data.getStatus());
            // Only a status change updates the title text and posts SimpleStateEvent, so repeated
            // heartbeats with the same status post nothing.
            if (!Intrinsics.areEqual(robotStatus, status)) {
                // Kept as the last shown status, so a return to an earlier status shows again.
                robotStatus = status;
                mTitleFragment.setStatusText(data.getRobotStatusTranslateCode());
                EventBus.getDefault().post(new SimpleStateEvent(robotId, status,
                        data.getRobotStatusTranslateCode()));
            }

            // A null battery is skipped. Only a changed level is stored and posted as EnergyEvent.
            if (data.getBattery() != null &&
                    (data.getBattery().intValue() != robotEnergy)) {
                robotEnergy = data.getBattery();
                EventBus.getDefault().post(new EnergyEvent(robotId, robotEnergy));
            }

            // Charge is selected for status "4", or for status "2" with task code 1. For example,
            // "2" with task 1 gives selected and goCharge text; "2" with task 0 gives unselected
            // and startCharge.
            mMenuFragment.setChargeSelected(Intrinsics.areEqual("4", status)
                    || (Intrinsics.areEqual("2", status)
                    && data.getTaskCode() != null && data.getTaskCode().intValue() == 1));

            String chargeText;
            switch (status) {
                case "2":
                    chargeText = AppUtils.getLocalizedText(data.getTaskCode() != null && data.getTaskCode().intValue() == 1 ?
                            "lang.wx.index.charge.goCharge" : "lang.wx.index.charge.startCharge");
                    break;
                case "4":
                    chargeText = AppUtils.getLocalizedText("lang.wx.index.charge.charging");
                    break;
                default:
                    chargeText = AppUtils.getLocalizedText("lang.wx.index.charge.startCharge");
                    break;
            }
            mMenuFragment.setChargeText(chargeText);

            // The registry entry is keyed by robot id and removed in onDestroy; nothing is stored
            // when the id is empty.
            if (!TextUtils.isEmpty(robotId)) {
                StateRegistry.instance.states.put(robotId, new PageState(robotId, status,
                        data.getTaskCode(), data.getBattery(), data.getRobotStatusTranslateCode()));
            }

            // Status and battery are pushed on every heartbeat, even when unchanged; the battery
            // may be null here.
            setStatusText(status);
            updateBattery(data.getBattery());
            // The task code, possibly null, is copied into the count field of all five fragments.
            Integer count = data.getTaskCode();
            mTitleFragment.count = count;
            mBoardFragment.count = count;
            mMapFragment.count = count;
            mOperateFragment.count = count;
            mMenuFragment.count = count;
        }
    };

    /**
     * Acts only when a pose is present, the current map has a picture and the map view exists;
     * otherwise the update is dropped.
     */
    public StateCallback subStateListener = new StateCallback() {
        @Override public void onEvent(SubStateState data) {
            Pose pose = (data != null) ? data.getLocationPose() : null;
            // Move the map origin to the robot's reported location
            if (pose != null) {
                EMap currentMap = mMapFragment.mapInfo;
                if ((currentMap != null ? currentMap.pic : null) != null) {
                    MapView mapView = mMapFragment.mapView;
                    if (mapView != null) {
                        // The reported x, y and theta are passed through PoseTransform.toWorld
                        // with the current map's picture before being set as the origin.
                        mapView.setOrigin(PoseTransform.toWorld(currentMap.pic,
                                new Pose2d(pose.getX(), pose.getY(), pose.getTheta())));
                    }
                }
            }
        }
    };

    @Override public void handleBundle(Bundle bundle) {
        // Needed for the two @Subscribe methods below; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // A saved robotId, set in onSaveInstanceState, replaces the injected one when the activity
        // is recreated.
        if (bundle != null) {
            robotId = bundle.getString(KEY_ROBOT_ID, "");
        }

        Fragment fragment;
        FragmentManager fm = getSupportFragmentManager();

        // Fragments already restored under their tag are reused instead of adding duplicates.
        // commitAllowingStateLoss lets the transaction commit even after state has been saved.
        if (null == (fragment = fm.findFragmentByTag("TAG_TITLE"))) {
            mTitleFragment = new TitleFragment();
            fm.beginTransaction().replace(R.id.frame_title, mTitleFragment,
                    "TAG_TITLE").commitAllowingStateLoss();
        } else {
            mTitleFragment = (TitleFragment) fragment;
        }

        if (null == (fragment = fm.findFragmentByTag("TAG_BOARD"))) {
            mBoardFragment = new BoardFragment();
            fm.beginTransaction().replace(R.id.frame_board, mBoardFragment,
                    "TAG_BOARD").commitAllowingStateLoss();
        } else {
            mBoardFragment = (BoardFragment) fragment;
        }

        if (null == (fragment = fm.findFragmentByTag("TAG_MAP"))) {
            mMapFragment = new MapFragment();
            fm.beginTransaction().replace(R.id.frame_map, mMapFragment,
                    "TAG_MAP").commitAllowingStateLoss();
        } else {
            mMapFragment = (MapFragment) fragment;
        }

        if (null == (fragment = fm.findFragmentByTag("TAG_OPERATE"))) {
            mOperateFragment = new OperateFragment();
            fm.beginTransaction().replace(R.id.frame_operate, mOperateFragment,
                    "TAG_OPERATE").commitAllowingStateLoss();
        } else {
            mOperateFragment = (OperateFragment) fragment;
        }

        if (null == (fragment = fm.findFragmentByTag("TAG_MENU"))) {
            mMenuFragment = new MenuFragment();
            fm.beginTransaction().replace(R.id.frame_menu, mMenuFragment,
                    "TAG_MENU").commitAllowingStateLoss();
        } else {
            // Cast to BaseMenuFragment, so a restored menu may be any subclass, while a new one is
            // always a MenuFragment.
            mMenuFragment = (BaseMenuFragment) fragment;
        }

        // From here on, all five fragments exist and receive identical id, type, status, view
        // model and callback.
        String currentId = robotId;
        mTitleFragment.setCurrentId(currentId);
        mBoardFragment.setCurrentId(currentId);
        mMapFragment.setCurrentId(currentId);
        mOperateFragment.setCurrentId(currentId);
        mMenuFragment.setCurrentId(currentId);

        String currentType = robotType;
        mTitleFragment.setCurrentType(currentType);
        mBoardFragment.setCurrentType(currentType);
        mMapFragment.setCurrentType(currentType);
        mOperateFragment.setCurrentType(currentType);
        mMenuFragment.setCurrentType(currentType);

        setStatusText(robotStatus);

        RobotOperateVM vm = viewModel;
        mTitleFragment.robotViewModel = vm;
        mBoardFragment.robotViewModel = vm;
        mMapFragment.robotViewModel = vm;
        mOperateFragment.robotViewModel = vm;
        mMenuFragment.robotViewModel = vm;

        // Lets the fragments call back into onLoadStart, setLoading and onRetry below.
        mTitleFragment.callback = this;
        mBoardFragment.callback = this;
        mMapFragment.callback = this;
        mOperateFragment.callback = this;
        mMenuFragment.callback = this;
    }

    @Override public void initObserver() {
        RobotOperateVM vm = viewModel;
        if (vm != null) {
            // The result arrives through robotDetailLiveData, which initListener observes.
            vm.loadRobotDetail(robotId);
        }
    }

    @Override public void initListener() {
        RobotOperateVM vm = viewModel;
        if (vm != null) {
            LiveData<Response<RobotDetailBean>> liveData = vm.robotDetailLiveData;
            if (liveData != null) {
                liveData.observe(this, new Observer<Response<RobotDetailBean>>() {
                    @Override
                    public void onChanged(Response<RobotDetailBean> response) {
                        Intrinsics.checkNotNullExpressionValue(response, "it");
                        // Success needs both code 200 and non-null data; anything else toasts the
                        // message and calls showLoadError(11).
                        boolean success = 200 == response.getCode() && response.getData() != null;
                        if (success) {
                            RobotDetailBean robot = response.getData();
                            robotDetail = robot;

                            Intrinsics.checkNotNullExpressionValue(robot, "robot");
                            mTitleFragment.setRobotDetail(robot);
                            mBoardFragment.setRobotDetail(robot);
                            mMapFragment.setRobotDetail(robot);
                            mOperateFragment.setRobotDetail(robot);
                            mMenuFragment.setRobotDetail(robot);

                            // Cancelling first means a reload, such as the one triggered by
                            // RefreshMapEvent state 1, never leaves two heartbeat streams running.
                            if (heartThread != null) {
                                heartThread.cancel();
                            }
                            heartThread = null;

                            // Without a serial no heartbeat stream starts, and heartThread stays
                            // null.
                            if (!TextUtils.isEmpty(robotDetail != null ?
                                    robotDetail.getRobotSn() : null)) {
                                heartThread = new SseConnector.HeartBeatThread("HeartThread",
                                        robotDetail != null ? robotDetail.getRobotSn() : null,
                                        heartBeatListener);
                            }

                            // Builds a heartbeat from the detail so the UI is filled before the
                            // stream delivers anything.
                            HeartBeatState state = new HeartBeatState();
                            state.setBattery(robot.getRobotEnergy());
                            Integer rs = robot.getRobotStatus();
                            // When detail carries no status, robotStatus from the intent is parsed
                            // as the fallback. Without a numeric status the first heartbeat fills
                            // the UI instead.
                            if (rs == null) {
                                rs = parseStatus(robotStatus);
                            }
                            if (rs == null) {
                                return;
                            }
                            state.setStatus(rs);
                            AppRobotStatus appRobotStatus = robot.getSAppRobotStatus();
                            state.setTaskCode(
                                    (appRobotStatus != null) ? appRobotStatus.getTaskCode() : null);
                            state.setRobotStatusTranslateCode(
                                    robot.getRobotStatusTranslateCode());
                            // Runs through the same change checks. For example, if the intent gave
                            // "4" and the detail reports 4, the title is not updated and no
                            // SimpleStateEvent is posted.
                            heartBeatListener.onEvent(state);
                        } else {
                            AppUtils.showToast(response.getMsg());
                            showLoadError(11);
                        }
                    }
                });
            }
        }

        vm = viewModel;
        if (vm != null) {
            LiveData<Response<MapDetailBean>> liveData = vm.mapDetailLiveData;
            if (liveData != null) {
                liveData.observe(this, new Observer<Response<MapDetailBean>>() {
                    @Override
                    public void onChanged(Response<MapDetailBean> response) {
                        Intrinsics.checkNotNullExpressionValue(response, "it");
                        // Same success rule as the robot detail; failure uses error code 12.
                        boolean success = 200 == response.getCode() && response.getData() != null;
                        if (success) {
                            MapDetailBean mapDetail = response.getData();
                            mTitleFragment.setMapDetail((MapDetailBean) mapDetail);
                            mBoardFragment.setMapDetail((MapDetailBean) mapDetail);
                            mMapFragment.setMapDetail((MapDetailBean) mapDetail);
                            mOperateFragment.setMapDetail((MapDetailBean) mapDetail);
                            mMenuFragment.setMapDetail((MapDetailBean) mapDetail);
                        } else {
                            AppUtils.showToast(response.getMsg());
                            showLoadError(12);
                        }
                    }
                });
            }
        }

        vm = viewModel;
        if (vm != null) {
            LiveData<EMap> liveData = vm.eMapLiveData;
            if (liveData != null) {
                liveData.observe(this, new Observer<EMap>() {
                    @Override
                    public void onChanged(EMap eMap) {
                        // A null map reports error code 13; any non-null map restarts the state
                        // stream.
                        if (eMap != null) {
                            mapPath = eMap.filePath;

                            if (mapThread != null) {
                                mapThread.cancel();
                            }
                            mapThread = null;

                            // The serial comes from robotDetail, so a map that arrives before any
                            // detail has loaded starts no state stream.
                            if (!TextUtils.isEmpty(robotDetail != null ?
                                    robotDetail.getRobotSn() : null)) {
                                mapThread = SseConnector.newStateThread(
                                        robotDetail != null ? robotDetail.getRobotSn() : null,
                                        subStateListener);
                            }

                            mTitleFragment.setMapInfo(eMap);
                            mBoardFragment.setMapInfo(eMap);
                            mMapFragment.setMapInfo(eMap);
                            mOperateFragment.setMapInfo(eMap);
                            mMenuFragment.setMapInfo(eMap);
                        } else {
                            showLoadError(13);
                        }
                    }
                });
            }
        }

        vm = viewModel;
        if (vm != null) {
            LiveData<Response<Void>> liveData = vm.chargeResultLiveData;
            if (liveData != null) {
                // The charge, anchor and stop results share the static observers, which toast the
                // message on any code other than 200.
                liveData.observe(this, ResultObserver.FIRST_RESULT);
            }
        }

        vm = viewModel;
        if (vm != null) {
            LiveData<Response<Void>> liveData = vm.anchorResultLiveData;
            if (liveData != null) {
                liveData.observe(this, ResultObserver.SECOND_RESULT);
            }
        }

        vm = viewModel;
        if (vm != null) {
            LiveData<Response<Void>> liveData = vm.stopResultLiveData;
            if (liveData != null) {
                liveData.observe(this, ResultObserver.THIRD_RESULT);
            }
        }

        vm = viewModel;
        if (vm != null) {
            LiveData<Boolean> liveData = vm.loadingLiveData;
            if (liveData != null) {
                liveData.observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean withLoading) {
                        Intrinsics.checkNotNullExpressionValue(withLoading, "it");
                        // The unboxing requires a non-null Boolean.
                        if (withLoading) {
                            Bundle data = new Bundle();
                            data.putString("robot_id", robotId);
                            data.putString("map_path", mapPath);
                            String robotSn = (robotDetail != null) ? robotDetail.getRobotSn() : null;
                            data.putString("robot_sn", (robotSn != null) ? robotSn : "");

                            PromoteRelocateDialog dialog = new PromoteRelocateDialog();
                            dialog.setArguments(data);
                            dialog.show(getSupportFragmentManager(), "TAG_PROMOTE_RELOCATE");

                            RobotOperateVM rvm = viewModel;
                            if (rvm != null) {
                                MutableLiveData<Boolean> loading = rvm.loadingLiveData;
                                if (loading != null) {
                                    // Reset to false after showing the dialog. LiveData redelivers
                                    // its last value to a new observer, and a stored true would
                                    // otherwise reopen the dialog.
                                    loading.setValue(false);
                                }
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Uses only the intent values, so before any heartbeat status "4" shows charging. Every other
     * status, including "2", shows startCharge because no task code is known yet.
     */
    @Override public void initView() {
        mTitleFragment.setRobotName(robotName);
        mTitleFragment.setStatusText(robotStatusTranslate);
        String chargeText;
        // The null guard matters because switching on a null String throws; an absent intent extra
        // leaves robotStatus null.
        switch (robotStatus != null ? robotStatus : "") {
            case "4":
                chargeText = AppUtils.getLocalizedText("lang.wx.index.charge.charging");
                break;
            default:
                chargeText = AppUtils.getLocalizedText("lang.wx.index.charge.startCharge");
                break;
        }
        mMenuFragment.setChargeText(chargeText);
        mMenuFragment.setChargeSelected(Intrinsics.areEqual(robotStatus, "4"));
        updateBattery(robotEnergy);
    }

    /**
     * The raw status code goes to every fragment unchanged.
     */
    public final void setStatusText(String status) {
        mTitleFragment.setState(status);
        mBoardFragment.setState(status);
        mMapFragment.setState(status);
        mOperateFragment.setState(status);
        mMenuFragment.setState(status);
    }

    public final void updateBattery(Integer battery) {
        mBoardFragment.setEnergy(battery);
    }

    /**
     * Integer.valueOf throws NumberFormatException for null, empty or non-numeric text, so those
     * all yield null; for example, "4" gives 4 and "" gives null.
     */
    private static Integer parseStatus(String status) {
        try {
            return Integer.valueOf(status);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // Ends loading on all fragments and lets the menu show the failure code
    private void showLoadError(int code) {
        // Codes passed to the menu: 11 for a failed robot detail, 12 for a failed map detail, 13
        // for a null map.
        mTitleFragment.picReady = false;
        mBoardFragment.picReady = false;
        mMapFragment.picReady = false;
        mMapFragment.showNoMap();
        mOperateFragment.picReady = false;
        mMenuFragment.markPicUnready(code);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Unregisters, removes this robot's registry entry and cancels both streams, so no
        // callback reaches this activity after destruction.
        EventBus.getDefault().unregister(this);
        if (!TextUtils.isEmpty(robotId)) {
            StateRegistry.instance.states.remove(robotId);
        }
        if (mapThread != null) {
            mapThread.cancel();
        }
        mapThread = null;
        if (heartThread != null) {
            heartThread.cancel();
        }
        heartThread = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(RefreshMapEvent e) {
        Intrinsics.checkNotNullParameter(e, "event");
        // State 1 clears the map view and reloads the detail, which restarts the heartbeat. State
        // 3 sets loading to true, which opens the relocate dialog through its observer. Any other
        // state is ignored.
        if (1 == e.getState()) {
            // Reset the map view to its initial preview state
            MapView mapView = mMapFragment.mapView;
            if (mapView != null) {
                mapView.mode = BaseMapView.MapMode.PREVIEW;
                mapView.action = BaseMapView.MapAction.NONE;
                mapView.pointPoseBean = null;
                mapView.forbiddenPose = null;
                mapView.origin = null;
                mapView.editedPaths.clear();
                mapView.editPoseBeans.clear();
                mapView.editForbiddenAreas.clear();
                mapView.editForbiddenLines.clear();
                mapView.mapBitmap = null;
                // -1 lies outside any list index.
                mapView.selectedPoseIndex = -1;
                mapView.touchDownPoint = null;
                mapView.lineEndPoint = null;
                // Redraws the view with the cleared fields.
                mapView.invalidate();
            }
            RobotOperateVM vm = viewModel;
            if (vm != null) {
                vm.loadRobotDetail(robotId);
            }
        } else if (3 == e.getState()) {
            RobotOperateVM vm = viewModel;
            if (vm != null) {
                MutableLiveData<Boolean> loading = vm.loadingLiveData;
                if (loading != null) {
                    loading.setValue(true);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(RenameEvent e) {
        Intrinsics.checkNotNullParameter(e, "event");
        // Only a rename of this robot applies. The cached detail is updated too, so later reads of
        // robotDetail see the new name.
        if (Intrinsics.areEqual(robotId, e.getId())) {
            robotName = e.getName();
            mTitleFragment.setRobotName(robotName);
            if (robotDetail != null) {
                robotDetail.setRobotName(robotName);
            }
        }
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        // handleBundle reads this back under KEY_ROBOT_ID when the activity is recreated.
        outState.putString(KEY_ROBOT_ID, robotId);
    }

    // Toggles the operate bottom sheet between expanded and collapsed
    @Override public void onLoadStart() {
        BottomSheetBehavior<NestedScrollView> sheetBehavior = mOperateFragment.sheetBehavior;
        // Any other sheet state, such as dragging or settling, is left unchanged.
        int state = sheetBehavior.getState();
        if (state == BottomSheetBehavior.STATE_EXPANDED) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else if (state == BottomSheetBehavior.STATE_COLLAPSED
                || state == BottomSheetBehavior.STATE_HIDDEN) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override public void setLoading(boolean isLoading) {
        // The loading flag is shown as the menu's "more" selection.
        mMenuFragment.setMoreSelected(isLoading);
    }

    @Override public void onRetry() {
        // Retrying closes this screen rather than reloading.
        finish();
    }
}
