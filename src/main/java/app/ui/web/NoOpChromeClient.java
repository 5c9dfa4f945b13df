/*
 * WebChromeClient with no overrides, so every callback keeps the platform default.
 */
package app.ui.web;

import android.webkit.WebChromeClient;

/**
 * 空白的WebChromeClient
 */
public class NoOpChromeClient extends WebChromeClient {

    public NoOpChromeClient() {
    }
}
