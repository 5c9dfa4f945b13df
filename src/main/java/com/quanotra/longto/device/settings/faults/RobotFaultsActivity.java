/*
 * Shows a paged, pull-to-refresh list of fault log entries for one robot. initObserver hands the
 * robot id to FaultsListVM and starts the first page load, and initListener observes
 * faultsLiveData, passing each result with the list and adapter to
 * AppUtils.updateListStateDefault. The page counter lives here, while the view model keeps the
 * rows gathered so far. Refresh resets the counter to 1 and load-more increments it before calling
 * loadFaults. Row taps go to the shared FaultItemCallback.
 */
package com.quanotra.longto.device.settings.faults;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.quanotra.longto.base.frame.BaseActivity;
import com.quanotra.longto.device.databinding.ActivityFaultListBinding;
import com.quanotra.longto.device.settings.faults.adapter.SpecificFaultAdapter;
import com.quanotra.longto.device.settings.faults.vm.FaultsListVM;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import app.util.AppUtils;

@Route(path = "/devices/RobotFaultsActivity")
public final class RobotFaultsActivity extends BaseActivity<ActivityFaultListBinding, FaultsListVM> {

    /**
     * Next page to request; it starts at 1 because loadFaults clears its stored rows only when it
     * is given page 1.
     */
    public int page = 1;
    public SpecificFaultAdapter adapter;

    /**
     * Set by the generated injector from the "robot_id" extra, so it can be null when the extra is
     * missing.
     */
    @Autowired(name = "robot_id")
    public String robotId = "";
    public static final int defaultValue = 0;

    @Override
    public void initView() {
        if (null != binding) {
            if (null != binding.back) {
                binding.back.setOnClickListener(v -> finish());
            }

            if(null != binding.list){
                binding.list.setLayoutManager(new LinearLayoutManager(this));
            }

            if (null != binding.list) {
                binding.list.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        // Going back to page 1 makes loadFaults clear the rows it already holds,
                        // so the list is rebuilt from scratch.
                        page = 1;
                        if (viewModel != null) {
                            viewModel.loadFaults(page);
                        }
                    }

                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        // The counter moves before the request is sent: after pages 1 and 2 have
                        // loaded, this asks for page 3.
                        page++;
                        if (viewModel != null) {
                            viewModel.loadFaults(page);
                        }
                    }
                });
            }
        }

        adapter = new SpecificFaultAdapter(this);
        // Every row tap goes to the singleton callback, which only logs.
        adapter.listener = FaultItemCallback.INSTANCE;

        if (null != binding && null != binding.list) {
            binding.list.setAdapter(adapter);
        }
    }

    @Override
    public void initObserver() {
        if (viewModel != null) {
            // a missing robot id is treated as empty
            String id = robotId;
            if (id == null) {
                id = "";
            }
            // This must happen before the loadFaults call below, because the request is built from
            // viewModel.robotId.
            viewModel.robotId = id;
        }

        AppUtils.setListError(binding != null ? binding.list : null);

        if(viewModel != null) {
            // The first load uses the current page value, which is 1 on a fresh activity.
            viewModel.loadFaults(page);
        }
    }

    @Override
    public void initListener() {
        if (viewModel != null) {
            if (null != viewModel.faultsLiveData) {
                // Each emission carries the whole gathered list together with the code and the
                // hasMore flag, not just the newest page.
                viewModel.faultsLiveData.observe(this, resultBean -> {
                    AppUtils.updateListStateDefault(binding != null ? binding.list : null,
                            adapter,
                            resultBean);
                });
            }

        }
    }

}
