/*
 * Shows a paged list of patrol records for one robot, with back, filter and reset controls. The
 * robot id arrives through ARouter injection, and initObserver passes it to the view model and
 * starts the first load. loadPage builds the query in the shared filters map and sends it on an IO
 * thread through the view model's service, handing the reply to RecordsCallback on the main
 * thread. Results come back through the view model's recordsData LiveData, which initListener
 * observes to update the list. page holds the last requested page: reload resets it to 1, and
 * pull-up increments it.
 */
package com.quanotra.longto.patrol.ui;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.quanotra.longto.base.frame.BaseActivity;
import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.base.network.response.VBean;
import com.quanotra.longto.patrol.adapter.PatrolRecordAdapter;
import com.quanotra.longto.patrol.databinding.ActivityPatrolRecordsBinding;
import com.quanotra.longto.patrol.dialog.FilterPatrolRecordDialog;
import com.quanotra.longto.patrol.model.RecordResult;
import com.quanotra.longto.patrol.vm.RecordsVM;
import app.client.modules.patrol.network.RecordConfigApi;
import app.client.modules.patrol.network.RecordsCallback;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import app.util.AppUtils;


import java.util.LinkedHashMap;
import java.util.Map;

@Route(path = "/patrol/PatrolRecordsActivity")
public final class PatrolRecordsActivity extends BaseActivity<ActivityPatrolRecordsBinding, RecordsVM> {

    /**
     * Filled from the "robot_id" extra by the generated injector, which sets it to null if the
     * extra is missing.
     */
    @Autowired(name = "robot_id")
    public String robotId = "";

    public PatrolRecordAdapter adapter;
    /**
     * Last requested page number; reload sets it to 1 and each load-more increments it before
     * requesting.
     */
    public int page;

    /**
     * Query parameters for every request, passed as the same map object and not copied: the dialog
     * adds taskName and mapName, loadPage writes the paging keys into it, and the reset button
     * empties it.
     */
    public LinkedHashMap<String, String> filters = new LinkedHashMap<>(6);

    @Override
    public void initObserver() {
        if (null != viewModel) {
            // loadPage reads the id back from the view model, not from this field, so it must be
            // copied before the first load.
            viewModel.robotId = robotId;
        }

        AppUtils.setListError(null == binding ? null : binding.list);
        reload();
    }

    @Override
    public void initData() {
        if (null != binding) {
            if (null != binding.back) {
                binding.back.setOnClickListener(new PatrolRecordsActivity$ActionClickListener(0, this));
            }
        }

        if (null != binding) {
            if (null != binding.search) {
                binding.search.setOnClickListener(v -> {
                    FilterPatrolRecordDialog dialog = new FilterPatrolRecordDialog();
                    dialog.listener = new FilterPatrolRecordDialog.RecordFilterListener() {
                        @Override
                        public void onRecordFilterConfirmed(String taskName, String taskMap) {
                            // An empty dialog field leaves any earlier value for that key in
                            // place, so filters build up until reset clears them.
                            if (!TextUtils.isEmpty(taskName)) {
                                filters.put("taskName", taskName);
                            }
                            if (!TextUtils.isEmpty(taskMap)) {
                                filters.put("mapName", taskMap);
                            }
                            // Restarts at page 1 so the new filter applies to a fresh list.
                            reload();
                        }
                    };
                    dialog.show(getSupportFragmentManager(), "PATROL_RECORD_FILTER");
                });
            }
        }

        if (null != binding) {
            if (null != binding.reset) {
                binding.reset.setOnClickListener(new PatrolRecordsActivity$ActionClickListener(1, this));
            }
        }
    }

    @Override
    public void initListener() {
        if (null != viewModel) {
            LiveData liveData = viewModel.recordsData;
            if (null != liveData) {
                liveData.observe(this, new Observer() {
                    @Override
                    public void onChanged(Object o) {
                        // Each emission is cast to VBean and handed to AppUtils together with the
                        // list and the adapter built in initView.
                        VBean bean = (VBean) o;
                        AppUtils.updateListStateDefault(null == binding ? null : binding.list, adapter, bean);
                    }
                });
            }
        }
    }

    @Override
    public void initView() {
        if (null != binding) {
            if (null != binding.list) {
                binding.list.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {
                        reload();
                    }

                    @Override
                    public void onLoadMore(RefreshLayout refreshLayout) {
                        // Pre-increment: with page 1 shown, this requests page 2, and page stays 2
                        // even if that request fails.
                        loadPage(++page);
                    }
                });
            }
        }

        adapter = new PatrolRecordAdapter(this);
        if (null != binding) if (null != binding.list) binding.list.setLayoutManager(new LinearLayoutManager(this));
        if (null != binding) if (null != binding.list) binding.list.setAdapter(adapter);
    }

    public final void loadPage(int index) {
        if (null != viewModel) {
            // This is the filters field itself, so the keys written below remain in it for later
            // requests.
            Map<String, String> map = filters;
            // the first page starts a fresh list
            if (1 == index) {
                viewModel.recordList.clear();
            }
            map.put("current", String.valueOf(index));
            // pageSize and taskType are fixed strings sent with every request.
            map.put("pageSize", "10");
            map.put("robotId", viewModel.robotId);
            map.put("taskType", "9");
            RecordConfigApi api = viewModel.service;
            if (null != api) {
                io.reactivex.Observable<Response<RecordResult>> request = api.getRecordConfigPage(map);
                if (null != request) {
                    // The request subscribes on the IO scheduler, and RecordsCallback receives the
                    // result on the main thread with the view model passed to it.
                    request.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new RecordsCallback(viewModel));
                }
            }
        }
    }

    public final void reload() {
        // Resetting the counter here makes the next load-more ask for page 2.
        page = 1;
        loadPage(1);
    }

}
