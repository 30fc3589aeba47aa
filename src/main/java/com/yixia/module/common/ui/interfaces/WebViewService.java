/*
 * Contract for an ARouter provider that decides which URLs it handles, attaches itself to a
 * BridgeWebView inside a fragment, and reacts to a right-button click for a URL.
 */
package com.yixia.module.common.ui.interfaces;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.yixia.js_library.BridgeWebView;

public interface WebViewService extends IProvider {
    boolean shouldHandleUrl(String url);

    void bindWebView(BridgeWebView webView, Fragment fragment);

    void onRightButtonClick(String url);

}
