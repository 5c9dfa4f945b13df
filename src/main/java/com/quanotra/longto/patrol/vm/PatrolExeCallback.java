package com.quanotra.longto.patrol.vm;

import com.quanotra.longto.base.network.converter.ApiException;

import app.core.common.base.log.LogUtil;
import app.core.common.base.net.callback.ApiObserver;

/**
 * 执行巡逻请求的回调，只记录结果
 */
public final class PatrolExeCallback extends ApiObserver {
    /**
     * Neither branch changes any state, so the outcome shows up only in the log.
     */
    @Override
    public void onSuccess(Object obj) {
        LogUtil.info("PatrolsVM", "patrolExe success");
    }

    @Override
    public void onFailure(ApiException apiException) {
        LogUtil.error("PatrolsVM", "patrolExe fail, code = " + apiException.getCode() + " ; msg = " + apiException.getMsg());
    }
}
