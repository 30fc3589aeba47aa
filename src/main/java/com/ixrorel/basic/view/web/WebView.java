/*
 * Provides a WebView with JavaScript enabled, zoom disabled and a bridge that routes messages from
 * page scripts to registered handlers. Each constructor runs initSettings, which creates the
 * dispatcher, tunes the settings, appends an app tag to the user agent and installs its own page
 * and chrome clients. The public setters for those clients are overridden to do nothing, so these
 * clients stay in place. Callers register handlers by name, page messages reach the dispatcher
 * through JsBridge, and callJs sends calls back as javascript: URLs on the main thread. destroy
 * detaches listeners, empties the dispatcher and cancels pending calls before the platform
 * teardown.
 */
package com.ixrorel.basic.view.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

import io.reactivex.rxjava3.core.Observable;

import bridge.BridgeDispatcher;
import bridge.BridgeWebViewClient;

import buildinfo.BuildType;

import chrome.BridgeChromeClient;

import io.reactivex.rxjava3.functions.Consumer;

import handler.BridgeHandler;
import handler.WebLoadListener;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.Locale;

import org.json.JSONObject;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

@SuppressLint("SetJavaScriptEnabled")
public class WebView extends android.webkit.WebView {

    /**
     * Holds named handlers: registerHandler fills it, JsBridge.postMessage hands it page messages,
     * and destroy empties it.
     */
    public BridgeDispatcher bridge;
    public BridgeWebViewClient webClient;
    public BridgeChromeClient chromeClient;
    public CompositeDisposable disposables = new CompositeDisposable();

    public WebView(Context context) {
        super(context);
        initSettings(context);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings(context);
    }

    public WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSettings(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public WebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initSettings(context);
    }

    /**
     * Data is inserted unchanged, so it must already be a valid JS expression: for example, action
     * onPay and data {"ok":1} give javascript:onPay({"ok":1}). The locale has no effect on %s.
     */
    public void callJs(String action, String data) {
        String message = String.format(
                Locale.CHINA,
                "javascript:%s(%s)",
                action,
                data
        );
        // The URL is loaded through the AndroidSchedulers.mainThread() scheduler. The disposable is kept so destroy()
        // can cancel calls that are still pending.
        disposables.add(
                Observable.just(message)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                WebView.this.loadUrl(s);
                            }
                        })
        );

    }

    /**
     * Runs from each constructor, so the dispatcher and both clients exist before registerHandler,
     * setWebLoadListener or destroy can use them.
     */
    public final void initSettings(Context context) {
        this.bridge = new BridgeDispatcher();
        setBackgroundColor(Color.TRANSPARENT);
        WebSettings webSettings = getSettings();
        // The bridge relies on JavaScript; the lint warning for enabling it is suppressed on the
        // class.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        // 1024 * 1024 * 8 = 8,388,608 bytes of app cache, kept under the context's cache
        // directory.
        webSettings.setAppCacheMaxSize(1024 * 1024 * 8);
        webSettings.setAppCachePath(context.getCacheDir().getAbsolutePath());
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        // Pages loaded from file URLs may not read other files or other origins, even though file
        // access itself is allowed above.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        String ua = webSettings.getUserAgentString();
        // For a stock agent string S and version name V, the agent becomes "S Appclient/V".
        webSettings.setUserAgentString(String.format(Locale.CHINA, "%s Appclient/%s", ua, BuildType.VERSION_NAME));
        // super is called directly because this class's own setters ignore their argument; the
        // clients are kept in fields for listener wiring and destroy.
        super.setWebViewClient(webClient = new BridgeWebViewClient(0));
        super.setWebChromeClient(chromeClient = new BridgeChromeClient("WebViewJavascriptBridge", new JsBridge(), getContext()));

    }

    /**
     * Ignores any client set from outside, so the bridge client installed by initSettings is never
     * replaced.
     */
    @Override
    public void setWebViewClient(WebViewClient webViewClient) {

    }

    /**
     * Ignores any chrome client set from outside, so the bridge chrome client stays in place.
     */
    @Override
    public void setWebChromeClient(WebChromeClient client) {

    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        // Stores the handler in the same dispatcher that JsBridge.postMessage hands page messages
        // to.
        bridge.register(handlerName, handler);
    }

    @Override
    public void destroy() {
        // Listeners and handlers are released before the platform destroy, and clearing the
        // disposables cancels callJs loads not yet run on the main thread.
        chromeClient.setLoadListener(null);
        webClient.setLoadListener(null);
        bridge.clear();
        disposables.clear();
        super.destroy();
    }

    /**
     * 设置 JS 回调监听
     */
    public void setWebLoadListener(WebLoadListener webLoadListener) {
        // The same listener goes to both clients; passing null detaches it from both.
        chromeClient.setLoadListener(webLoadListener);
        webClient.setLoadListener(webLoadListener);
    }

    /**
     * js 回调客户端的桥梁
     */
    public class JsBridge {
        @JavascriptInterface
        public final void postMessage(android.webkit.WebView view, JSONObject object) {

            try {
                // Any exception from dispatch is printed and swallowed, so a bad message never
                // throws back across the JavaScript call.
                bridge.dispatch(object);
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        }

    }

}
