/*
 * Lets the user pick a map for a robot and switch the robot to it. initView wires the back and
 * submit buttons, the paged list with refresh and load-more, and an adapter told the robot's
 * current map; tapping an item stores selectedMapId and enables submit. initObserver puts the
 * robot id into the view model's switch parameter and loads page 1. Pressing submit sets
 * pickSuccess, which opens an SSE result subscription and a loading dialog. The first connected
 * event sends pickMap, and a switch code "2" posts RefreshMapEvent(1). When state 2 comes back,
 * the screen posts state 3, shows success and closes; a failure code shows a toast and closes.
 */
package com.quanotra.longto.device.pickmap;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.text.FileNameUtils;
import app.log.Logger;
import app.pickmap.PickMapConfirmListener;
import app.sse.SseConnector;
import app.sse.callback.ResultCallback;
import app.sse.SseConnector.ResultSubscribeThread;
import app.sse.SseConnector.SseThread;
import app.util.AppUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.quanotra.longto.base.frame.BaseActivity;
import com.quanotra.longto.base.network.response.VBean;
import com.quanotra.longto.base.view.recycleview.BasicAdapter;
import com.quanotra.longto.base.view.recycleview.HDRecyclerView;
import com.quanotra.longto.common.model.eventbus.RefreshMapEvent;
import com.quanotra.longto.device.databinding.ActivityPickMapBinding;
import com.quanotra.longto.device.dialog.SwitchMapLoadingDialog;
import com.quanotra.longto.device.main.model.RobotDetailBean;
import com.quanotra.longto.device.pickmap.adapter.MapAdapter;
import com.quanotra.longto.device.pickmap.model.MapItemBean;
import com.quanotra.longto.device.pickmap.vm.PickMapVM;
import com.quanotra.longto.sse.model.SubResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/devices/RobotPickMapActivity")
public final class RobotPickMapActivity extends BaseActivity<ActivityPickMapBinding, PickMapVM> {
    public static final int EMPTY_INDEX;
    @Autowired(name = "robot_detail")
    public RobotDetailBean robotDetail;
    /**
     * Makes pickMap run once per screen even if the connected event arrives again.
     */
    public boolean connectedToCloud;
    public MapAdapter mapAdapter;
    /**
     * Empty until a list item is tapped, and submit stays disabled until then.
     */
    public String selectedMapId = "";
    /**
     * Set each time pickSuccess turns true; onDestroy cancels it.
     */
    public ResultSubscribeThread subscription;
    /**
     * Page last requested: refresh resets it to 1, and load more increments it before requesting.
     */
    public int currentPage = 1;
    public final ResultCallback sseListener = new ResultCallback() {

        @Override // app.sse.callback.ResultCallback
        public void onEvent(SubResult subResult) {
            Intrinsics.checkNotNullParameter(subResult, "data");
            if (subResult.getSseEvent() == 1) {
                // the switch request is sent once the connection to the cloud is up
                Logger.info("TAG_PickMap", "connected to cloud");
                RobotPickMapActivity robotPickMapActivity = RobotPickMapActivity.this;
                if (!robotPickMapActivity.connectedToCloud) {
                    PickMapVM viewModel = robotPickMapActivity.viewModel;
                    if (viewModel != null) {
                        String mapId = robotPickMapActivity.selectedMapId;
                        // A null selection is sent as an empty id.
                        if (mapId == null) {
                            mapId = "";
                        }
                        Intrinsics.checkNotNullExpressionValue(mapId, "StringUtil.handEmpty(mMapId)");
                        viewModel.pickMap(mapId);
                    }
                    RobotPickMapActivity.this.connectedToCloud = true;
                }
            } else if (subResult.getSseEvent() == 2 && "MAP".equals(subResult.getSTag()) && "SWITCH".equals(subResult.getOptType())) {
                if (Intrinsics.areEqual("1", subResult.getCode())) {
                    Logger.info("TAG_PickMap", "cloud has started doing");
                } else if (Intrinsics.areEqual("2", subResult.getCode())) {
                    Logger.info("TAG_PickMap", "finish from cloud, success. notify pre load new map");
                    // Asks for the new map to be preloaded; completion comes back as
                    // RefreshMapEvent state 2 in onMessageEvent.
                    EventBus.getDefault().post(new RefreshMapEvent(1));
                } else {
                    Logger.info("TAG_PickMap", FileNameUtils.startMessage("fail from cloud, code = ").append(subResult.getCode()).toString());
                    // On failure the user sees a toast and the screen closes, which cancels the
                    // subscription in onDestroy.
                    String localizedText = AppUtils.getLocalizedText("lang.msg.prompt.mapSwicthFail");
                    AppUtils.showToast(localizedText);
                    RobotPickMapActivity.this.finish();
                }
            }
        }
    };

