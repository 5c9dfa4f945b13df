/*
 * Fills a RobotRelocateActivity's robot id, serial number and map path from the intent extras with
 * the keys named in its Autowired annotations.
 */
package com.quanotra.longto.device.relocate;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class RobotRelocateActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RobotRelocateActivity substitute = (RobotRelocateActivity)target;
    // getStringExtra returns null for an absent extra, so a missing key replaces the field's
    // empty-string default with null.
    substitute.robotId = substitute.getIntent().getStringExtra("robot_id");
    substitute.robotSn = substitute.getIntent().getStringExtra("robot_sn");
    substitute.mapPath = substitute.getIntent().getStringExtra("map_path");
  }
}
