/*
 * Fills a WebViewActivity's webUrl from the "web_url" string extra of its launch intent when
 * inject is called; if that extra is absent, getStringExtra returns null and replaces the empty
 * default.
 */
package com.quanotra.longto.common.webview;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebViewActivity substitute = (WebViewActivity)target;
    substitute.webUrl = substitute.getIntent().getStringExtra("web_url");
  }
}