    @Override // com.quanotra.longto.base.frame.BaseActivity
    public void handleBundle(Bundle bundle) {
        // Registered here and unregistered in onDestroy, so onMessageEvent receives
        // RefreshMapEvent posts while the activity lives.
        EventBus.getDefault().register(this);
    }

    @Override // com.quanotra.longto.base.frame.BaseActivity
    public void initListener() {
        PickMapVM viewModel = this.viewModel;
        if (viewModel != null) {
            LiveData liveData = viewModel.mapResult;
            if (liveData != null) {
                liveData.observe(this, new Observer() {
                    @Override
                    public void onChanged(Object obj) {
                        VBean vBean = (VBean) obj;
                        RobotPickMapActivity activity = RobotPickMapActivity.this;
                        ActivityPickMapBinding binding = activity.binding;
                        // Each page result is handed to the list and adapter; without a binding a
                        // null list is passed.
                        AppUtils.updateListStateDefault(binding != null ? binding.list : null, activity.mapAdapter, vBean);
                    }
                });
            }
        }

        PickMapVM viewModel2 = this.viewModel;
        if (viewModel2 != null) {
            LiveData liveData2 = viewModel2.pickSuccess;
            if (liveData2 != null) {
                liveData2.observe(this, new Observer() {
                    @Override
                    public void onChanged(Object obj) {
                        Boolean bool = (Boolean) obj;
                        Intrinsics.checkNotNullExpressionValue(bool, "it");
                        // initObserver sets false as the starting value, so only a submit press
                        // reaches this branch.
                        if (bool.booleanValue()) {
                            // listen for the switch result, then show the waiting dialog
                            RobotPickMapActivity activity = RobotPickMapActivity.this;
                            Logger.debug("TAG_PickMap", "subscribeResult");
                            RobotDetailBean robotDetailBean = activity.robotDetail;
                            // Without robotDetail the subscription is opened with a null serial
                            // number.
                            activity.subscription = SseConnector.newResultThread(robotDetailBean != null ? robotDetailBean.getRobotSn() : null, activity.sseListener);
                            SwitchMapLoadingDialog switchMapLoadingDialog = new SwitchMapLoadingDialog();
                            switchMapLoadingDialog.backgroundListener = new PickMapConfirmListener(RobotPickMapActivity.this);
                            switchMapLoadingDialog.show(RobotPickMapActivity.this.getSupportFragmentManager(), "TAG_SWITCH_MAP");
                        }
                    }
                });
            }
        }
    }

