/*
 * Observer for the robot status request: a successful result is cast to DicResponse, logged and
 * passed to the listener given at construction, normally StatesCacheCallback.
 */
package app.dictionary.network;

import com.quanotra.longto.base.network.converter.ApiException;
import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.common.dictionary.model.DicResponse;
import com.quanotra.longto.common.dictionary.vm.DicVM;

import app.log.Logger;
import app.net.observer.BaseObserver;

/**
 * 请求机器人状态数据返回处理
 */
public final class RobotStatusSubscriber extends BaseObserver {
    public final DicVM.DicResponseListener callback;

    public RobotStatusSubscriber(DicVM.DicResponseListener callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object response) {
        DicResponse dicResponse = (DicResponse) response;
        Logger.info("AppVM", "getAllRobotStatus success");
        callback.onResponse(dicResponse);
    }

    @Override
    public void handleError(ApiException e) {
        Logger.warn("AppVM", "getAllRobotStatus fail");
        new Response<>().setCode(e.getCode());
    }
}
