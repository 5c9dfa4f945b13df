package com.quanotra.longto.patrol.vm;

import com.quanotra.longto.base.network.converter.ApiException;
import com.quanotra.longto.base.network.response.Response;

import app.log.Logger;
import app.net.observer.BaseObserver;

import app.text.FileNameUtils;

import k.h.b.g;

/**
 * Result handler for executePatrol: it logs success or failure under the PatrolVM tag and changes
 * no state.
 */
public final class ExeCallback extends BaseObserver<Response<Void>> {
    @Override
    public void onSuccess(Response<Void> chargeResult) {
        g.e(chargeResult, "chargeResult");
        Logger.info("PatrolVM", "patrolExe success");
    }

    @Override
    public void handleError(ApiException e) {
        FileNameUtils.logErrorMsg(e, FileNameUtils.errorCodeBuilder(e, "e", "patrolExe fail, code = "), " ; msg = ", "PatrolVM");
    }
}
