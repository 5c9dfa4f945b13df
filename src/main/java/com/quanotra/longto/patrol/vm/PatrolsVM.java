package com.quanotra.longto.patrol.vm;

import androidx.lifecycle.MutableLiveData;

import com.quanotra.longto.base.frame.BaseViewModel;
import com.quanotra.longto.base.network.converter.ApiException;
import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.base.network.response.VBean;
import com.quanotra.longto.patrol.model.PatrolBean;
import com.quanotra.longto.patrol.model.PatrolExeParam;
import com.quanotra.longto.patrol.model.PatrolResult;

import app.core.common.base.log.LogUtil;
import app.core.common.base.net.callback.ApiObserver;
import app.core.common.data.repository.PatrolsRepository;
import app.shared.utils.common.helper.CollectionUtils;

import j.a.s;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 巡逻VM
 */
public final class PatrolsVM extends BaseViewModel<PatrolsRepository> {
    public String robotId = "";
    /**
     * Records from every successful getCurPatrols call are appended here and never cleared in this
     * class, so repeated calls build up one growing list.
     */
    public ArrayList<PatrolBean> patrolList = new ArrayList<>();

    /**
     * 当前巡检列表
     */
    public final MutableLiveData<VBean<List<PatrolBean>>> patrolsData = new MutableLiveData<>();

    /**
     * Requests one page of current patrols with the given query map. If there is no repository or
     * no request object, it returns without touching patrolsData.
     */
    public final void getCurPatrols(Map<String, String> map) {
        s<Response<PatrolResult>> request;
        PatrolsRepository repo = this.repository;
        if (repo == null || (request = repo.getCurPatrols(map)) == null) {
            return;
        }
        request.e(j.a.c0.a.c).c(j.a.v.a.a.a()).b(new ApiObserver() {
            @Override
            public void onSuccess(Object obj) {
                Response<PatrolResult> response = (Response) obj;
                LogUtil.info("PatrolsVM", "getCurPatrols success");
                boolean hasRecords = true;
                // Records are appended only when data is present and its record list is non-empty.
                // An empty page still posts a result below, with the list left unchanged.
                if (response.getData() != null) {

                    if (CollectionUtils.isEmpty(response.getData().getRecords())) {
                        hasRecords = false;
                    }
                    if (hasRecords) {
                        ArrayList<PatrolBean> arrayList = PatrolsVM.this.patrolList;
                        ArrayList<PatrolBean> records = response.getData().getRecords();
                        Objects.requireNonNull(records);
                        arrayList.addAll(records);
                    }
                }
                VBean<List<PatrolBean>> vBean = new VBean<>();
                vBean.setCode(response.getCode());
                vBean.setHasMore(false);
                // hasMore is true only when data is present and current is below pages. For
                // example, current 1 of 3 pages gives true, and current 3 of 3 gives false.
                if (!(response.getData() == null || ((PatrolResult) response.getData()).getCurrent() >= ((PatrolResult) response.getData()).getPages())) {
                    vBean.setHasMore(true);
                }

                // The posted data is patrolList itself, not a snapshot, so later appends change
                // what observers already hold.
                vBean.setData(PatrolsVM.this.patrolList);
                // setValue, unlike postValue, must run on the main thread.
                PatrolsVM.this.patrolsData.setValue(vBean);
            }

            @Override
            public void onFailure(ApiException apiException) {
                LogUtil.error("PatrolsVM", "getCurPatrols fail, code = " + apiException.getCode() + " ; msg = " + apiException.getMsg());
                // A failure posts an empty list with hasMore false, but patrolList keeps the
                // records it already has.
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
        s<Response<Void>> request;
        PatrolExeParam patrolExeParam = new PatrolExeParam();
        // Clearing first guarantees the request carries exactly one robot id.
        patrolExeParam.getRobotIdList().clear();
        patrolExeParam.getRobotIdList().add(robotId);
        patrolExeParam.setConfig(patrolId);
        patrolExeParam.setFlag(1);

        PatrolsRepository repo = this.repository;
        // The outcome is only logged by PatrolExeCallback. A missing repository or request skips
        // the call silently.
        if (repo == null || (request = repo.patrolExe(patrolExeParam)) == null) {
            return;
        }
        request.e(j.a.c0.a.c).c(j.a.v.a.a.a()).b(new PatrolExeCallback());
    }
}
