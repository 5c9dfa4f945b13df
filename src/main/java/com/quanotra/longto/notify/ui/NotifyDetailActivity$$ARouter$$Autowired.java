package com.quanotra.longto.notify.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NotifyDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NotifyDetailActivity substitute = (NotifyDetailActivity)target;
    // getStringExtra returns null for a missing key, which replaces the "" field default.
    substitute.messageId = substitute.getIntent().getStringExtra("message_id");
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.publisher = substitute.getIntent().getStringExtra("publisher");
    substitute.time = substitute.getIntent().getStringExtra("time");
    substitute.content = substitute.getIntent().getStringExtra("content");
  }
}
