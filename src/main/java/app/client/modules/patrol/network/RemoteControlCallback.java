/*
 * Logs the outcome of a remote control command and does nothing else. No view model is touched, so
 * callers get no feedback through LiveData.
 */
package app.client.modules.patrol.network;

import app.log.Logger;
import app.net.observer.BaseObserver;

import com.quanotra.longto.base.network.converter.ApiException;
import com.quanotra.longto.base.network.response.Response;

public final class RemoteControlCallback extends BaseObserver {

    @Override
    public void onSuccess(Object result) {
        // The response is only checked for null, and nothing is read from it.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Response) result, "chargeResult");
        Logger.info("PatrolLiveVM", "remoteControl success");
    }

    @Override
    public void handleError(ApiException exception) {
        StringBuilder message = new StringBuilder();
        message.append("remoteControl fail, code = ");
        message.append(exception.getCode());
        message.append(" ; msg = ");
        message.append(exception.getMsg());
        // Both outcomes are logged at info level.
        Logger.info("PatrolLiveVM", message.toString());
    }
}
