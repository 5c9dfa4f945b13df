/*
 * Observer for a keep-alive request that only writes a log line on success or failure. It updates
 * no view model state and ignores the response contents.
 */
package app.client.modules.patrol.network;

import app.log.Logger;
import app.net.observer.BaseObserver;

import com.quanotra.longto.base.network.converter.ApiException;
import com.quanotra.longto.base.network.response.Response;

public final class KeepAliveCallback extends BaseObserver {

    @Override
    public void handleError(ApiException exception) {
        Logger.info("PatrolLiveVM", "keepAlive fail");
    }

    @Override
    public void onSuccess(Object result) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Response) result, "t");
        Logger.info("PatrolLiveVM", "keepAlive success");
    }
}
