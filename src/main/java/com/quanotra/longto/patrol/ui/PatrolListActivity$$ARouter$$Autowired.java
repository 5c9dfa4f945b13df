/*
 * Sets PatrolListActivity's five route fields from the extras of the Intent that started it, when
 * ARouter injects the activity.
 */
package com.quanotra.longto.patrol.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PatrolListActivity$$ARouter$$Autowired implements ISyringe
{
  private SerializationService serializationService;
  
  @Override
  public void inject(Object target)
  {
    this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PatrolListActivity substitute = (PatrolListActivity)target;
    // A missing string extra gives null, which overwrites the field's empty-string default.
    substitute.robotId = substitute.getIntent().getStringExtra("robot_id");
    substitute.robotSn = substitute.getIntent().getStringExtra("robot_sn");
    // A missing boolean extra falls back to the field's current value.
    substitute.robotHasMap = substitute.getIntent().getBooleanExtra("robot_has_map", substitute.robotHasMap);
    substitute.mapId = substitute.getIntent().getStringExtra("map_id");
    substitute.mapUrl = substitute.getIntent().getStringExtra("map_url");
  }
}
