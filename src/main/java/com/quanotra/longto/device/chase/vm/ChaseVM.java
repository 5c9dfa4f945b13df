/*
 * Sends chase tasks for robots and publishes each outcome through the chaseResult LiveData.
 * selectRobot fills the robot id list of the single shared chaseParam. chaseByFinger or chaseDot
 * then build a point object, store its Gson JSON in that same parameter and pass it to sendChase,
 * which subscribes to the service call. Because the parameter is reused, the robot selection
 * carries over between sends, and a send made before any selectRobot call goes out with an empty
 * id list.
 */
package com.quanotra.longto.device.chase.vm;

import androidx.lifecycle.MutableLiveData;

import app.chase.api.ChaseApi;
import app.log.Logger;
import app.net.observer.BaseObserver;

import com.google.gson.Gson;
import com.quanotra.longto.base.frame.BaseViewModel;
import com.quanotra.longto.base.network.converter.ApiException;
import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.common.model.DotBean;
import com.quanotra.longto.common.model.Pose;
import com.quanotra.longto.device.chase.model.ChaseDotPoint;
import com.quanotra.longto.device.chase.model.ChaseFingerPoint;
import com.quanotra.longto.device.chase.model.ChaseParam;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class ChaseVM extends BaseViewModel<ChaseApi> {
    public final ChaseParam chaseParam = new ChaseParam();

    public final MutableLiveData<Response<Void>> chaseResult = new MutableLiveData<>();

    /**
     * Does nothing, and posts no result, when the service or the observable it returns is null.
     */
    public final void sendChase(ChaseParam param) {
        ChaseApi chaseApi = this.service;
        if (chaseApi != null) {
            Observable<Response<Void>> observable = chaseApi.sendChaseTask(param);
            if (observable != null) {
                // subscribe on the background scheduler, deliver on the main thread
                observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object result) {
                        Response response = (Response) result;
                        Logger.info("ChaseVM", "chase order success");
                        ChaseVM.this.chaseResult.setValue(response);
                    }

                    @Override
                    public void handleError(ApiException e) {
                        Logger.info("ChaseVM", "chase order fail, code = " + e.getCode() + " ; msg = " + e.getMsg());
                        Response response = new Response();
                        response.setCode(e.getCode());
                        response.setMsg(e.getMsg());
                        ChaseVM.this.chaseResult.setValue(response);
                    }
                });
            }
        }
    }

    /**
     * Example: chaseByFinger(120, 40, 90) sets point to the JSON of a ChaseFingerPoint whose pose
     * has x 120, y 40 and t 90, replacing any earlier point.
     */
    public final void chaseByFinger(int x, int y, int t) {
        Pose pose = new Pose();
        pose.setX(x);
        pose.setY(y);
        pose.setT(t);
        ChaseFingerPoint chaseFingerPoint = new ChaseFingerPoint();
        chaseFingerPoint.setPose(pose);
        this.chaseParam.setPoint(new Gson().toJson(chaseFingerPoint));
        sendChase(this.chaseParam);
    }

    /**
     * Copies the dot's type, its name as the goal, and its pose; the same Pose object is stored,
     * not a copy.
     */
    public final void chaseDot(DotBean dot) {
        ChaseDotPoint chaseDotPoint = new ChaseDotPoint();
        chaseDotPoint.setType(dot.getType());
        chaseDotPoint.setGoal(dot.getName());
        chaseDotPoint.setPose(dot.getPose());
        this.chaseParam.setPoint(new Gson().toJson(chaseDotPoint));
        sendChase(this.chaseParam);
    }

    /**
     * Clearing first keeps exactly one id in the list, so selecting another robot replaces the
     * previous one instead of adding to it.
     */
    public final void selectRobot(String robotId) {
        this.chaseParam.getRobotIdList().clear();
        this.chaseParam.getRobotIdList().add(robotId);
    }
}
