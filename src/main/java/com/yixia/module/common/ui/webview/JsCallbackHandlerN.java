/*
 * Bridge handler that passes its two strings and the callback, in order, to
 * WebViewFragment.setSwitch2, and keeps no state.
 */
package com.yixia.module.common.ui.webview;

import bridge.CallbackFunction;

import bridge.TwoStringHandler;

public final class JsCallbackHandlerN implements TwoStringHandler {
    public JsCallbackHandlerN() {
    }

    public JsCallbackHandlerN(int ignored) {
    }

    @Override
    public final void handle(String data, String roleId, CallbackFunction function) {
        WebViewFragment.setSwitch2(data, roleId, function);
    }
}
