/*
 * When ARouter injects the activity, this fills robotId and robotSn from the launching intent's
 * "robot_id" and "robot_sn" string extras. If an extra is absent, getStringExtra returns null,
 * which replaces the field's empty-string default.
 */
package com.quanotra.longto.patrol.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class PatrolLiveActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        PatrolLiveActivity substitute = (PatrolLiveActivity)target;
        substitute.robotId = substitute.getIntent().getStringExtra("robot_id");
        substitute.robotSn = substitute.getIntent().getStringExtra("robot_sn");
    }
}
