/*
 * Fills RobotFaultsActivity's robotId from the "robot_id" string extra of the launching intent
 * when ARouter autowires the activity.
 */
package com.quanotra.longto.device.settings.faults;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RobotFaultsActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        RobotFaultsActivity substitute = (RobotFaultsActivity) target;
        // getStringExtra returns null when the extra is absent, replacing the field's empty
        // default; initObserver later turns that null back into an empty string.
        substitute.robotId = substitute.getIntent().getStringExtra("robot_id");
    }
}
