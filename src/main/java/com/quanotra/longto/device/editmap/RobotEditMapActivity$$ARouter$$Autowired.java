/*
 * Copies the "map_path" intent extra into the activity's mapPath field when the router injects
 * arguments into a RobotEditMapActivity.
 */
package com.quanotra.longto.device.editmap;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RobotEditMapActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RobotEditMapActivity substitute = (RobotEditMapActivity)target;
    // getStringExtra returns null when the extra is absent, and this assignment is unconditional,
    // so the empty-string default is replaced.
    substitute.mapPath = substitute.getIntent().getStringExtra("map_path");
  }
}
