/*
 * Observer for remote-control requests whose response has no body: success only writes an info log
 * under the "RemoteVM" tag, and an ApiException is logged with its code and message through
 * FileNameUtils.
 */
package com.quanotra.longto.device.remote.vm;

import com.quanotra.longto.base.network.converter.ApiException;
import com.quanotra.longto.base.network.response.Response;

import app.log.Logger;

import app.net.observer.BaseObserver;

import app.text.FileNameUtils;

public final class ControlObserver extends BaseObserver<Response<Void>> {
    @Override
    public void onSuccess(Response<Void> chargeResult) {
        Logger.info("RemoteVM", "remoteControl success");
    }

    @Override
    public void handleError(ApiException e) {
        FileNameUtils.logMessage(e, FileNameUtils.buildMessage(e, "e", "remoteControl fail, code = "), " ; msg = ", "RemoteVM");
    }
}
