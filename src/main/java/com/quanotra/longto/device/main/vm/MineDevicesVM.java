/*
 * Loads the user's robots page by page from RobotInfoApi and publishes the list built so far
 * through devicesLiveData. loadDevices takes the query map. A "current" value of "1" clears the
 * list and disposes the previous observer. Each call then replaces the disposable field with a new
 * observer, subscribed on the io scheduler and observed on the main thread. On success, the page's
 * records are appended and a VBean carrying the code, the whole list and a hasMore flag is
 * published. On error, a VBean with an empty list and the error code and message is published.
 * onCleared disposes the last observer.
 */
package com.quanotra.longto.device.main.vm;

import androidx.lifecycle.MutableLiveData;

import app.text.FileNameUtils;
import app.log.Logger;
import app.net.observer.BaseObserver;
import app.robot.operate.RobotInfoApi;
import app.util.AppUtils;

import com.quanotra.longto.base.frame.BaseViewModel;
import com.quanotra.longto.base.network.converter.ApiException;
import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.base.network.response.VBean;
import com.quanotra.longto.device.main.model.RobotItem;
import com.quanotra.longto.device.main.model.RobotResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MineDevicesVM extends BaseViewModel<RobotInfoApi> {
    /**
     * Holds only the latest request's observer, replaced on every loadDevices call; earlier
     * observers are disposed only when a first page is requested or the view model is cleared.
     */
    public BaseObserver<Response<RobotResult>> disposable;
    public final MutableLiveData<VBean<List<RobotItem>>> devicesLiveData = new MutableLiveData<>();
    /**
     * Accumulates records across pages; every VBean gets this same list instance, so observers see
     * later pages added to it.
     */
    public ArrayList<RobotItem> robots = new ArrayList<>();

    public final void loadDevices(HashMap<String, String> hashMap) {
        // loading the first page starts a fresh list and drops the pending request
        if (Intrinsics.areEqual("1", hashMap.get("current"))) {
            this.robots.clear();
            // Disposing the earlier observer keeps a slower earlier page from appending to the
            // list that was just cleared.
            DisposableObserver observer = this.disposable;
            if (observer != null) {
                observer.dispose();
            }
        }
        this.disposable = new BaseObserver() {

            @Override // app.net.observer.BaseObserver
            public void onSuccess(Object obj) {
                Response<RobotResult> response = (Response) obj;
                // Records are appended only when checkResult returns non-null and the page has
                // records; otherwise the list is left unchanged, but a VBean is still published
                // below.
                if (FileNameUtils.checkResult(response, "devicesResult", "MineDevicesVM", "filterRobot success") != null && !AppUtils.isEmptyList(((RobotResult) response.getData()).getRecords())) {
                    ArrayList<RobotItem> arrayList = MineDevicesVM.this.robots;
                    ArrayList<RobotItem> records = ((RobotResult) response.getData()).getRecords();
                    Intrinsics.checkNotNull(records);
                    arrayList.addAll(records);
                }
                VBean<List<RobotItem>> vBean = new VBean<>();
                vBean.setCode(response.getCode());
                vBean.setHasMore(false);
                // hasMore becomes true only when data exists and current is below pages: current 2
                // of 3 pages gives true, current 3 of 3 gives false.
                if (!(response.getData() == null || ((RobotResult) response.getData()).getCurrent() >= ((RobotResult) response.getData()).getPages())) {
                    vBean.setHasMore(true);
                }
                vBean.setData(MineDevicesVM.this.robots);
                MineDevicesVM.this.devicesLiveData.setValue(vBean);
            }

            @Override // app.net.observer.BaseObserver
            public void handleError(ApiException apiException) {
                StringBuilder message = FileNameUtils.buildErrorMessage(apiException, "e", "filterRobot fail, code = ");
                message.append(apiException.getCode());
                message.append(" ; msg = ");
                message.append(apiException.getMsg());
                Logger.warn("MineDevicesVM", message.toString());
                VBean<List<RobotItem>> vBean = new VBean<>();
                vBean.setHasMore(false);
                // On error observers get a fresh empty list, while robots itself keeps what
                // earlier pages loaded.
                vBean.setData(new ArrayList<>());
                vBean.setCode(apiException.getCode());
                vBean.setMsg(apiException.getMsg());
                MineDevicesVM.this.devicesLiveData.setValue(vBean);
            }
        };
        RobotInfoApi service = this.service;
        // With no service or a null observable nothing is subscribed and devicesLiveData is not
        // updated.
        if (service != null) {
            Observable<Response<RobotResult>> fetchRobotInfo = service.fetchRobotInfo(hashMap);
            if (fetchRobotInfo != null) {
                // Callbacks are observed on the main thread, which is why the observer can call
                // setValue directly.
                fetchRobotInfo.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this.disposable);
            }
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        DisposableObserver observer = this.disposable;
        if (observer != null) {
            observer.dispose();
        }
    }
}
