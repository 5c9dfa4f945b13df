/*
 * Observer for remote-drive calls that logs success, or the error code and message, under
 * TAG_CreateMap. It changes no state, so a failed move shows only in the log.
 */
package com.quanotra.longto.device.createmap.vm;

import com.quanotra.longto.base.network.converter.ApiException;

import app.log.Logger;
import app.net.observer.BaseObserver;

public final class RemoteControlCallback extends BaseObserver {
    @Override
    public void onSuccess(Object o) {
        Logger.info("TAG_CreateMap", "remoteControl success");
    }

    @Override
    public void handleError(ApiException e) {
        Logger.info("TAG_CreateMap", "remoteControl fail, code = " + e.getCode() + " ; msg = " + e.getMsg());
    }
}
