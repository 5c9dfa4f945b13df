/*
 * ARouter injector that copies the robot_id, robot_sn and map_name string extras of the launching
 * intent into robotId, robotSn and mapName of RobotCreateMapActivity.
 */
package com.quanotra.longto.device.createmap;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RobotCreateMapActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RobotCreateMapActivity t = (RobotCreateMapActivity)target;
    // getStringExtra returns null for a missing extra, so a missing extra replaces the field's
    // empty-string default with null.
    t.robotId = t.getIntent().getStringExtra("robot_id");
    t.robotSn = t.getIntent().getStringExtra("robot_sn");
    t.mapName = t.getIntent().getStringExtra("map_name");
  }
}
