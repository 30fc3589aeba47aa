package bridge;

/**
 * Stands in for a piece of JsBridge (the WebView–JavaScript bridge library, not served) that the
 * project's com.yixia.js_library.BridgeWebView builds on: a native
 * handler that the page calls by name, with its data and callback id, answering through the
 * function.
 */
public interface TwoStringHandler {
    void handle(String data, String callbackId, CallbackFunction function);
}
