/*
 * Shows one web page, reached through the "/common/WebViewActivity" route: webUrl comes from the
 * "web_url" extra, initView makes the back button finish the activity and installs the WebView and
 * chrome clients, and initObserver loads webUrl into the WebView.
 */
package com.quanotra.longto.common.webview;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.quanotra.longto.base.frame.BaseActivity;
import com.quanotra.longto.base.frame.EmptyVM;
import com.quanotra.longto.common.databinding.ActivityWebviewBinding;

import app.ui.web.NoOpChromeClient;
import app.ui.web.NoOpWebViewClient;

/**
 * An Activity that uses a WebView to load the content.
 */
@Route(path = "/common/WebViewActivity")
public final class WebViewActivity extends BaseActivity<ActivityWebviewBinding,EmptyVM> {
  /**
   * Keeps "" unless injection runs, and injection sets it to null when the extra is missing.
   */
  @Autowired(name = "web_url")
  public String webUrl = "";

  @Override
  public void initObserver() {
      if (binding != null && binding.webView != null) {
          binding.webView.loadUrl(webUrl);
      }
  }

  @Override
  public void initView() {
      if (binding != null && binding.back != null) {
          binding.back.setOnClickListener(view -> finish());
      }

    if (binding != null && binding.webView != null) {
      binding.webView.setWebViewClient(new NoOpWebViewClient());
    }
    if (binding != null && binding.webView != null) {
      binding.webView.setWebChromeClient(new NoOpChromeClient());
    }
  }
}
