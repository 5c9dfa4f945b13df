/*
 * Observer for remote-control commands that only logs the outcome; it holds no view model, so
 * neither success nor failure is passed back to the UI.
 */
package device.remote.api;

import app.log.Logger;
import app.net.observer.BaseObserver;
import com.quanotra.longto.base.network.converter.ApiException;
import com.quanotra.longto.base.network.response.Response;

/**
 * 远程回调
 */
public final class RemoteCallback extends BaseObserver<Response<Void>> {

    @Override
    protected void onSuccess(Response<Void> chargeResult) {
        Logger.info("RemoteVM", "remoteControl success");
    }

    @Override
    public void handleError(ApiException e) {
        Logger.debug("RemoteVM", "remoteControl fail, code = " + e.getCode() + " ; msg = " + e.getMsg());
    }

}
