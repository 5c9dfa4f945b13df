/*
 * A single shared click listener that writes an empty token into the user session and then opens
 * the login route through ARouter.
 */
package com.quanotra.longto.robot.personal.dialog;

import com.alibaba.android.arouter.launcher.ARouter;
import android.view.View;

import app.user.UserSession;

import kotlin.jvm.internal.Intrinsics;

public final class LogoutClickListener implements View.OnClickListener {
    /**
     * Holds no state, so this one instance can be shared by any view that needs it.
     */
    public static final LogoutClickListener instance = new LogoutClickListener();

    /**
     * 清空登录凭证并跳转到登录页
     */
    @Override
    public final void onClick(View view) {
        UserSession userInfo = UserSession.INSTANCE;
        Intrinsics.checkNotNullExpressionValue(userInfo, "UserInfo.getInstance()");
        userInfo.setToken("");
        ARouter.getInstance().build("/login/LoginActivity").navigation();
    }
}
