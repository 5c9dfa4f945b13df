/*
 * Copies the "robot_id" intent extra into the robotId field of a RobotConsumablesActivity.
 */
package com.quanotra.longto.device.settings.consumables;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RobotConsumablesActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RobotConsumablesActivity substitute = (RobotConsumablesActivity)target;
    // getStringExtra returns null when the extra is absent, which replaces the "" default;
    // initObserver maps that null back to "".
    substitute.robotId = substitute.getIntent().getStringExtra("robot_id");
  }
}
