/*
 * Bridge callback that passes each string the page sends back to WebViewActivity.onJsEvent
 * unchanged.
 */
package com.yixia.module.common.ui.webview;

import bridge.CallbackFunction;

public final class EventLogCallback implements CallbackFunction {
    public EventLogCallback() {
    }

    public EventLogCallback(int ignored) {
    }

    @Override
    public final void onCallBack(String data) {
        WebViewActivity.onJsEvent(data);
    }
}
