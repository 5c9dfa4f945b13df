/*
 * Loads pages of patrol configurations and sends patrol-execution commands through the
 * PatrolConfigApi service held by the base class. getCurPatrols runs the page request on the IO
 * scheduler and appends each page's records to patrolList. It then publishes the whole accumulated
 * list with a has-more flag through patrolsData, whose observers run on the main thread. patrolExe
 * packs one robot id and one patrol id into a PatrolExeParam and sends it, with only a log line as
 * result. Both methods do nothing when the service or the request is null.
 */
package com.quanotra.longto.patrol.vm;

import androidx.lifecycle.MutableLiveData;

import com.quanotra.longto.base.frame.BaseViewModel;
import com.quanotra.longto.base.network.converter.ApiException;
import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.base.network.response.VBean;
import com.quanotra.longto.patrol.model.PatrolBean;
import com.quanotra.longto.patrol.model.PatrolExeParam;
import com.quanotra.longto.patrol.model.PatrolResult;

import app.client.modules.patrol.network.PatrolConfigApi;
import app.log.Logger;
import app.net.observer.BaseObserver;
import app.util.AppUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 巡逻VM
 */
public final class PatrolsVM extends BaseViewModel<PatrolConfigApi> {
    public String robotId = "";
    /**
     * Query values of the current-map list (mapId) and of the other-map list (unMapId).
     */
    public String mapId = "";
    public String unMapId = "";
    /**
     * Grows with each successful page load, and nothing in this class clears it, so a caller
     * starting a new query must empty it before the first page or old records stay in front.
     */
    public ArrayList<PatrolBean> patrolList = new ArrayList<>();

    /**
     * 当前巡检列表
     */
    public final MutableLiveData<VBean<List<PatrolBean>>> patrolsData = new MutableLiveData<>();

    public final void getCurPatrols(Map<String, String> map) {
        Observable<Response<PatrolResult>> request;
        PatrolConfigApi repo = this.service;
        // A null service or request returns without emitting anything, so observers of patrolsData
        // get no update at all for that call.
        if (repo == null || (request = repo.getPatrolConfigPage(map)) == null) {
            return;
        }
        // Network work runs on the IO scheduler and the callbacks on the main thread, which the
        // LiveData.setValue calls below require.
        request.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Response<PatrolResult>>() {
            @Override
            public void onSuccess(Response<PatrolResult> response) {
                Logger.info("PatrolsVM", "getCurPatrols success");
                boolean hasRecords = true;
                if (response.getData() != null) {

                    if (AppUtils.isEmptyList(response.getData().getRecords())) {
                        hasRecords = false;
                    }
                    if (hasRecords) {
                        ArrayList<PatrolBean> arrayList = PatrolsVM.this.patrolList;
                        ArrayList<PatrolBean> records = response.getData().getRecords();
                        // Reached only when the emptiness check above found records, so a null
                        // here throws NullPointerException instead of being skipped.
                        Objects.requireNonNull(records);
                        arrayList.addAll(records);
                    }
                }
                VBean<List<PatrolBean>> vBean = new VBean<>();
                vBean.setCode(response.getCode());
                vBean.setHasMore(false);
                // hasMore is true only when data is present and current < pages: page 1 of 3 gives
                // true, page 3 of 3 gives false, and a null data body gives false.
                if (!(response.getData() == null || ((PatrolResult) response.getData()).getCurrent() >= ((PatrolResult) response.getData()).getPages())) {
                    vBean.setHasMore(true);
                }

                // Publishes every record loaded so far, not just this page's records.
                vBean.setData(PatrolsVM.this.patrolList);
                PatrolsVM.this.patrolsData.setValue(vBean);
            }

            @Override
            public void handleError(ApiException apiException) {
                Logger.error("PatrolsVM", "getCurPatrols fail, code = " + apiException.getCode() + " ; msg = " + apiException.getMsg());
                // On failure observers get an empty list with the error code and message, while
                // patrolList keeps its earlier records for the next success.
                VBean<List<PatrolBean>> bean = new VBean<>();
                bean.setHasMore(false);
                bean.setData(new ArrayList<>());
                bean.setCode(apiException.getCode());
                bean.setMsg(apiException.getMsg());
                PatrolsVM.this.patrolsData.setValue(bean);
            }
        });
    }

    /**
     * 让指定机器人执行巡逻任务
     */
    public final void patrolExe(String robotId, String patrolId) {
        Observable<Response<Void>> request;
        PatrolExeParam patrolExeParam = new PatrolExeParam();
        // Clearing first makes the request target exactly this one robot.
        patrolExeParam.getRobotIdList().clear();
        patrolExeParam.getRobotIdList().add(robotId);
        patrolExeParam.setConfig(patrolId);
        patrolExeParam.setFlag(1);

        PatrolConfigApi repo = this.service;
        if (repo == null || (request = repo.sendTask(patrolExeParam)) == null) {
            return;
        }
        request.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new PatrolExeCallback());
    }
}
