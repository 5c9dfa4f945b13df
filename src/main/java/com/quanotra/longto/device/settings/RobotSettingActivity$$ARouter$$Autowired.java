/*
 * ARouter runs this when the settings screen is injected. It copies the parcelable "robot_detail"
 * extra and the "robot_type" string from the launching intent into the activity's fields.
 */
package com.quanotra.longto.device.settings;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quanotra.longto.device.main.model.RobotDetailBean;

public class RobotSettingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RobotSettingActivity substitute = (RobotSettingActivity)target;
    // robotDetail becomes null when the extra is missing, and the activity checks for null
    // wherever it dereferences it.
    substitute.robotDetail = (RobotDetailBean) substitute.getIntent().getParcelableExtra("robot_detail");
    // When the extra is absent, the "" default is kept.
    substitute.robotType = substitute.getIntent().getExtras() == null ? substitute.robotType : substitute.getIntent().getExtras().getString("robot_type", substitute.robotType);
  }
}
