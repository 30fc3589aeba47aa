/*
 * Runs a message bridge between Java and a script in the loaded page. Outgoing requests and
 * replies become ScriptEditBindingBase messages, which are buffered in startupMessages while that
 * list exists. Otherwise they are escaped into a javascript: command calling
 * _handleMessageFromNative. Incoming traffic is pulled by flushQueue, which runs _fetchQueue and
 * routes each fetched message either to a pending callback in responseCallbacks or to a handler
 * registered by name in messageHandlers. Dispatching to the page and flushing happen only when
 * called on the main thread.
 */
package com.yixia.js_library;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import bridge.TwoStringHandler;
import jsbridge.BridgeUrlParser;
import bridge.CustomWebViewClient;
import bridge.CallbackFunction;
import jsbridge.ScriptEditBindingBase;
import jsbridge.JsBridgeHost;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import log.Logger;

@SuppressLint("SetJavaScriptEnabled")
public class BridgeWebView extends WebView implements JsBridgeHost {

    public static final String TAG = "JsBridge";

    public static final String BRIDGE_JS_FILE = "WebViewJavascriptBridge.js";

    /**
     * Pending callbacks keyed by id: ids made by sendRequest for Java requests, and keys derived
     * by evaluateWithCallback for scripts run through it.
     */
    public Map<String, CallbackFunction> responseCallbacks = new HashMap<>();
    public Map<String, TwoStringHandler> messageHandlers = new HashMap<>();
    /**
     * While this list is non-null, outgoing messages are appended here instead of being sent;
     * setting it to null through setStartupMessage switches to direct dispatch.
     */
    public List<ScriptEditBindingBase> startupMessages = new ArrayList<>();

    /**
     * Incremented before each use in sendRequest, so the first callback id carries 1.
     */
    public long uniqueId = 0;

    public BridgeWebView(Context context) {
        super(context);
        initSettings();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initSettings();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BridgeWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initSettings();
    }

    public static Context resolveContext(Context context) {
        return context;
    }

    @Override
    public void registerHandler(String jsHandlerName, TwoStringHandler handler) {
        // A null handler is ignored; registering an existing name replaces the earlier handler.
        if (handler != null) {
            messageHandlers.put(jsHandlerName, handler);
        }
    }

    @Override
    public void sendResponse(String callbackId, String responseData) {
        // A reply message carries the id of the request it answers and the result, with no handler
        // name.
        ScriptEditBindingBase m = new ScriptEditBindingBase(0);
        m.responseId = callbackId;
        m.responseData = responseData;
        queueOrSend(m);
    }

    @Override
    public void callHandler(String jsHandlerName, String data, CallbackFunction callback) {
        sendRequest(jsHandlerName, data, callback);
    }


    public static void dispatchMessage(BridgeWebView wv, ScriptEditBindingBase m) {
        wv.queueOrSend(m);
    }

