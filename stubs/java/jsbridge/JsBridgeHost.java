package jsbridge;

import bridge.CallbackFunction;
import bridge.TwoStringHandler;

/**
 * Stands in for a piece of JsBridge (the WebView–JavaScript bridge library, not served) that the
 * project's com.yixia.js_library.BridgeWebView builds on: what a bridge
 * WebView offers: handlers for the page, answers to the page, calls into the page.
 */
public interface JsBridgeHost {

    void registerHandler(String handlerName, TwoStringHandler handler);

    void sendResponse(String callbackId, String responseData);

    void callHandler(String handlerName, String data, CallbackFunction callback);
}
