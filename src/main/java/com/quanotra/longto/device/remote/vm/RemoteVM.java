/*
 * Holds preset drive and head-turn commands for one robot and sends them through the bound
 * RemoteApi, subscribing on the IO scheduler and observing on the Android main thread. setRobotId
 * should run before any send so every preset targets that robot, and setTranslation sets the
 * lateral value of the two shift presets. sendOperate sends a RemoteParam through sendParam, which
 * reports through ControlObserver. A RemoteHeaderParam goes to sendRemoteHeader instead and
 * reports through RemoteCallback.
 */
package com.quanotra.longto.device.remote.vm;

import com.quanotra.longto.base.frame.BaseViewModel;
import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.common.model.operate.RemoteHeaderParam;
import com.quanotra.longto.common.model.operate.RemoteOperate;
import com.quanotra.longto.common.model.operate.RemoteParam;

import app.log.Logger;

import device.remote.api.RemoteApi;
import device.remote.api.RemoteCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class RemoteVM extends BaseViewModel<RemoteApi> {
    /**
     * The preset objects are reused for every send; setRobotId and setTranslation update them
     * instead of building new ones.
     */
    public final RemoteParam stopParam = new RemoteParam("stop",0,0);
    /**
     * Right and left turns differ only in the sign of the third constructor value, +50 versus -50.
     */
    public final RemoteParam turnRightParam = new RemoteParam("safedrive",0,50);
    public final RemoteParam turnLeftParam = new RemoteParam("safedrive",0,-50);
    /**
     * Both shift presets start at zero and get opposite values once setTranslation is called.
     */
    public final RemoteParam shiftLeftParam = new RemoteParam("safedrive",0,0);
    public final RemoteParam shiftRightParam = new RemoteParam("safedrive",0,0);
    public final RemoteHeaderParam headerRightParam = new RemoteHeaderParam(60);
    public final RemoteHeaderParam headerLeftParam = new RemoteHeaderParam(-60);

    public final void sendOperate(RemoteOperate operate){
        if (operate instanceof RemoteParam) {
            sendParam((RemoteParam) operate);
        } else if(operate instanceof RemoteHeaderParam){
            Logger.info("RemoteVM", operate.toString());
            RemoteApi model = this.service;
            // With no service bound, or a null observable, the command is dropped and only the log
            // line above remains.
            if (model != null) {
                Observable<Response<Void>> observable2 = model.sendRemoteHeader((RemoteHeaderParam) operate);
                if (observable2 != null) {
                    observable2.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RemoteCallback());
                }
            }
        }
    }
    public final void sendParam(RemoteParam operate){
        Logger.info("RemoteVM", String.valueOf(operate));
        RemoteApi model = this.service;
        if (model != null) {
            Observable<Response<Void>> observable = model.sendRemote(operate);
            if (observable != null) {
                observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ControlObserver());
            }
        }

    }

    public final void setRobotId(String robotId) {
        stopParam.getRobotIdList().clear();
        stopParam.getRobotIdList().add(robotId);
        turnRightParam.getRobotIdList().clear();
        turnRightParam.getRobotIdList().add(robotId);
        turnLeftParam.getRobotIdList().clear();
        turnLeftParam.getRobotIdList().add(robotId);
        shiftLeftParam.getRobotIdList().clear();
        shiftLeftParam.getRobotIdList().add(robotId);
        shiftRightParam.getRobotIdList().clear();
        shiftRightParam.getRobotIdList().add(robotId);
        headerRightParam.getRobotIdList().clear();
        headerRightParam.getRobotIdList().add(robotId);
        headerLeftParam.getRobotIdList().clear();
        headerLeftParam.getRobotIdList().add(robotId);

    }

    /**
     * Example: setTranslation(30) gives shiftLeftParam 30 and shiftRightParam -30, so one speed
     * value drives both directions.
     */
    public final void setTranslation(int speed) {
        shiftLeftParam.setTrans(speed);
        shiftRightParam.setTrans(-speed);
    }
}