    public void dispatchToJs(ScriptEditBindingBase m) {

        String messageJson = m.toJson();
        //escape special characters for json string
        String finalJson = messageJson.replaceAll("(\\\\)([^utrn])", "\\\\\\\\$1$2");
        // The replacement above doubles each backslash not followed by u, t, r or n, so \x becomes
        // \\x while \n is kept. This line and the next put a backslash before double and single
        // quotes not already preceded by one, so the JSON fits in the single-quoted literal below.
        // A quote at the very start has no preceding character and is left alone.
        finalJson = finalJson.replaceAll("(?<=[^\\\\])(\")", "\\\\\"");
        finalJson = finalJson.replaceAll("(?<=[^\\\\])(')", "\\\\'");
        // URLEncoder turns %7B into %257B (likewise %7D and %22), so the percent-decoding of a
        // javascript: URL restores the literal text rather than a brace or quote.
        finalJson = finalJson.replaceAll("%7B", URLEncoder.encode("%7B"));
        finalJson = finalJson.replaceAll("%7D", URLEncoder.encode("%7D"));
        finalJson = finalJson.replaceAll("%22", URLEncoder.encode("%22"));
        String javascriptCommand = String.format("javascript:WebViewJavascriptBridge._handleMessageFromNative('%s');", finalJson);
        // The command is loaded only on the main thread; from any other thread the message is not
        // sent.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            this.loadUrl(javascriptCommand);
        }
    }

    public final void sendRequest(String handlerName, String data, CallbackFunction callBack) {
        ScriptEditBindingBase m = new ScriptEditBindingBase(0);
        if (!TextUtils.isEmpty(data)) {
            m.data = data;
        }
        if (callBack != null) {
            // The id is JAVA_CB_ followed by the counter and the thread's CPU time in
            // milliseconds, for example JAVA_CB_3_1520. The callback stays stored under that id
            // until a reply carrying it is handled.
            String callbackStr = String.format("JAVA_CB_%s", (++uniqueId) + "_" + SystemClock.currentThreadTimeMillis());
            responseCallbacks.put(callbackStr, callBack);
            m.callbackId = callbackStr;
        }
        if (!TextUtils.isEmpty(handlerName)) {
            m.handlerName = handlerName;
        }
        queueOrSend(m);
    }

    public void flushQueue() {
        // Runs the page's _fetchQueue script and stores the callback below under the key derived
        // from that script, so the queued messages arrive later through handleResponse.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            evaluateWithCallback("javascript:WebViewJavascriptBridge._fetchQueue();", new CallbackFunction() {
                @Override
                public void onCallBack(String data) {
                    // deserializeMessage
                    List<ScriptEditBindingBase> list;
                    try {
                        list = ScriptEditBindingBase.toMessageList(data);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                    if (list == null || list.size() == 0) {
                        return;
                    }
                    for (int i = 0; i < list.size(); i++) {
                        ScriptEditBindingBase m = list.get(i);
                        String responseId = m.getResponseId();
                        // A message with a responseId answers an earlier Java request: its
                        // callback runs once, and the id is removed even when no callback was
                        // stored.
                        if (!TextUtils.isEmpty(responseId)) {
                            CallbackFunction function = responseCallbacks.get(responseId);
                            String responseData = m.getResponseData();
                            if (function != null) {
                                function.onCallBack(responseData);
                            }
                            responseCallbacks.remove(responseId);
                        } else {
                            final String callbackId = m.getCallbackId();
                            // A request from the page gets a function that sends the handler's
                            // result back as a response tagged with the request's callbackId.
                            // Without a callbackId, the handler gets a function that does nothing.
                            CallbackFunction responseFunction = !TextUtils.isEmpty(callbackId) ? new CallbackFunction() {
                                @Override
                                public void onCallBack(String data) {
                                    ScriptEditBindingBase m = new ScriptEditBindingBase(0);
                                    m.responseId = callbackId;
                                    m.responseData = data;
                                    dispatchMessage(BridgeWebView.this, m);
                                }
                            } : new CallbackFunction() {
                                @Override
                                public void onCallBack(String data) {

                                }
                            };
                            String handlerName = m.getHandlerName();
                            if (!TextUtils.isEmpty(handlerName)) {
                                TwoStringHandler handler = messageHandlers.get(handlerName);
                                if (handler != null) {
                                    // A throwing handler is logged, and the loop moves on to the
                                    // next message.
                                    try {
                                        handler.handle(m.getData(), callbackId, responseFunction);
                                    } catch (Throwable e) {
                                        Logger.error(TAG, e);
                                    }
                                } else {
                                    Logger.log(TAG, "unregister handler name:" + handlerName);
                                    // An unknown handler name, like a missing one below, ends
                                    // processing for the rest of this batch.
                                    return;
                                }
                            } else {
                                Logger.log(TAG, "this message no handler name.");
                                return;
                            }
                        }
                    }
                }
            });
        }
    }

    public List<ScriptEditBindingBase> getStartupMessage() {
        return startupMessages;
    }

    public void handleResponse(String data) {
        // Unlike flushQueue, a response with no stored callback leaves the map untouched.
        String responseId = BridgeUrlParser.parseCallbackId(data);
        CallbackFunction function = responseCallbacks.get(responseId);
        String responseData = BridgeUrlParser.parseData(data);

        if (function != null) {
            function.onCallBack(responseData);
            responseCallbacks.remove(responseId);
        }
    }


    public final void initSettings() {
        this.setVerticalScrollBarEnabled(false);
        this.setHorizontalScrollBarEnabled(false);
        this.getSettings().setJavaScriptEnabled(true);
        // Remote debugging of web contents is enabled only for debuggable builds. The setting is
        // static, so it covers every WebView in the process.
        if ((getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            setWebContentsDebuggingEnabled(true);
        }
    }

    public void evaluateWithCallback(String js, CallbackFunction function) {
        this.loadUrl(js);
        // The callback is stored under the key BridgeUrlParser derives from the script, so
        // handleResponse calls it once a response whose parsed callback id equals that key is
        // handled.
        String key = BridgeUrlParser.parseFunctionName(js);
        responseCallbacks.put(key, function);
    }

    public final void queueOrSend(ScriptEditBindingBase m) {
        if (startupMessages != null) {
            startupMessages.add(m);
        } else {
            dispatchToJs(m);
        }
    }

    public void setStartupMessage(List<ScriptEditBindingBase> startupMessages) {
        this.startupMessages = startupMessages;
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        // Overloads are chosen by static type, so a CustomWebViewClient passed through a
        // WebViewClient-typed reference lands here and throws. Only a CustomWebViewClient-typed
        // argument reaches the overload below.
        throw new RuntimeException("此方法不可以，请使用:setWebViewClient(BridgeWebViewClient client)");
    }

    public void setWebViewClient(CustomWebViewClient client) {
        super.setWebViewClient(client);
    }
}
