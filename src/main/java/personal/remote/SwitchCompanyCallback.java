/*
 * Handles the login result produced when the user switches company. It stores the new token in the
 * UserSession singleton, then opens the login screen with the SWITCH_COMPANY router flag. Errors
 * are only logged at debug level.
 */
package personal.remote;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quanotra.longto.base.network.converter.ApiException;
import com.quanotra.longto.robot.login.model.SecondLoginResult;

import app.log.Logger;
import app.net.observer.BaseObserver;
import app.user.UserSession;

public final class SwitchCompanyCallback extends BaseObserver<SecondLoginResult> {

    @Override public void onSuccess(@NonNull SecondLoginResult loginResult) {
        Logger.debug("PersonalCenterVM", "switch company success");
        UserSession userInfo = UserSession.INSTANCE;
        // A result without data sets the token to null, and navigation still happens afterwards.
        userInfo.setToken(loginResult.getData() != null ? loginResult.getData().getToken() : null);
        ARouter.getInstance()
                .build("/login/LoginActivity")
                .withString("login_router", "SWITCH_COMPANY")
                .navigation();
    }

    @Override public void handleError(@NonNull ApiException e) {
        Logger.debug(
                "PersonalCenterVM",
                new StringBuilder("switch company error, ").append(e.getMsg()).toString()
        );
    }
}
