/*
 * Observer for the robot type request that casts a successful result to DicResponse, logs it and
 * passes it to the listener, normally TypesCacheCallback.
 */
package app.dictionary.network;

import com.quanotra.longto.base.network.converter.ApiException;
import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.common.dictionary.model.DicResponse;
import com.quanotra.longto.common.dictionary.vm.DicVM;

import app.log.Logger;
import app.net.observer.BaseObserver;

/**
 * 请求机器人类型数据返回处理
 */
public final class RobotTypeSubscriber extends BaseObserver {
    public final DicVM.DicResponseListener callback;

    public RobotTypeSubscriber(DicVM.DicResponseListener callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object response) {
        // The cast relies on the request yielding DicResponse, as DictionaryApi declares.
        DicResponse dicResponse = (DicResponse) response;
        Logger.info("AppVM", "getAllRobotTypes success");
        callback.onResponse(dicResponse);
    }

    @Override
    public void handleError(ApiException e) {
        Logger.warn("AppVM", "getAllRobotTypes fail");
        new Response<>().setCode(e.getCode());
    }
}
