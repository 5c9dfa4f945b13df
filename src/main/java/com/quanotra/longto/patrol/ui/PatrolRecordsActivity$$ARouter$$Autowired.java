/*
 * Copies the "robot_id" string extra from the launching Intent into PatrolRecordsActivity.robotId
 * when ARouter injects the activity, after first looking up ARouter's SerializationService.
 */
package com.quanotra.longto.patrol.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PatrolRecordsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PatrolRecordsActivity substitute = (PatrolRecordsActivity) target;
    // getStringExtra gives null when the extra is absent, which replaces the field's empty-string
    // default.
    substitute.robotId = substitute.getIntent().getStringExtra("robot_id");
  }
}
