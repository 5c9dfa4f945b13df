/*
 * WebViewClient whose shouldOverrideUrlLoading returns false, so the WebView itself loads every
 * requested URL instead of handing it elsewhere.
 */
package app.ui.web;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 不拦截任何URL的WebViewClient
 */
public class NoOpWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }
}
