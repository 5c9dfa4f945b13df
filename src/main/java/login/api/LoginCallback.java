/*
 * Delivers the login reply to the view model's loginResult, attaching the account and password the
 * user typed to the returned data on success. On failure it builds a response carrying the
 * exception's code and message, so observers get success and failure through the same value.
 */
package login.api;

import com.quanotra.longto.base.network.converter.ApiException;
import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.robot.login.model.LoginResult;
import com.quanotra.longto.robot.login.vm.LoginVM;

import app.log.Logger;
import app.net.observer.BaseObserver;

/**
 * 登录回调
 */
public final class LoginCallback extends BaseObserver {

    public final String account;
    public final String password;
    public final LoginVM vm;

    public LoginCallback(LoginVM vm, String account, String password) {
        this.vm = vm;
        this.account = account;
        this.password = password;
    }

    @Override
    public void onSuccess(Object t) {
        final Response<LoginResult> response = (Response<LoginResult>) t;
        Logger.info("LoginVM", "login success");
        final LoginResult loginResult = response.getData();
        // A success with no data is passed on as is, without credentials.
        if (loginResult != null) {
            loginResult.setUserAccount(account);
            loginResult.setUserPwd(password);
        }
        vm.loginResult.setValue(response);
    }

    @Override
    public void handleError(ApiException e) {
        Logger.warn("LoginVM", new StringBuilder().append("login onError, code = ")
                .append(e.getCode()).append(" ; msg = ").append(e.getMsg()).toString());
        Response<LoginResult> res = new Response<>();
        // An empty LoginResult is set so observers reading data on the error path find a non-null
        // object.
        res.setData(new LoginResult());
        res.setCode(e.getCode());
        res.setMsg(e.getMsg());
        vm.loginResult.setValue(res);
    }
}
