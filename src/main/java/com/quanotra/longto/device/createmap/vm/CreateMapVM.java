/*
 * View model for the map-building screen that creates the request bodies and drive commands once
 * and exposes LiveData for the screen to observe. sendFinishOrder and sendRemoteControl each read
 * the service from BaseViewModel and do nothing if it or the returned Observable is null.
 * Otherwise they run the call on the IO scheduler and handle the result on the main thread. Finish
 * results, success or failure, reach finishResult as a Response, while drive results are only
 * logged. The parameter objects are shared fields, so the screen fills them in before it sends
 * them.
 */
package com.quanotra.longto.device.createmap.vm;

import androidx.lifecycle.MutableLiveData;

import com.quanotra.longto.base.frame.BaseViewModel;
import com.quanotra.longto.base.network.converter.ApiException;
import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.common.model.operate.RemoteParam;
import com.quanotra.longto.device.createmap.model.CreateMapCFParam;
import com.quanotra.longto.device.createmap.model.CreateMapCancelParam;
import com.quanotra.longto.device.createmap.model.CreateMapFinishParam;
import com.quanotra.longto.device.createmap.model.CreateMapStartParam;
import com.quanotra.longto.map.bean.ForbiddenPoseBean;
import com.quanotra.longto.map.bean.MapPicBean;
import com.quanotra.longto.map.bean.PointPoseBean;

import app.log.Logger;
import app.net.observer.BaseObserver;
import app.createmap.api.CreateMapApi;
import app.util.AppUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;

public final class CreateMapVM extends BaseViewModel<CreateMapApi> {
    /**
     * Pattern MMddHHmmss gives ten digits: month, day, hour, minute and second, with no year.
     */
    public SimpleDateFormat dateFormat;
    public String tmpDir;
    public final String zipName;
    public final String zipPath;
    public final String mapDir;
    public final CreateMapStartParam startParam;
    public final CreateMapCancelParam cancelParam;
    public final CreateMapFinishParam finishParam;
    public final CreateMapCFParam cfParam;
    public final RemoteParam stopParam;
    public final RemoteParam forwardParam;
    public final RemoteParam backwardParam;
    public final RemoteParam leftParam;
    public final RemoteParam rightParam;
    public final MutableLiveData<Response<Void>> startResult;
    public final MutableLiveData<Response<Void>> remoteResult;
    public final MutableLiveData<Response<Void>> finishResult;
    public final MutableLiveData<Integer> stepLiveData;
    public final MutableLiveData<MapPicBean> mapPicLiveData;
    public final MutableLiveData<PointPoseBean> pointPoseLiveData;
    public final MutableLiveData<ForbiddenPoseBean> forbiddenPoseLiveData;


    public CreateMapVM() {
        super();
        SimpleDateFormat mFormat = new SimpleDateFormat("MMddHHmmss");
        this.dateFormat = mFormat;
        // Nothing is inserted between getMapFilesDir() and map_tmp, so that value must already end
        // in a separator. The trailing separator added here lets zipPath append the file name
        // directly.
        this.tmpDir = AppUtils.getMapFilesDir() + "map_tmp" + File.separator;
        this.zipName = "tmp.zip";
        this.zipPath = tmpDir + zipName;
        // mapDir is the same string as tmpDir, so the zip is written inside the map directory.
        // tmpDir is not final, but reassigning it later leaves zipPath and mapDir unchanged.
        this.mapDir = tmpDir;
        this.startParam = new CreateMapStartParam();
        this.cancelParam = new CreateMapCancelParam();
        this.finishParam = new CreateMapFinishParam();
        this.cfParam = new CreateMapCFParam();
        // Stop command with both values zero.
        this.stopParam = new RemoteParam("stop", 0, 0);
        // Left and right turn with opposite rot; forward and backward get their trans from the
        // activity.
        this.forwardParam = new RemoteParam("safedrive", 0, 0);
        this.backwardParam = new RemoteParam("safedrive", 0, 0);
        this.leftParam = new RemoteParam("safedrive", 0, -50);
        this.rightParam = new RemoteParam("safedrive", 0, 50);

        // Each LiveData starts empty, so an observer gets nothing until a value is set.
        this.startResult = new MutableLiveData<Response<Void>>();
        this.remoteResult = new MutableLiveData<Response<Void>>();
        this.finishResult = new MutableLiveData<Response<Void>>();
        new MutableLiveData<>();
        this.stepLiveData = new MutableLiveData<Integer>();
        this.mapPicLiveData = new MutableLiveData<MapPicBean>();
        this.pointPoseLiveData = new MutableLiveData<PointPoseBean>();
        this.forbiddenPoseLiveData = new MutableLiveData<ForbiddenPoseBean>();
    }

    /**
     * Posts finishParam. When the call completes, finishResult gets either the server Response or
     * one built from the error, so one observer handles both outcomes.
     */
    public final void sendFinishOrder() {
        Logger.info("TAG_CreateMap", "send finish order");

        // A local copy is used so that the null check and the call see the same reference.
        CreateMapApi service = this.service;
        if (service != null) {
            Observable<Response<Void>> sendFinishOrder = service.sendFinishOrder(finishParam);
            if (sendFinishOrder != null) {
                // observeOn(mainThread) is required because LiveData.setValue may only be called
                // on the main thread.
                sendFinishOrder.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        // BaseObserver delivers the result as Object, so it is cast back to the
                        // Response the Observable emits.
                        Response chargeResult = (Response) o;

                        Logger.info("TAG_CreateMap", "finish order send_success");
                        finishResult.setValue(chargeResult);
                    }

                    @Override
                    public void handleError(ApiException e) {
                        // Builds a Response from the exception's code and msg, and leaves the body
                        // unset.
                        Response result = new Response();

                        Logger.info("TAG_CreateMap", "finish order send_fail, code = " + e.getCode() + " ; msg = " + e.getMsg());
                        result.setCode(e.getCode());
                        result.setMsg(e.getMsg());
                        finishResult.setValue(result);
                    }
                });
            }
        }
    }

    /**
     * Sends one drive command, normally one of the RemoteParam fields above. Results go only to
     * RemoteControlCallback's log, and nothing is written to remoteResult.
     */
    public final void sendRemoteControl(RemoteParam param) {
        CreateMapApi service = this.service;
        if (service != null) {
            Observable<Response<Void>> sendRemoteTask = service.sendRemoteTask(param);
            if (sendRemoteTask != null) {
                // Each call gets a new callback, so overlapping commands do not share observer
                // state.
                sendRemoteTask.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RemoteControlCallback());
            }
        }
    }
}
