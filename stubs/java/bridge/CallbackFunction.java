package bridge;

/**
 * Stands in for a piece of JsBridge (the WebView–JavaScript bridge library, not served) that the
 * project's com.yixia.js_library.BridgeWebView builds on: the answer to
 * one bridge call, handed on as a string.
 */
public interface CallbackFunction {
    void onCallBack(String data);
}
