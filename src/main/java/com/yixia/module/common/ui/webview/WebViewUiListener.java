/*
 * Callbacks from a web page's host to its screen: load progress and UI messages.
 */
package com.yixia.module.common.ui.webview;

import android.webkit.WebView;

public interface WebViewUiListener {

    /**
     * 进度变更
     * @param progress
     */
    void onProgressChanged(WebView webView,int progress);

    void onUiChanged(WebViewMessage message);

}
