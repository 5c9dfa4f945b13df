/*
 * Copies the robot_id, map_path and robot_sn intent extras into the matching public fields of
 * RobotChaseFingerActivity when ARouter injects it. An absent extra sets its field to null instead
 * of the empty-string default.
 */
package com.quanotra.longto.device.chase;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RobotChaseFingerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a RobotChaseFingerActivity, or the cast throws ClassCastException.
    RobotChaseFingerActivity substitute = (RobotChaseFingerActivity)target;
    substitute.robotId = substitute.getIntent().getStringExtra("robot_id");
    substitute.mapPath = substitute.getIntent().getStringExtra("map_path");
    substitute.robotSn = substitute.getIntent().getStringExtra("robot_sn");
  }
}
