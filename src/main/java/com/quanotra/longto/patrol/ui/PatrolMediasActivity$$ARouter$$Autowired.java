/*
 * Copies the route's intent extras into PatrolMediasActivity fields when ARouter injects it. A
 * missing robot_id or rt_id extra yields null and replaces the empty default; a missing rt_media
 * keeps the current mediaType, which is 0 by default.
 */
package com.quanotra.longto.patrol.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class PatrolMediasActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PatrolMediasActivity substitute = (PatrolMediasActivity)target;
    substitute.robotId = substitute.getIntent().getStringExtra("robot_id");
    substitute.rtId = substitute.getIntent().getStringExtra("rt_id");
    substitute.mediaType = substitute.getIntent().getIntExtra("rt_media", substitute.mediaType);
  }
}
