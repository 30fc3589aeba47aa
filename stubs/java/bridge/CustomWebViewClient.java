package bridge;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.yixia.js_library.BridgeWebView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import jsbridge.BridgeUrlParser;
import jsbridge.ScriptEditBindingBase;

/**
 * Stands in for a piece of JsBridge (the WebView–JavaScript bridge library, not served) that the
 * project's com.yixia.js_library.BridgeWebView builds on: the client of
 * a BridgeWebView. It takes the bridge's own URLs (an answer goes to handleResponse, a signal to
 * flushQueue) and hands every other URL to onCustomShouldOverrideUrlLoading. When a page has
 * loaded it runs the bridge script (the asset BridgeWebView.BRIDGE_JS_FILE, where the app has it)
 * and sends the messages queued before, after which messages go out at once.
 */
public class CustomWebViewClient extends WebViewClient {

    private final BridgeWebView webView;

    public CustomWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        String decoded;
        try {
            decoded = URLDecoder.decode(url, "UTF-8");
        } catch (Exception e) {
            decoded = url;
        }
        if (decoded.startsWith(BridgeUrlParser.RETURN_PREFIX)) {
            webView.handleResponse(decoded);
            return true;
        }
        if (decoded.startsWith(BridgeUrlParser.SCHEME)) {
            webView.flushQueue();
            return true;
        }
        return onCustomShouldOverrideUrlLoading(webView, url);
    }

    /** Whether the app takes a URL that is not the bridge's; false lets the WebView load it. */
    public boolean onCustomShouldOverrideUrlLoading(BridgeWebView view, String url) {
        return false;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        String script = readAsset(BridgeWebView.BRIDGE_JS_FILE);
        if (script != null) view.loadUrl("javascript:" + script);
        List<ScriptEditBindingBase> queued = webView.getStartupMessage();
        webView.setStartupMessage(null);
        if (queued != null) {
            for (ScriptEditBindingBase m : queued) webView.dispatchToJs(m);
        }
    }

    private String readAsset(String name) {
        try (InputStream in = webView.getContext().getAssets().open(name)) {
            byte[] bytes = new byte[in.available()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) break;
                read += n;
            }
            return new String(bytes, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
