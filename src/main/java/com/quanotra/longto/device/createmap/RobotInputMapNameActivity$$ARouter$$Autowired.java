/*
 * When ARouter injects into a RobotInputMapNameActivity, this fills the activity's robotStatus,
 * robotId and robotSn fields from the robot_status, robot_id and robot_sn string extras of its
 * launching intent. If an extra is absent, getStringExtra returns null and overwrites the field's
 * empty-string default.
 */
package com.quanotra.longto.device.createmap;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RobotInputMapNameActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    public void inject(Object target) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        RobotInputMapNameActivity substitute = (RobotInputMapNameActivity) target;
        substitute.robotStatus = substitute.getIntent().getStringExtra("robot_status");
        substitute.robotId = substitute.getIntent().getStringExtra("robot_id");
        substitute.robotSn = substitute.getIntent().getStringExtra("robot_sn");
    }
}
