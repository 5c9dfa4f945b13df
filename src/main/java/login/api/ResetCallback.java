/*
 * Delivers the password-reset reply to resetResult. The reply arrives as a bare ResetResult rather
 * than a wrapped Response, and on success it gets the account and password attached. Errors
 * produce a new ResetResult carrying the exception's code and message, sent through the same
 * value.
 */
package login.api;

import com.quanotra.longto.base.network.converter.ApiException;
import com.quanotra.longto.robot.login.model.ResetResult;
import com.quanotra.longto.robot.login.vm.LoginVM;

import app.log.Logger;
import app.net.observer.BaseObserver;

/**
 * 重置密码回调
 */
public final class ResetCallback extends BaseObserver {

    public final String account;
    public final String password;
    public final LoginVM vm;

    public ResetCallback(LoginVM vm, String account, String password) {
        this.vm = vm;
        this.account = account;
        this.password = password;
    }

    @Override
    public void onSuccess(Object t) {
        ResetResult resetResult = (ResetResult) t;
        Logger.info("LoginVM", "reset success");
        // The credentials are written onto the server's reply object itself before it is
        // published.
        resetResult.setUserAccount(account);
        resetResult.setUserPwd(password);
        vm.resetResult.setValue(resetResult);
    }

    @Override
    public void handleError(ApiException e) {
        Logger.warn("LoginVM", new StringBuilder().append("reset fail, code = ")
                .append(e.getCode()).append(" ; msg = ").append(e.getMsg()).toString());
        ResetResult result = new ResetResult();
        result.setCode(e.getCode());
        result.setMsg(e.getMessage());
        vm.resetResult.setValue(result);
    }
}
