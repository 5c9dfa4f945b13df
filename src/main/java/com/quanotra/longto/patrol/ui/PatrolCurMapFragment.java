/*
 * Fragment that lists the patrol tasks of one map page by page. onCreate reads the robot and map
 * arguments, copies mapId into the view model and registers for EventBus. When a map exists,
 * onViewCreated wires the refresh/load-more listener, adapter click listeners and the LiveData
 * observer, then loads page 1. Without a map it shows the create-map hint and hides the list.
 * loadPage asks the view model for 10 tasks per page, and a PatrolCreateEvent reloads from page 1.
 */
package com.quanotra.longto.patrol.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.AppUtils;

import com.quanotra.longto.base.frame.BaseFragment;
import com.quanotra.longto.base.view.recycleview.HDRecyclerView;
import com.quanotra.longto.common.model.eventbus.PatrolCreateEvent;
import com.quanotra.longto.patrol.adapter.PatrolCurAdapter;
import com.quanotra.longto.patrol.databinding.FragmentPatrolListBinding;
import com.quanotra.longto.patrol.vm.PatrolsVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import patrol.listener.PatrolCurItemClickListener;
import patrol.listener.PatrolCurLiveClickListener;
import patrol.listener.PatrolCurRefreshListener;
import patrol.listener.PatrolListObserver;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Class: PatrolCurMapFragment
 * <p>
 * Description:
 * 当前地图的巡更任务列表界面
 */
public final class PatrolCurMapFragment extends BaseFragment<FragmentPatrolListBinding, PatrolsVM> {

    public static final int DEFAULT_VALUE = 0;

    /*================================================
     * member
     *===============================================*/
    public PatrolCurAdapter adapter;

    public String robotId;
    public String robotSn;

    /**
     * Starts at 1 and is reset to 1 by resetAndLoad; loadPage uses its argument, not this field.
     */
    public int page;
    public String mapId;
    public String mapUrl;

    public boolean hasMap;

    public PatrolCurMapFragment() {
        page = 1;
        robotId = "";
        robotSn = "";
        mapId = "";
        mapUrl = "";
    }

    /**
     * Nothing is requested while the view model is null.
     */
    public final void loadPage(int current) {
        PatrolsVM patrolsVM = viewModel;
        if (patrolsVM != null) {
            // Only a request for page 1 empties the view model's list, so a reload starts clean
            // while later pages keep the entries already shown.
            if (1 == current) {
                patrolsVM.patrolList.clear();
            }
            Map<String, String> mapHash = new LinkedHashMap<>();
            mapHash.put("current", String.valueOf(current));
            mapHash.put("pageSize", "10");
            // Reads mapId from the view model, which onCreate copies from the fragment arguments.
            mapHash.put("mapId", patrolsVM.mapId);
            patrolsVM.getCurPatrols(mapHash);
        }
    }

    /*================================================
     * override
     *===============================================*/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy so events stop reaching this fragment after it is
        // destroyed.
        EventBus.getDefault().register(this);

        Bundle bundle = getArguments();
        String str = "";

        // Each argument falls back to "" (or false for KEY_HAS_MAP) when the bundle is null or
        // lacks the key.
        robotId = bundle != null && bundle.containsKey("KEY_ROBOT_ID") ? bundle.getString("KEY_ROBOT_ID", str) : str;
        robotSn = bundle != null && bundle.containsKey("KEY_ROBOT_SN") ? bundle.getString("KEY_ROBOT_SN", str) : str;

        hasMap = bundle != null && bundle.containsKey("KEY_HAS_MAP") ? bundle.getBoolean("KEY_HAS_MAP", false) : false;

        mapId = bundle != null && bundle.containsKey("KEY_MAP_ID") ? bundle.getString("KEY_MAP_ID", str) : str;
        mapUrl = bundle != null && bundle.containsKey("KEY_MAP_URL") ? bundle.getString("KEY_MAP_URL", str) : str;

        // The copy happens only if the view model already exists at this point; otherwise loadPage
        // sends whatever mapId the view model holds.
        if (viewModel != null) {
            viewModel.mapId = mapId;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        FragmentPatrolListBinding binding = this.binding;
        // The list is set up only when a map exists; otherwise only the hint is configured and no
        // page is requested.
        if (hasMap) {
            if (null != binding) {
                FrameLayout layerHint = binding.layerHint;
                if (layerHint != null) {
                    layerHint.setVisibility(View.GONE);
                }
            }

            if (null != binding) {
                SmartRefreshLayout smartRefreshLayout = binding.list;
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.setOnRefreshLoadMoreListener(new PatrolCurRefreshListener(this));
                }
            }

            Context context = getContext();
            // Throws NullPointerException if the fragment is not attached, before any adapter is
            // built.
            Objects.requireNonNull(context);
            adapter = new PatrolCurAdapter(context);

            // Item clicks and live-view clicks get separate listeners, each holding this fragment.
            adapter.listener = new PatrolCurItemClickListener<>(this);

            PatrolCurLiveClickListener listener = new PatrolCurLiveClickListener(this);
            adapter.listener4 = listener;

            if (null != binding) {
                HDRecyclerView hdRecyclerView = binding.list;
                if (hdRecyclerView != null) {
                    Context context2 = getContext();
                    hdRecyclerView.setLayoutManager(new LinearLayoutManager(context2));
                }
            }
            if (null != binding) {
                HDRecyclerView hdRecyclerView2 = binding.list;
                if (hdRecyclerView2 != null) {
                    hdRecyclerView2.setAdapter(adapter);
                }
            }
            PatrolsVM viewModel2 = viewModel;
            if (viewModel2 != null) {
                LiveData liveData = viewModel2.patrolsData;
                if (liveData != null) {
                    // The observer is tied to this fragment's view lifecycle and stops receiving
                    // once the view is destroyed.
                    liveData.observe(getViewLifecycleOwner(), new PatrolListObserver<>(this));
                }
            }

            // Called even when binding is null, in which case null is passed.
            AppUtils.setListError(null != binding ? binding.list : null);
            // Runs after the observer is registered, so the first page of results reaches the
            // adapter through PatrolListObserver.
            resetAndLoad();
        } else {
            // No-map path: the hint text is localized and shown, and the list is hidden.
            if (null != binding) {
                TextView noMapHint = binding.noMapHint;
                if (noMapHint != null) {
                    noMapHint.setText(AppUtils.getLocalizedText("lang.menu.robotManage.securityPatrolCfg.createMap"));
                }
            }

            if (null != binding) {
                FrameLayout layerHint2 = binding.layerHint;
                if (layerHint2 != null) {
                    layerHint2.setVisibility(View.VISIBLE);
                }
            }
            if (null != binding) {
                ViewGroup viewGroup = binding.list;
                if (viewGroup != null) {
                    viewGroup.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Used both for the first load and after a task is created, so either case restarts from page
     * 1 with an emptied list.
     */
    public final void resetAndLoad() {
        page = 1;
        loadPage(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the reload and any UI work it triggers run there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(PatrolCreateEvent event) {
        resetAndLoad();
    }
}
