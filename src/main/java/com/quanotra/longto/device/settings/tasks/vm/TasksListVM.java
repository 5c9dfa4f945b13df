/*
 * Loads the task list page by page from RobotTaskService and publishes it through tasksLiveData.
 * loadTasks(1) clears the list, and later pages append to it. The request runs on the io scheduler
 * and its result is delivered on the main thread. There, a VBean carrying the code, the
 * accumulated list and a has-more flag is posted.
 */
package com.quanotra.longto.device.settings.tasks.vm;

import androidx.lifecycle.MutableLiveData;

import com.quanotra.longto.base.frame.BaseViewModel;
import com.quanotra.longto.base.network.converter.ApiException;
import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.base.network.response.VBean;
import robot.tasks.api.RobotTaskService;
import com.quanotra.longto.device.settings.tasks.model.TaskBean;
import com.quanotra.longto.device.settings.tasks.model.TasksResult;

import app.text.FileNameUtils;
import app.net.observer.BaseObserver;
import app.log.Logger;
import app.util.AppUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务列表 ViewModel
 *
 */

public final class TasksListVM extends BaseViewModel<RobotTaskService> {
    public final int pageSize = 10;
    /**
     * Shared by every page; the same instance goes into each successful VBean, so observers see
     * one growing list.
     */
    public final ArrayList<TaskBean> tasks;
    public String keyword = "";
    public final MutableLiveData<VBean<List<TaskBean>>> tasksLiveData;

    public TasksListVM() {
        this.tasks = new ArrayList<TaskBean>();
        this.tasksLiveData = new MutableLiveData<VBean<List<TaskBean>>>();
    }

    /**
     * Nothing is posted when service or the returned observable is null, yet for page 1 the list
     * has already been cleared.
     */
    public final void loadTasks(int page) {
        if (1 == page)
            this.tasks.clear();

        RobotTaskService s = this.service;
        if (s != null) {
            Observable<Response<TasksResult>> responseObservable = s.fetchTasks(this.keyword, page, this.pageSize);
            if (responseObservable != null) {
                responseObservable
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<Response<TasksResult>>() {

                            @Override
                            public void onSuccess(Response<TasksResult> response) {
                                // Records are appended only when checkResult returns non-null and
                                // the page is not empty; a response failing either test still
                                // posts a VBean with the current list.
                                if (FileNameUtils.checkResult(response, "notifyResult", "TasksListVM", "getTasks success") != null
                                        && !AppUtils.isEmptyList(response.getData().getRecords())) {
                                    tasks.addAll(response.getData().getRecords());
                                }

                                VBean<List<TaskBean>> vBean = new VBean<List<TaskBean>>();
                                vBean.setCode(response.getCode());
                                vBean.setHasMore(false);
                                // More pages exist only while current is below pages: current 2 of
                                // 3 sets true, and current 3 of 3 leaves false.
                                if (null != response.getData() && response.getData().getCurrent() < response.getData().getPages()) {
                                    vBean.setHasMore(true);
                                }
                                vBean.setData(tasks);
                                tasksLiveData.setValue(vBean);
                            }

                            @Override
                            public void handleError(ApiException e) {
                                Logger.warn("TasksListVM", "getTasks fail, code = " + e.getCode() + " ; msg = " + e.getMsg());

                                // Posts a fresh empty list with the error code and message, while
                                // tasks itself keeps its earlier contents.
                                VBean<List<TaskBean>> vB = new VBean<List<TaskBean>>();
                                vB.setHasMore(false);
                                vB.setData(new ArrayList<TaskBean>());
                                vB.setCode(e.getCode());
                                vB.setMsg(e.getMsg());
                                tasksLiveData.setValue(vB);
                            }

                        });
            }
        }
    }
}
