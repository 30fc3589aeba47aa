/*
 * Each test starts a MineServer, opens /common/webview through ARouter with a page on that server,
 * builds WebViewActivity from the started intent and delivers the finished-page callback by hand.
 * The page's side of the JS bridge is played by pageCalls, which drives the client's
 * shouldOverrideUrlLoading with the queue signal and then the fetched messages. answerTo waits
 * until the view's last loaded URL is the javascript response carrying a given callback id. The
 * tests cover a toast, user info before and after login, an HTTP_POST through the server, links to
 * other hosts going to the browser, and video picked from the album or recorded by the camera
 * reaching the page as a Base64 data URL.
 */
package com.yixia.module.common.ui.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yixia.js_library.BridgeWebView;
import com.yixia.youguo.page.mine.MineServer;
import com.yixia.youguo.page.video.DeviceMediaStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.Map;

import account.UserManager;

/**
 * The in-app web page (/common/webview): the fragment loads the page's address, and the page's
 * bridge calls (fetched from the page as the bridge script hands them over) reach the native
 * handlers, whose answers go back into the page as responses to the calls' ids.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewPageTest {

    /**
     * Started fresh for each test and stopped in stop; its host names both the page and the
     * HTTP_POST target.
     */
    private MineServer server;
    private WebViewActivity activity;
    /**
     * The page's view; its shadow's last loaded URL is where both the bridge's fetch call and the
     * answers to the page show up.
     */
    private BridgeWebView webView;
    /**
     * The client the activity set on the view; tests call it directly in place of a page
     * navigating.
     */
    private WebViewClient client;

    @Before
    public void openPage() throws Exception {
        server = new MineServer();
        // FileProvider keeps the roots it found in the first test in a static cache; each test has
        // its own folders.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        Application app = RuntimeEnvironment.getApplication();
        String page = "http://" + server.server.host() + "/pages/help.html";
        // Navigation only starts the activity; the started intent, with its url and title extras,
        // is taken next and built into a real activity.
        ARouter.getInstance().build("/common/webview").withString("url", page).withString("title", "帮助").navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        webView = activity.findViewById(com.yixia.module.common.ui.R.id.webView);
        // Confirms the fragment loaded exactly the address passed as url.
        assertEquals(page, shadowOf(webView).getLastLoadedUrl());
        client = shadowOf(webView).getWebViewClient();
        // The shadow view runs no page, so the page-finished step a loaded page would trigger is
        // delivered here.
        client.onPageFinished(webView, page);
    }

    @After
    public void stop() {
        server.stop();
    }

    /** The page signals its queue, the app fetches it, the page hands over these messages. */
    private void pageCalls(String messagesJson) throws Exception {
        // Order matters: the queue signal makes the client load the fetch call, asserted next, and
        // only then is the URL-encoded message array accepted as that call's return.
        client.shouldOverrideUrlLoading(webView, "yy://__QUEUE_MESSAGE__/");
        assertEquals("javascript:WebViewJavascriptBridge._fetchQueue();", shadowOf(webView).getLastLoadedUrl());
        client.shouldOverrideUrlLoading(webView, "yy://return/_fetchQueue/" + URLEncoder.encode(messagesJson, "UTF-8"));
    }

    private String answerTo(String callbackId) {
        // Handlers may answer later than the call, so this polls until the last loaded URL is a
        // response naming this callback id.
        MineServer.await("the answer to " + callbackId, () -> {
            String last = shadowOf(webView).getLastLoadedUrl();
            return last.contains("responseId") && last.contains(callbackId);
        });
        return shadowOf(webView).getLastLoadedUrl();
    }

    @Test
    public void bridgeCallsReachTheNativeHandlersAndAnswer() throws Exception {
        // showToast carries no callback id; only the toast it shows is checked.
        pageCalls("[{\"handlerName\":\"showToast\",\"data\":\"hello\"}]");
        assertEquals("hello", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());

        // Not logged in: GET_USERINFO answers null.
        pageCalls("[{\"handlerName\":\"GET_USERINFO\",\"callbackId\":\"cb_1\"}]");
        String answer = answerTo("cb_1");
        // Only that an answer was sent into the page is checked here, not its value.
        assertTrue(answer, answer.startsWith("javascript:WebViewJavascriptBridge._handleMessageFromNative("));

        // Logged in: the user comes back with the token the server hands the page.
        server.login("13800000001");
        pageCalls("[{\"handlerName\":\"GET_USERINFO\",\"callbackId\":\"cb_3\"}]");
        answer = answerTo("cb_3");
        // The answer holds the token UserManager keeps after the server's login.
        assertTrue(answer, answer.contains(UserManager.getInstance().getToken()));

        // HTTP_POST: the request goes to the address the page names, the body comes back as is.
        String url = "http://" + server.server.host() + "/user/push/getPushConfig";
        // The data is itself a JSON string inside the message, hence the doubled escaping of its
        // quotes.
        pageCalls("[{\"handlerName\":\"HTTP_POST\",\"callbackId\":\"cb_4\",\"data\":\"{\\\"url\\\":\\\"" + url
                + "\\\",\\\"parameters\\\":{}}\"}]");
        answer = answerTo("cb_4");
        // pushNotice is part of the body the server returns for getPushConfig, so its presence
        // shows the body came back.
        assertTrue(answer, answer.contains("pushNotice"));
    }

    @Test
    public void linksToOtherSitesOpenInTheBrowser() {
        String own = "http://" + server.server.host() + "/pages/other.html";
        client.shouldOverrideUrlLoading(webView, own);
        // An address on the page's own host is loaded in the view.
        assertEquals(own, shadowOf(webView).getLastLoadedUrl());

        client.shouldOverrideUrlLoading(webView, "https://www.example.com/news.html");
        // The other site is not loaded in the view, which still shows the own page; a VIEW intent
        // for it is started instead.
        assertEquals(own, shadowOf(webView).getLastLoadedUrl());
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.example.com/news.html", browser.getDataString());
    }

    @Test
    public void aVideoPickedFromTheAlbumReachesThePage() throws Exception {
        File video = new File(activity.getCacheDir(), "clip.mp4");
        Files.write(video.toPath(), "a recorded clip".getBytes());
        // Registers VideoStore as the media store's provider and adds the file; the returned id
        // forms the content URI handed back as the pick result.
        long id = Robolectric.setupContentProvider(VideoStore.class, MediaStore.AUTHORITY).addVideo(video, 1000, 640, 360);
        pageCalls("[{\"handlerName\":\"OPEN_ALBUM\",\"callbackId\":\"cb_5\",\"data\":\"{\\\"type\\\":1}\"}]");
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("video/*", pick.getType());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id)));
        // Backslashes are stripped because the answer's JSON sits escaped inside a javascript
        // call; the clip's bytes must appear as an unwrapped Base64 data URL of type video/mp4.
        String answer = answerTo("cb_5").replace("\\", "");
        assertTrue(answer, answer.contains("data:video/mp4;base64," + Base64.encodeToString("a recorded clip".getBytes(), Base64.NO_WRAP)));
    }

    @Test
    public void aVideoRecordedByTheCameraReachesThePage() throws Exception {
        // Camera permission is granted first so the handler goes straight to the capture intent.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        pageCalls("[{\"handlerName\":\"OPEN_CAMERA\",\"callbackId\":\"cb_6\",\"data\":\"{\\\"type\\\":1}\"}]");
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, capture.getAction());
        // Plays the camera app by writing the clip to the output URI the capture intent named.
        try (OutputStream out = activity.getContentResolver().openOutputStream(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            out.write("a recorded clip".getBytes());
        }
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
        String answer = answerTo("cb_6").replace("\\", "");
        assertTrue(answer, answer.contains("data:video/mp4;base64," + Base64.encodeToString("a recorded clip".getBytes(), Base64.NO_WRAP)));

        // A cancelled recording calls the page back with nothing.
        pageCalls("[{\"handlerName\":\"OPEN_CAMERA\",\"callbackId\":\"cb_7\",\"data\":\"{\\\"type\\\":1}\"}]");
        capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(capture, Activity.RESULT_CANCELED, null);
        // Idling runs anything the cancel posted to the main thread before the check.
        shadowOf(activity.getMainLooper()).idle();
        assertFalse(shadowOf(webView).getLastLoadedUrl().contains("cb_7"));
    }

    /** The media store, naming its items' type as the device's does. */
    public static class VideoStore extends DeviceMediaStore {
        /**
         * Every item reports video/mp4, the type the data URL in the album answer carries.
         */
        @Override
        public String getType(Uri uri) {
            return "video/mp4";
        }
    }
}
