package jsbridge;

/**
 * Stands in for a piece of JsBridge (the WebView–JavaScript bridge library, not served) that the
 * project's com.yixia.js_library.BridgeWebView builds on: reads the
 * bridge's URLs. The page answers a native call "javascript:WebViewJavascriptBridge.<f>(…);" by
 * loading "yy://return/<f>/<data>"; it signals waiting messages by loading any other "yy://" URL.
 */
public class BridgeUrlParser {

    public static final String SCHEME = "yy://";
    public static final String RETURN_PREFIX = "yy://return/";
    private static final String JS_PREFIX = "javascript:WebViewJavascriptBridge.";

    /** The function that "yy://return/<f>/<data>" answers: f. */
    public static String parseCallbackId(String url) {
        String rest = url.startsWith(RETURN_PREFIX) ? url.substring(RETURN_PREFIX.length()) : url;
        int slash = rest.indexOf('/');
        return slash >= 0 ? rest.substring(0, slash) : rest;
    }

    /** The data of "yy://return/<f>/<data>", or null when there is none. */
    public static String parseData(String url) {
        String rest = url.startsWith(RETURN_PREFIX) ? url.substring(RETURN_PREFIX.length()) : url;
        int slash = rest.indexOf('/');
        return slash >= 0 && slash + 1 < rest.length() ? rest.substring(slash + 1) : null;
    }

    /** The function that "javascript:WebViewJavascriptBridge.<f>(…);" calls: f. */
    public static String parseFunctionName(String jsUrl) {
        String name = jsUrl.startsWith(JS_PREFIX) ? jsUrl.substring(JS_PREFIX.length()) : jsUrl;
        int paren = name.indexOf('(');
        return paren >= 0 ? name.substring(0, paren) : name;
    }
}
