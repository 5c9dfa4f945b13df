/*
 * Handles the second-step login reply, which arrives as a bare SecondLoginResult. On success it
 * stamps the typed account and password onto it and publishes it through secondLoginResult. On
 * failure a fresh SecondLoginResult holding the exception's code and message goes through the same
 * value, so observers handle both outcomes in one place.
 */
package login.api;

import com.quanotra.longto.base.network.converter.ApiException;
import com.quanotra.longto.robot.login.model.SecondLoginResult;
import com.quanotra.longto.robot.login.vm.LoginVM;

import app.log.Logger;
import app.net.observer.BaseObserver;

/**
 * 二次登录回调
 */
public final class SecondLoginCallback extends BaseObserver {

    public final String account;
    public final String password;
    public final LoginVM vm;

    public SecondLoginCallback(LoginVM vm, String account, String password) {
        this.vm = vm;
        this.account = account;
        this.password = password;
    }

    @Override
    public void onSuccess(Object t) {
        SecondLoginResult loginResult = (SecondLoginResult) t;
        Logger.info("LoginVM", "login second success");
        // Credentials are set on the reply object itself, so observers get them alongside the
        // server's fields.
        loginResult.setUserAccount(account);
        loginResult.setUserPwd(password);
        vm.secondLoginResult.setValue(loginResult);
    }

    @Override
    public void handleError(ApiException e) {
        Logger.warn("LoginVM", new StringBuilder()
                .append("login second onError, code = ")
                .append(e.getCode())
                .append(" ; msg = ")
                .append(e.getMsg())
                .toString());
        SecondLoginResult result = new SecondLoginResult();
        result.setCode(e.getCode());
        result.setMsg(e.getMsg());
        vm.secondLoginResult.setValue(result);
    }
}
