/*
 * Drives the live patrol monitor. openCamera sets the loading flag and asks RemoteControlApi to
 * start camera monitoring with liveParam; on success it posts the result to cameraOpenData, and
 * each failure goes through retryOpenCamera, which counts attempts and gives up by setting
 * failedData. When the view model is cleared, a stop request is sent with the same liveParam. The
 * RemoteParam fields are ready-made commands for callers, and responseData is not written in this
 * class.
 */
package com.quanotra.longto.patrol.vm;

import androidx.lifecycle.MutableLiveData;

import com.quanotra.longto.base.frame.BaseViewModel;
import com.quanotra.longto.base.network.converter.ApiException;
import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.common.model.operate.RemoteParam;
import com.quanotra.longto.patrol.model.PatrolCameraOpenResult;
import com.quanotra.longto.patrol.model.PatrolLiveParam;

import app.log.Logger;
import app.net.observer.BaseObserver;
import app.client.modules.patrol.network.RemoteControlApi;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

/**
 * 巡更实时监控界面 viewmodel
 */
public final class PatrolLiveVM extends BaseViewModel<RemoteControlApi> {

    public final MutableLiveData<Boolean> loadingData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> failedData = new MutableLiveData<>();
    public final MutableLiveData<Response<Void>> responseData = new MutableLiveData<>();
    public final MutableLiveData<PatrolCameraOpenResult> cameraOpenData = new MutableLiveData<>();

    /**
     * Counts failed starts; it starts at 0 and only grows in this class.
     */
    public int retryCount;
    public final PatrolLiveParam liveParam = new PatrolLiveParam();

    /**
     * Prebuilt command objects; forward and backward differ only in the sign of the third
     * argument, 50 and -50.
     */
    public final RemoteParam stopParam = new RemoteParam("stop", 0, 0);
    public final RemoteParam forwardParam = new RemoteParam("safedrive", 0, 50);
    public final RemoteParam backwardParam = new RemoteParam("safedrive", 0, -50);
    public final RemoteParam leftParam = new RemoteParam("safedrive", 0, 0);
    public final RemoteParam rightParam = new RemoteParam("safedrive", 0, 0);

    /**
     * 监控启动
     */
    public final void openCamera() {
        // setValue must be called on the main thread, so openCamera must run there too, including
        // when retryOpenCamera calls it.
        loadingData.setValue(true);

        RemoteControlApi api = this.service;
        // With no service or no observable, nothing is sent.
        if (api != null) {
            Observable<Response<PatrolCameraOpenResult>> observable = api.startCameraMonitor(liveParam);
            if (observable != null) {
                BaseObserver<Response<PatrolCameraOpenResult>> observer = new BaseObserver<Response<PatrolCameraOpenResult>>() {

                    @Override
                    public void onSuccess(Response<PatrolCameraOpenResult> t) {
                        Intrinsics.checkNotNullParameter(t, "t");
                        Logger.info("PatrolLiveVM", "patrolOpenCamera success");
                        cameraOpenData.setValue(t.getData());
                    }

                    @Override
                    public void handleError(ApiException appThrowable) {
                        // Every failure, whatever its code, leads to a retry attempt.
                        Logger.info("PatrolLiveVM", "patrolOpenCamera fail");
                        // Runs on the main thread because of observeOn, which retryOpenCamera
                        // needs since both of its branches end in a setValue.
                        retryOpenCamera();
                    }
                };

                // The request runs on the IO scheduler, and the callbacks come back on the Android
                // main thread.
                observable.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(observer);
            }
        }
    }

    /**
     * 监控 重试启动
     */
    public final void retryOpenCamera() {
        retryCount++;
        // Example: the first failure makes the count 1 and retries, the second makes it 2 and
        // retries, and the third makes it 3 and sets failedData instead, so three start requests
        // are sent in all.
        if (retryCount >= 3) {
            failedData.setValue(true);
        } else {
            // 重试
            openCamera();
        }
    }

    @Override
    public void onCleared() {
        // 停止监控：
        RemoteControlApi api = this.service;
        if (api != null) {
            // Subscribed on IO with no observeOn, so the stop request is sent without waiting
            // before super.onCleared runs.
            api.stopCameraMonitor(liveParam).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new app.client.modules.patrol.network.RemoteControlCallback());
        }
        super.onCleared();
    }
}
