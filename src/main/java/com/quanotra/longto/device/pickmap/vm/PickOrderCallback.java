/*
 * Receives the result of a switch-map order and only logs it, adding the error code and message on
 * failure; it posts nothing to pickSuccess.
 */
package com.quanotra.longto.device.pickmap.vm;

import com.quanotra.longto.base.network.converter.ApiException;

import app.log.Logger;
import app.net.observer.BaseObserver;

public final class PickOrderCallback extends BaseObserver {
    @Override
    public void handleError(ApiException e) {
        Logger.warn("TAG_PickMap", "pick order send_fail, code = "+ e.getCode() + " ; msg = " + e.getMsg());
    }

    @Override
    public void onSuccess(Object chargeResult) {
        Logger.info("TAG_PickMap", "pick order send_success");
    }
}
