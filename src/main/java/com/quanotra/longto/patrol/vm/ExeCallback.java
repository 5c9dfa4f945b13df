/*
 * Observer for the patrol-execute request that only logs. Success writes an info line under the
 * PatrolVM tag, and an ApiException is formatted with its code and message through FileNameUtils
 * and logged under the same tag.
 */
package com.quanotra.longto.patrol.vm;

import com.quanotra.longto.base.network.converter.ApiException;
import com.quanotra.longto.base.network.response.Response;

import app.log.Logger;
import app.net.observer.BaseObserver;

import app.text.FileNameUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ExeCallback extends BaseObserver<Response<Void>> {
    @Override
    public void onSuccess(Response<Void> chargeResult) {
        // Throws NullPointerException on a null response before anything is logged.
        Intrinsics.checkNotNullParameter(chargeResult, "chargeResult");
        Logger.info("PatrolVM", "patrolExe success");
    }

    @Override
    public void handleError(ApiException e) {
        FileNameUtils.appendAndLog(e, FileNameUtils.checkedBuilder(e, "e", "patrolExe fail, code = "), " ; msg = ", "PatrolVM");
    }
}
