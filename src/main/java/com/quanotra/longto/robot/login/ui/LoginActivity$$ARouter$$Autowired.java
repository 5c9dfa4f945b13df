/*
 * Copies the "login_router" string extra of the activity's launching Intent into
 * LoginActivity.routeParam when ARouter injects the target, after looking up the
 * SerializationService.
 */
package com.quanotra.longto.robot.login.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class LoginActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        LoginActivity substitute = (LoginActivity) target;
        // When the extra is absent, getStringExtra returns null and replaces the field's empty
        // default.
        substitute.routeParam = substitute.getIntent().getStringExtra("login_router");
    }
}
