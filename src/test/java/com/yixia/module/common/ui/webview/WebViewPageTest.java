package com.yixia.module.common.ui.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yixia.js_library.BridgeWebView;
import com.yixia.youguo.page.mine.MineServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;

import account.UserManager;

/**
 * The in-app web page (/common/webview): the fragment loads the page's address, and the page's
 * bridge calls (fetched from the page as the bridge script hands them over) reach the native
 * handlers, whose answers go back into the page as responses to the calls' ids.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewPageTest {

    private MineServer server;
    private BridgeWebView webView;
    private WebViewClient client;

    @Before
    public void openPage() throws Exception {
        server = new MineServer();
        Application app = RuntimeEnvironment.getApplication();
        String page = "http://" + server.server.host() + "/pages/help.html";
        ARouter.getInstance().build("/common/webview").withString("url", page).withString("title", "帮助").navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        webView = activity.findViewById(com.yixia.module.common.ui.R.id.webView);
        assertEquals(page, shadowOf(webView).getLastLoadedUrl());
        client = shadowOf(webView).getWebViewClient();
        client.onPageFinished(webView, page);
    }

    @After
    public void stop() {
        server.stop();
    }

    /** The page signals its queue, the app fetches it, the page hands over these messages. */
    private void pageCalls(String messagesJson) throws Exception {
        client.shouldOverrideUrlLoading(webView, "yy://__QUEUE_MESSAGE__/");
        assertEquals("javascript:WebViewJavascriptBridge._fetchQueue();", shadowOf(webView).getLastLoadedUrl());
        client.shouldOverrideUrlLoading(webView, "yy://return/_fetchQueue/" + URLEncoder.encode(messagesJson, "UTF-8"));
    }

    private String answerTo(String callbackId) {
        MineServer.await("the answer to " + callbackId, () -> {
            String last = shadowOf(webView).getLastLoadedUrl();
            return last.contains("responseId") && last.contains(callbackId);
        });
        return shadowOf(webView).getLastLoadedUrl();
    }

    @Test
    public void bridgeCallsReachTheNativeHandlersAndAnswer() throws Exception {
        pageCalls("[{\"handlerName\":\"showToast\",\"data\":\"hello\"}]");
        assertEquals("hello", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());

        // Not logged in: GET_USERINFO answers null.
        pageCalls("[{\"handlerName\":\"GET_USERINFO\",\"callbackId\":\"cb_1\"}]");
        String answer = answerTo("cb_1");
        assertTrue(answer, answer.startsWith("javascript:WebViewJavascriptBridge._handleMessageFromNative("));

        // Logged in: the user comes back with the token the server hands the page.
        server.login("13800000001");
        pageCalls("[{\"handlerName\":\"GET_USERINFO\",\"callbackId\":\"cb_3\"}]");
        answer = answerTo("cb_3");
        assertTrue(answer, answer.contains(UserManager.getInstance().getToken()));

        // HTTP_POST: the request goes to the address the page names, the body comes back as is.
        String url = "http://" + server.server.host() + "/user/push/getPushConfig";
        pageCalls("[{\"handlerName\":\"HTTP_POST\",\"callbackId\":\"cb_4\",\"data\":\"{\\\"url\\\":\\\"" + url
                + "\\\",\\\"parameters\\\":{}}\"}]");
        answer = answerTo("cb_4");
        assertTrue(answer, answer.contains("pushNotice"));
    }

    @Test
    public void linksToOtherSitesOpenInTheBrowser() {
        String own = "http://" + server.server.host() + "/pages/other.html";
        client.shouldOverrideUrlLoading(webView, own);
        assertEquals(own, shadowOf(webView).getLastLoadedUrl());

        client.shouldOverrideUrlLoading(webView, "https://www.example.com/news.html");
        assertEquals(own, shadowOf(webView).getLastLoadedUrl());
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.example.com/news.html", browser.getDataString());
    }
}
