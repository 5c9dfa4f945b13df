/*
 * Copies the "map_url" and "patrol_dots" string extras from the launching intent into the
 * activity's fields, after fetching the router's serialization service; inject casts its target,
 * so it must receive a PatrolEditPathActivity.
 */
package com.quanotra.longto.patrol.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class PatrolEditPathActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PatrolEditPathActivity substitute = (PatrolEditPathActivity)target;
    substitute.mapUrl = substitute.getIntent().getStringExtra("map_url");
    substitute.patrolDots = substitute.getIntent().getStringExtra("patrol_dots");
  }
}
