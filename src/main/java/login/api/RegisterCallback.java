package login.api;

import com.quanotra.longto.base.network.converter.ApiException;
import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.robot.login.vm.RegisterVM;

import app.log.Logger;
import app.net.observer.BaseObserver;

/**
 * 注册回调
 */
public final class RegisterCallback extends BaseObserver {

    public final RegisterVM vm;

    public RegisterCallback(RegisterVM vm) {
        this.vm = vm;
    }

    @Override
    public void onSuccess(Object t) {
        Response<Void> response = (Response<Void>) t;
        Logger.info("RegisterVM", "register");
        // The success response, with no data, goes to registerResult.
        vm.registerResult.setValue(response);
    }

    @Override
    public void handleError(ApiException e) {
        Logger.warn("RegisterVM", new StringBuilder().append("register fail, code = ")
                .append(e.getCode()).append(" ; msg = ").append(e.getMsg()).toString());
        // A failure is wrapped in a Response with the error code and message. It is delivered
        // through registerResult, like success, so observers see one stream.
        Response<Void> res = new Response<>();
        res.setCode(e.getCode());
        res.setMsg(e.getMsg());
        vm.registerResult.setValue(res);
    }
}
