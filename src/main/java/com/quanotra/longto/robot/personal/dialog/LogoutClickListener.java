package com.quanotra.longto.robot.personal.dialog;

import android.view.View;

import app.shared.module.common.user.session.UserInfo;

import k.h.b.Intrinsics;

/**
 * The listener holds no state, so one shared instance serves every dialog.
 */
public final class LogoutClickListener implements View.OnClickListener {
    public static final LogoutClickListener instance = new LogoutClickListener();

    /**
     * 清空登录凭证并跳转到登录页
     */
    @Override
    public final void onClick(View view) {
        UserInfo userInfo = UserInfo.INSTANCE;
        Intrinsics.d(userInfo, "UserInfo.getInstance()");
        userInfo.setToken("");
        i.a.a.a.b.a.b().a("/login/LoginActivity").navigation();
    }
}
