/*
 * Shows patrol entries in a vertical list, paged ten at a time through PatrolsVM. onCreate stores
 * the KEY_MAP_ID argument as the view model's unMapId, which every page request sends.
 * onViewCreated wires the refresh listener, the adapter and the LiveData observer, then loads page
 * 1. The query parameters live in one map kept across requests, so each load overwrites current,
 * pageSize and unMapId while any other entries persist.
 */
package com.quanotra.longto.patrol.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.AppUtils;
import patrol.listener.PatrolOtherItemClickListener;
import patrol.listener.PatrolOtherListObserver;
import patrol.listener.PatrolOtherRefreshListener;
import com.quanotra.longto.base.frame.BaseFragment;
import com.quanotra.longto.base.view.recycleview.BasicAdapter;
import com.quanotra.longto.base.view.recycleview.HDRecyclerView;
import com.quanotra.longto.patrol.adapter.PatrolOtherAdapter;
import com.quanotra.longto.patrol.databinding.FragmentPatrolListBinding;
import com.quanotra.longto.patrol.model.PatrolBean;
import com.quanotra.longto.patrol.vm.PatrolsVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class PatrolOtherMapFragment extends BaseFragment<FragmentPatrolListBinding, PatrolsVM> {
    public static final int DEFAULT_CODE = 0;
    /**
     * Current page, reset to 1 by reload.
     */
    public int page = 1;
    /**
     * Reused for every request, keeping insertion order.
     */
    public final LinkedHashMap<String, String> queryParams = new LinkedHashMap<>(4);
    public BasicAdapter<PatrolBean> adapter = null;

    public final void reload() {
        this.page = 1;
        loadPage(1);
    }

    /**
     * Page 1 empties the view model's list first. For example, loadPage(2) puts current=2,
     * pageSize=10 and the stored unMapId before calling getCurPatrols.
     */
    public final void loadPage(int current) {
        PatrolsVM patrolsVM = (PatrolsVM) this.viewModel;
        if (patrolsVM != null) {
            Map linkedHashMap = this.queryParams;
            if (1 == current) {
                patrolsVM.patrolList.clear();
            }
            linkedHashMap.put("current", String.valueOf(current));
            linkedHashMap.put("pageSize", "10");
            linkedHashMap.put("unMapId", patrolsVM.unMapId);
            patrolsVM.getCurPatrols(linkedHashMap);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        PatrolsVM patrolsVM;
        String mapId;
        super.onCreate(bundle);
        if ((patrolsVM = (PatrolsVM) this.viewModel) != null) {
            Bundle arguments = getArguments();
            // A missing bundle or key falls back to an empty id, so unMapId is never null here.
            if (arguments == null || (mapId = arguments.getString("KEY_MAP_ID")) == null) {
                mapId = "";
            }
            patrolsVM.unMapId = mapId;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        SmartRefreshLayout smartRefreshLayout;
        HDRecyclerView hDRecyclerView;
        HDRecyclerView hDRecyclerView2;
        LiveData patrolsData;
        super.onViewCreated(view, bundle);
        FragmentPatrolListBinding binding = (FragmentPatrolListBinding) this.binding;
        if (!(binding == null || (smartRefreshLayout = binding.list) == null)) {
            smartRefreshLayout.setOnRefreshLoadMoreListener(new PatrolOtherRefreshListener(this));
        }
        Context context = getContext();
        // Throws if the fragment has no context at this point.
        Intrinsics.checkNotNull(context);
        (this.adapter = new PatrolOtherAdapter(context)).listener = PatrolOtherItemClickListener.INSTANCE;
        FragmentPatrolListBinding binding2 = (FragmentPatrolListBinding) this.binding;
        if (!(binding2 == null || (hDRecyclerView2 = binding2.list) == null)) {
            hDRecyclerView2.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        FragmentPatrolListBinding binding3 = (FragmentPatrolListBinding) this.binding;
        if (!(binding3 == null || (hDRecyclerView = binding3.list) == null)) {
            hDRecyclerView.setAdapter(this.adapter);
        }
        PatrolsVM patrolsVM = (PatrolsVM) this.viewModel;
        if (!(patrolsVM == null || (patrolsData = patrolsVM.patrolsData) == null)) {
            // Observed with the view lifecycle, so the observer is removed together with the view
            // rather than the fragment.
            patrolsData.observe(getViewLifecycleOwner(), new PatrolOtherListObserver<>(this));
        }
        FragmentPatrolListBinding binding4 = (FragmentPatrolListBinding) this.binding;
        AppUtils.setListError(binding4 != null ? binding4.list : null);
        // The observer is registered before this first load, so it is in place to receive the
        // first result.
        reload();
    }
}
