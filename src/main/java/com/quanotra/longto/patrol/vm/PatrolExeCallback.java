/*
 * Observes the patrol-execution request and only logs the outcome: a fixed info line under the
 * PatrolsVM tag on success, an error line with the exception's code and message on failure.
 */
package com.quanotra.longto.patrol.vm;

import com.quanotra.longto.base.network.converter.ApiException;

import app.log.Logger;
import app.net.observer.BaseObserver;

/**
 * 执行巡逻请求的回调，只记录结果
 */
public final class PatrolExeCallback extends BaseObserver<Object> {
    @Override
    public void onSuccess(Object obj) {
        Logger.info("PatrolsVM", "patrolExe success");
    }

    @Override
    public void handleError(ApiException apiException) {
        Logger.error("PatrolsVM", "patrolExe fail, code = " + apiException.getCode() + " ; msg = " + apiException.getMsg());
    }
}
