/*
 * Sends robot commands and loads robot and map details through RobotApi, publishing each result
 * through its own LiveData. loadRobotDetail fetches a robot's detail and posts it. It then
 * requests that robot's map by the detail's map id and hands the result to MapDetailCallback. Both
 * requests run and deliver on Schedulers.single(), so they use postValue. anchorRobot and
 * chargeRobot copy the chosen DotBean into a ChargeDot, store it as a JSON string in a parameter
 * holding the robot id, send it on io and deliver on the main thread with setValue. Every
 * subscription goes through track into disposables, which onCleared disposes together with the
 * disposable field.
 */
package com.quanotra.longto.device.main.vm;

import androidx.lifecycle.MutableLiveData;

import app.text.FileNameUtils;
import app.log.Logger;
import app.net.observer.BaseObserver;
import app.robot.operate.MapDetailCallback;
import app.robot.operate.RobotApi;
import app.util.AppUtils;

import com.google.gson.Gson;
import com.quanotra.longto.base.frame.BaseViewModel;
import com.quanotra.longto.base.network.converter.ApiException;
import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.common.model.DotBean;
import com.quanotra.longto.device.main.model.AnchorParam;
import com.quanotra.longto.device.main.model.ChargeDot;
import com.quanotra.longto.device.main.model.ChargeParam;
import com.quanotra.longto.device.main.model.EMap;
import com.quanotra.longto.device.main.model.MapDetailBean;
import com.quanotra.longto.device.main.model.RobotDetailBean;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

public final class RobotOperateVM extends BaseViewModel<RobotApi> {
    /**
     * No method of this class assigns it; onCleared disposes it if it is set and then clears it.
     */
    public BaseObserver<ResponseBody> disposable;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Passed to doOnSubscribe on every request, so each subscription joins disposables and is
     * cancelled with the rest in onCleared.
     */
    private final Consumer<Disposable> track = new Consumer<Disposable>() {
        @Override
        public void accept(Disposable d) {
            disposables.add(d);
        }
    };
    public final MutableLiveData<Response<RobotDetailBean>> robotDetailLiveData = new MutableLiveData<>();
    public final MutableLiveData<Response<MapDetailBean>> mapDetailLiveData = new MutableLiveData<>();
    public final MutableLiveData<EMap> eMapLiveData = new MutableLiveData<>();
    public final MutableLiveData<Response<Void>> chargeResultLiveData = new MutableLiveData<>();
    public final MutableLiveData<Response<Void>> anchorResultLiveData = new MutableLiveData<>();
    public final MutableLiveData<Response<Void>> stopResultLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    public String requestId = AppUtils.getMapFilesDir();

    public final void loadRobotDetail(String id) {
        // Fails immediately on a null id, before any request is built.
        Intrinsics.checkNotNullParameter(id, "id");
        RobotApi service = this.service;
        if (service != null) {
            Observable<Response<RobotDetailBean>> robotInfo = service.getRobotInfo(id);
            if (robotInfo != null) {
                // The same single-thread scheduler is used for subscribing and observing, so
                // callbacks run off the main thread and must use postValue rather than setValue.
                Scheduler scheduler = Schedulers.single();
                robotInfo.subscribeOn(scheduler).observeOn(scheduler).doOnSubscribe(RobotOperateVM.this.track).subscribe(new BaseObserver() {

                    @Override // app.net.observer.BaseObserver
                    public void onSuccess(Object obj) {
                        Response response = (Response) obj;
                        // bean is null when checkResult rejects the response; the full response is
                        // posted to robotDetailLiveData either way.
                        RobotDetailBean bean = (RobotDetailBean) FileNameUtils.checkResult(response, "robotResult", "RobotOperateVM", "getDetail success");
                        RobotOperateVM.this.robotDetailLiveData.postValue(response);
                        RobotOperateVM vm = RobotOperateVM.this;
                        String mapId;
                        if (bean != null) {
                            mapId = bean.getMapId();
                        } else {
                            mapId = null;
                        }
                        // the robot's map is requested once its detail has arrived
                        RobotApi api = vm.service;
                        if (api != null) {
                            // A missing map id becomes an empty string, so the map request is
                            // still sent, with an empty id.
                            if (mapId == null) {
                                mapId = "";
                            }
                            Intrinsics.checkNotNullExpressionValue(mapId, "StringUtil.handEmpty(mapId)");
                            Observable<Response<MapDetailBean>> mapDetail = api.getMapInfo(mapId);
                            if (mapDetail != null) {
                                Scheduler mapScheduler = Schedulers.single();
                                // MapDetailCallback receives this view model so it can publish the
                                // map result; this nested request is tracked too, so clearing
                                // cancels it even though it started from a callback.
                                mapDetail.subscribeOn(mapScheduler).observeOn(mapScheduler).doOnSubscribe(vm.track).subscribe(new MapDetailCallback(vm));
                            }
                        }
                    }

                    @Override // app.net.observer.BaseObserver
                    public void handleError(ApiException apiException) {
                        // The Response returned by logFailure is filled with the error code, the
                        // message and an empty RobotDetailBean, so observers never read null data
                        // on failure.
                        Response response = FileNameUtils.logFailure(apiException, FileNameUtils.buildErrorMessage(apiException, "e", "getDetail fail, code = "), " ; msg = ", "RobotOperateVM");
                        response.setCode(apiException.getCode());
                        response.setMsg(apiException.getMsg());
                        response.setData(new RobotDetailBean());
                        RobotOperateVM.this.robotDetailLiveData.postValue(response);
                    }
                });
            }
        }
    }

