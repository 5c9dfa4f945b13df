/*
 * Implements ARouter's ISyringe for RobotDetailActivity. inject casts its target to that activity
 * and copies the "robot_detail" Parcelable extra from its intent into robotDetail, so the field is
 * set only once inject has run.
 */
package com.quanotra.longto.device.settings.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RobotDetailActivity$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RobotDetailActivity substitute = (RobotDetailActivity)target;
    substitute.robotDetail = substitute.getIntent().getParcelableExtra("robot_detail");
    
  }
}
