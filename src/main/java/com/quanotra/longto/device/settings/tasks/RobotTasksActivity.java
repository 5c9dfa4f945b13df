/*
 * Shows a paged task list for one robot. initData copies the injected robot id into the view
 * model's keyword and loads page pageNum. initView sets up the back button, a linear layout,
 * pull-to-refresh with load-more, and the TaskAdapter. initObserver hands each result from
 * tasksLiveData to AppUtils.updateListStateDefault along with the list and adapter. pageNum is
 * shared by the first load, by refresh, which resets it to 1, and by load-more, which increments
 * it before asking for that page.
 */
package com.quanotra.longto.device.settings.tasks;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.quanotra.longto.base.frame.BaseActivity;
import com.quanotra.longto.base.network.response.VBean;
import com.quanotra.longto.base.view.recycleview.HDRecyclerView;
import com.quanotra.longto.device.databinding.ActivityTaskListBinding;
import com.quanotra.longto.device.settings.tasks.adapter.TaskAdapter;
import com.quanotra.longto.device.settings.tasks.vm.TasksListVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import app.util.AppUtils;

@Route(path = "/devices/RobotTasksActivity")
public final class RobotTasksActivity extends BaseActivity<ActivityTaskListBinding, TasksListVM> {
    public static final int DEFAULT_TYPE = 0;

    /**
     * The injector overwrites this default with the intent extra. That gives null when the extra
     * is missing, so initData maps null back to "".
     */
    @Autowired(name = "robot_id")
    public String robotId = "";

    /**
     * Assigned in initView; the observer passes whatever value it holds at that moment, which is
     * null if initView has not yet run.
     */
    public TaskAdapter adapter;

    /**
     * One-based number of the last page requested. Refresh resets it to 1 and each load-more adds
     * 1, so after two load-mores it is 3 and page 3 has been requested.
     */
    public int pageNum = 1;

    @Override
    public void initData() {
        TasksListVM tasksListVMVar = viewModel;
        if (tasksListVMVar != null) {
            String str = this.robotId;
            if (str == null) {
                str = "";
            }
            // The keyword is set before loadTasks below, so the first request is made with this
            // robot id already in place.
            tasksListVMVar.keyword = str;
        }
        ActivityTaskListBinding activityTaskListBindingVar = binding;
        // Called before the first load, and given null when there is no binding.
        AppUtils.setListError(activityTaskListBindingVar != null ? activityTaskListBindingVar.list : null);
        TasksListVM tasksListVMVar3 = viewModel;
        if (tasksListVMVar3 != null) {
            // The first load asks for pageNum, which is 1 here unless something changed it
            // earlier.
            tasksListVMVar3.loadTasks(pageNum);
        }
    }

    @Override
    public void initObserver() {
        LiveData listLiveData;
        TasksListVM tasksListVMVar2 = viewModel;
        // The observer is attached only when both the view model and its tasksLiveData exist;
        // otherwise results never reach the list.
        if (!(tasksListVMVar2 == null || (listLiveData = tasksListVMVar2.tasksLiveData) == null)) {
            listLiveData.observe(this, new Observer() {
                @Override
                public void onChanged(Object obj) {
                    // The raw Observer gives an Object, so any emission that is not a VBean fails
                    // here with ClassCastException.
                    VBean tVBean = (VBean) obj;
                    RobotTasksActivity cleanerTasksActivity = RobotTasksActivity.this;
                    int defaultType = RobotTasksActivity.DEFAULT_TYPE;
                    ActivityTaskListBinding binding = cleanerTasksActivity.binding;
                    // The list view (null without binding), the current adapter and the result are
                    // handed to AppUtils.updateListStateDefault together.
                    AppUtils.updateListStateDefault(binding != null ? binding.list : null, cleanerTasksActivity.adapter, tVBean);
                }
            });
        }
    }

    @Override
    public void initView() {
        ImageView imageViewVar;
        HDRecyclerView hDRecyclerViewVar;
        SmartRefreshLayout smartRefreshLayoutVar;
        ActivityTaskListBinding activityTaskListBindingVar = binding;
        if (!(activityTaskListBindingVar == null || (imageViewVar = activityTaskListBindingVar.back) == null)) {
            imageViewVar.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    RobotTasksActivity.this.finish();
                }
            });
        }
        ActivityTaskListBinding activityTaskListBindingVar2 = binding;
        if (!(activityTaskListBindingVar2 == null || (hDRecyclerViewVar = activityTaskListBindingVar2.list) == null)) {
            // LinearLayoutManager built from a context lays items out vertically; it is set before
            // the adapter is attached below.
            hDRecyclerViewVar.setLayoutManager(new LinearLayoutManager(this));
        }
        ActivityTaskListBinding activityTaskListBindingVar3 = binding;
        // The list field, typed HDRecyclerView above, is assigned here to a SmartRefreshLayout
        // variable, so the same view carries both the adapter and these refresh listeners.
        if (!(activityTaskListBindingVar3 == null || (smartRefreshLayoutVar = activityTaskListBindingVar3.list) == null)) {
            smartRefreshLayoutVar.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    RobotTasksActivity cleanerTasksActivity = RobotTasksActivity.this;
                    // Resetting pageNum to 1 makes a later load-more continue from page 2 rather
                    // than from the old page.
                    cleanerTasksActivity.pageNum = 1;
                    TasksListVM tasksListVMVar = cleanerTasksActivity.viewModel;
                    if (tasksListVMVar != null) {
                        tasksListVMVar.loadTasks(1);
                    }
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    RobotTasksActivity cleanerTasksActivity = RobotTasksActivity.this;
                    // pageNum is advanced before the request, so from 1 it becomes 2 and page 2 is
                    // loaded.
                    int i = cleanerTasksActivity.pageNum + 1;
                    cleanerTasksActivity.pageNum = i;
                    TasksListVM tasksListVMVar = cleanerTasksActivity.viewModel;
                    if (tasksListVMVar != null) {
                        tasksListVMVar.loadTasks(i);
                    }
                }
            });
        }
        TaskAdapter taskAdapterVar = new TaskAdapter(this);
        adapter = taskAdapterVar;
        if (taskAdapterVar != null) {
            // Item clicks go to the shared TaskItemCallback instance, which only logs a debug
            // line.
            taskAdapterVar.listener = TaskItemCallback.INSTANCE;
        }
        ActivityTaskListBinding activityTaskListBindingVar4 = binding;
        HDRecyclerView hDRecyclerViewVar2 = activityTaskListBindingVar4 != null ? activityTaskListBindingVar4.list : null;
        if (hDRecyclerViewVar2 != null) {
            // The adapter is attached last, after the layout manager and refresh listeners are in
            // place.
            hDRecyclerViewVar2.setAdapter(taskAdapterVar);
        }
    }
}
