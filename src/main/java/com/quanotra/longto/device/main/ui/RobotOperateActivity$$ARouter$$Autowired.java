/*
 * Copies the launching intent's extras into RobotOperateActivity's fields when inject is called
 * with that activity. Each field reads one extra, under the key named in the activity's @Autowired
 * annotation.
 */
package com.quanotra.longto.device.main.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RobotOperateActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        RobotOperateActivity substitute = (RobotOperateActivity) target;
        // getStringExtra yields null for an absent key, so a missing extra replaces the field's
        // empty-string default with null. The same holds for the other string extras.
        substitute.robotId = substitute.getIntent().getStringExtra("robot_id");
        substitute.robotName = substitute.getIntent().getStringExtra("robot_name");
        substitute.robotType = substitute.getIntent().getStringExtra("robot_type");
        // The current robotEnergy is passed as the default, so an absent robot_energy keeps the
        // value the field already holds.
        substitute.robotEnergy = substitute.getIntent().getIntExtra("robot_energy", substitute.robotEnergy);
        substitute.robotStatusTranslate = substitute.getIntent().getStringExtra("robot_status_translate");
        substitute.robotStatus = substitute.getIntent().getStringExtra("robot_status");
    }
}
