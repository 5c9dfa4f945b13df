/*
 * Injects RobotTasksActivity's robotId from the launching intent's "robot_id" string extra when
 * ARouter injection runs for that activity.
 */
package com.quanotra.longto.device.settings.tasks;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RobotTasksActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RobotTasksActivity substitute = (RobotTasksActivity)target;
    // getStringExtra gives null when the extra is absent, and that null replaces the field's
    // empty-string default.
    substitute.robotId = substitute.getIntent().getStringExtra("robot_id");
  }
}