    @Override // com.quanotra.longto.base.frame.BaseActivity
    public void initObserver() {
        PickMapVM viewModel = this.viewModel;
        if (viewModel != null) {
            RobotDetailBean robotDetailBean = this.robotDetail;
            viewModel.robotDetail = robotDetailBean;
            // Clearing first keeps exactly one robot id in the switch parameter, even if this runs
            // again.
            viewModel.switchParam.getRobotIdList().clear();
            viewModel.switchParam.getRobotIdList().add(robotDetailBean != null ? robotDetailBean.getRobotId() : null);
            // Starting at false keeps the pickSuccess observer from opening a subscription before
            // submit is pressed.
            viewModel.pickSuccess.setValue(false);
        }
        ActivityPickMapBinding binding = this.binding;
        HDRecyclerView list = binding != null ? binding.list : null;
        AppUtils.setListError(list);
        PickMapVM viewModel2 = this.viewModel;
        if (viewModel2 != null) {
            // currentPage is 1 here, so the first page is loaded.
            viewModel2.loadMaps(this.currentPage);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(RefreshMapEvent refreshMapEvent) {
        Intrinsics.checkNotNullParameter(refreshMapEvent, "event");
        // Only state 2 is acted on; this activity itself posts states 1 and 3, which also arrive
        // here and are ignored.
        if (2 == refreshMapEvent.getState()) {
            Logger.info("TAG_PickMap", "pre load over , back");
            EventBus.getDefault().post(new RefreshMapEvent(3));
            String localizedText = AppUtils.getLocalizedText("lang.msg.prompt.mapSwitchSuccess");
            AppUtils.showToast(localizedText);
            finish();
        }
    }

    @Override // com.quanotra.longto.base.frame.BaseActivity
    public void initView() {
        ActivityPickMapBinding binding1 = this.binding;
        if (binding1 != null) {
            ImageView back = binding1.back;
            if (back != null) {
                // Back button uses action 0, which finishes the screen.
                back.setOnClickListener(new ButtonClickListener(0, this));
            }
        }
        ActivityPickMapBinding binding2 = this.binding;
        if (binding2 != null) {
            HDRecyclerView list = binding2.list;
            if (list != null) {
                list.setLayoutManager(new LinearLayoutManager(this));
            }
        }
        ActivityPickMapBinding binding3 = this.binding;
        if (binding3 != null) {
            SmartRefreshLayout refreshList = binding3.list;
            if (refreshList != null) {
                refreshList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

                    // pull to refresh: reload the first page
                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {
                        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
                        RobotPickMapActivity.this.currentPage = 1;
                        PickMapVM viewModel = RobotPickMapActivity.this.viewModel;
                        if (viewModel != null) {
                            viewModel.loadMaps(1);
                        }
                    }

                    // load more: request the next page
                    @Override
                    public void onLoadMore(RefreshLayout refreshLayout) {
                        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
                        RobotPickMapActivity robotPickMapActivity = RobotPickMapActivity.this;
                        // The page advances before the request, for example from 2 to 3, whether
                        // or not that load succeeds.
                        int nextPage = robotPickMapActivity.currentPage + 1;
                        robotPickMapActivity.currentPage = nextPage;
                        PickMapVM viewModel = robotPickMapActivity.viewModel;
                        if (viewModel != null) {
                            viewModel.loadMaps(nextPage);
                        }
                    }
                });
            }
        }
        MapAdapter adapter = new MapAdapter(this);
        this.mapAdapter = adapter;
        RobotDetailBean robotDetailBean = this.robotDetail;
        String mapId = robotDetailBean != null ? robotDetailBean.getMapId() : null;
        // lastMapId keeps the raw id, possibly null, while usingMapId gets an empty string in
        // place of null.
        adapter.lastMapId = mapId;
        adapter.usingMapId = mapId == null ? "" : mapId;
        BasicAdapter basicAdapter = this.mapAdapter;
        if (basicAdapter != null) {
            basicAdapter.listener = new BasicAdapter.OnItemClickListener() {

                @Override
                public void onItemClick(Object obj) {
                    MapItemBean mapItemBean = (MapItemBean) obj;
                    // Tapping any item stores its id and enables submit; nothing disables submit
                    // again afterwards.
                    RobotPickMapActivity.this.selectedMapId = mapItemBean.getMapId();
                    ActivityPickMapBinding binding = RobotPickMapActivity.this.binding;
                    if (binding != null) {
                        TextView textView = binding.submit;
                        if (textView != null) {
                            textView.setEnabled(true);
                        }
                    }
                }
            };
        }
        ActivityPickMapBinding binding4 = this.binding;
        if (!(binding4 == null || binding4.list == null)) {
            binding4.list.setAdapter(basicAdapter);
        }
        ActivityPickMapBinding binding5 = this.binding;
        if (!(binding5 == null || binding5.submit == null)) {
            // Submit uses action 1, which sets pickSuccess to true.
            binding5.submit.setOnClickListener(new ButtonClickListener(1, this));
        }
        ActivityPickMapBinding binding6 = this.binding;
        if (binding6 != null) {
            TextView submit = binding6.submit;
            if (submit != null) {
                // Submit starts disabled until an item is tapped.
                submit.setEnabled(false);
            }
        }
    }

    @Override // com.quanotra.longto.base.frame.BaseActivity
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        Logger.debug("TAG_PickMap", "unSubscribeResult");
        SseThread sseThread = this.subscription;
        if (sseThread != null) {
            // Cancelling stops further SSE results from reaching sseListener after the screen is
            // gone.
            sseThread.cancel();
        }
        this.subscription = null;
    }

    static {
        EMPTY_INDEX = 0;
    }
}