    public final void anchorRobot(String robotId, DotBean dot) {
        Intrinsics.checkNotNullParameter(robotId, "robotId");
        Intrinsics.checkNotNullParameter(dot, "dot");
        // The dot's name, type and pose are copied into a ChargeDot, which travels as a JSON
        // string in the point field rather than as a nested object.
        ChargeDot chargeDot = new ChargeDot();
        chargeDot.setGoal(dot.getName());
        chargeDot.setType(dot.getType());
        chargeDot.setPose(dot.getPose());
        AnchorParam anchorParam = new AnchorParam();
        // The list holds exactly this one robot id.
        anchorParam.getRobotIdList().add(robotId);
        String json = new Gson().toJson(chargeDot);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(chargeDot)");
        anchorParam.setPoint(json);
        RobotApi service = this.service;
        if (service != null) {
            Observable<Response<Void>> sendAnchor = service.sendAnchor(anchorParam);
            if (sendAnchor != null) {
                // Delivered on the main thread, so the callbacks use setValue, unlike
                // loadRobotDetail.
                sendAnchor.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(this.track).subscribe(new BaseObserver() {

                    @Override // app.net.observer.BaseObserver
                    public void onSuccess(Object obj) {
                        Response response = (Response) obj;
                        // A null response fails here before anything is published.
                        Intrinsics.checkNotNullParameter(response, "anchorResult");
                        Logger.info("RobotOperateVM", "anchor order send_success");
                        RobotOperateVM.this.anchorResultLiveData.setValue(response);
                    }

                    @Override // app.net.observer.BaseObserver
                    public void handleError(ApiException apiException) {
                        // The failure is published on the same LiveData as success, told apart by
                        // the code and message set from the exception.
                        Response response = FileNameUtils.logFailure(apiException, FileNameUtils.buildErrorMessage(apiException, "e", "anchor order send_fail, code = "), " ; msg = ", "RobotOperateVM");
                        response.setCode(apiException.getCode());
                        response.setMsg(apiException.getMsg());
                        RobotOperateVM.this.anchorResultLiveData.setValue(response);
                    }
                });
            }
        }
    }

    public final void chargeRobot(String robotId, DotBean dot) {
        Intrinsics.checkNotNullParameter(robotId, "robotId");
        Intrinsics.checkNotNullParameter(dot, "dot");
        // Same payload as anchorRobot, but wrapped in ChargeParam and sent through sendCharge to
        // chargeResultLiveData.
        ChargeDot chargeDot = new ChargeDot();
        chargeDot.setGoal(dot.getName());
        chargeDot.setType(dot.getType());
        chargeDot.setPose(dot.getPose());
        ChargeParam chargeParam = new ChargeParam();
        chargeParam.getRobotIdList().add(robotId);
        String json = new Gson().toJson(chargeDot);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(chargeDot)");
        chargeParam.setPoint(json);
        RobotApi service = this.service;
        if (service != null) {
            Observable<Response<Void>> sendCharge = service.sendCharge(chargeParam);
            if (sendCharge != null) {
                sendCharge.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(this.track).subscribe(new BaseObserver() {

                    @Override // app.net.observer.BaseObserver
                    public void onSuccess(Object obj) {
                        Response response = (Response) obj;
                        Intrinsics.checkNotNullParameter(response, "chargeResult");
                        Logger.info("RobotOperateVM", "charge order send_success");
                        RobotOperateVM.this.chargeResultLiveData.setValue(response);
                    }

                    @Override // app.net.observer.BaseObserver
                    public void handleError(ApiException apiException) {
                        // Error handling mirrors anchorRobot: log, then publish a Response
                        // carrying the exception's code and message.
                        Response response = FileNameUtils.logFailure(apiException, FileNameUtils.buildErrorMessage(apiException, "e", "charge order send_fail, code = "), " ; msg = ", "RobotOperateVM");
                        response.setCode(apiException.getCode());
                        response.setMsg(apiException.getMsg());
                        RobotOperateVM.this.chargeResultLiveData.setValue(response);
                    }
                });
            }
        }
    }

    @Override // com.quanotra.longto.base.frame.BaseViewModel
    public void onCleared() {
        super.onCleared();
        DisposableObserver observer = this.disposable;
        if (observer != null) {
            observer.dispose();
        }
        this.disposable = null;
        // Disposing the composite cancels every tracked request; any request tracked after this is
        // disposed at once.
        this.disposables.dispose();
    }
}
