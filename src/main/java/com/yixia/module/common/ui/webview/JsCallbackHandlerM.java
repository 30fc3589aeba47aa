/*
 * Bridge handler that passes both strings and the callback, in the same order, to
 * WebViewFragment.getSwitch2, and keeps no state.
 */
package com.yixia.module.common.ui.webview;

import bridge.CallbackFunction;

import bridge.TwoStringHandler;

public final class JsCallbackHandlerM implements TwoStringHandler {
    public JsCallbackHandlerM() {
    }

    public JsCallbackHandlerM(int ignored) {
    }

    @Override
    public final void handle(String roleId, String roleType, CallbackFunction function) {
        WebViewFragment.getSwitch2(roleId, roleType, function);
    }
}
