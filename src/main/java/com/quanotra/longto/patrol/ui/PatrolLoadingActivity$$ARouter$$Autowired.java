/*
 * Sets PatrolLoadingActivity's rt_id and rt_media fields from its starting Intent's extras when
 * ARouter injects it.
 */
package com.quanotra.longto.patrol.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PatrolLoadingActivity$$ARouter$$Autowired implements ISyringe
{
  private SerializationService serializationService;
  
  @Override
  public void inject(Object target)
  {
    this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PatrolLoadingActivity substitute = (PatrolLoadingActivity)target;
    substitute.rtId = substitute.getIntent().getStringExtra("rt_id");
    // A missing rt_media keeps the field's current value, which is zero unless set earlier; a
    // missing rt_id gives null.
    substitute.rtMedia = substitute.getIntent().getIntExtra("rt_media", substitute.rtMedia);
  }
}
