/*
 * Opens the AI painting page through its ARouter route against a local MineServer, and calls the
 * web view's native handlers directly, as the page's bridge script would. open() checks that the
 * route leads to AdWebViewActivity and replays the started intent into a real activity. webView()
 * reaches the BridgeWebView through the activity's first fragment. call() passes a handler a fixed
 * callback id and records the answer in an AtomicReference that starts at "(none)". That way a
 * test can tell a handler that never answered from one that answered null.
 */
package com.yixia.youguo.page.setting.adweb;

import static com.yixia.youguo.page.mine.MineServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentUris;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Base64;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yixia.js_library.BridgeWebView;
import com.yixia.youguo.R;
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

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import account.UserManager;

/**
 * The AI painting page opened by its route loads its web page, and the page's bridge calls
 * answer: GET_USERINFO with the user's token from /youguo/gcj, LOGIN_CHECK sending a logged-out
 * user to login, DOWNLOAD_PICTURE saving the picture to the album.
 */
@RunWith(RobolectricTestRunner.class)
public class AdWebViewActivityTest {

    /**
     * Passed through the route and compared with the URL the WebView last loaded.
     */
    private static final String PAGE = "http://127.0.0.1/aipicture.html";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A new local server for each test, stopped in tearDown.
     */
    private MineServer server;

    @Before
    public void setUp() throws Exception {
        server = new MineServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private AdWebViewActivity open() {
        // The route carries the page's URL and title as the "url" and "title" extras.
        ARouter.getInstance().build("/common/aipicture").withString("url", PAGE).withString("title", "AI绘画")
                .navigation(app);
        // Routing from the application context puts the intent on the application's shadow, where
        // it is read and removed.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(AdWebViewActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(AdWebViewActivity.class, intent).setup().get();
    }

    private static BridgeWebView webView(AdWebViewActivity page) {
        // Expects the activity's first fragment to be the AdWebViewFragment that holds the web
        // view.
        return ((AdWebViewFragment) page.getSupportFragmentManager().getFragments().get(0)).getWebView();
    }

    /** The page calls a native handler, as the bridge script would, and gets its answer. */
    private static AtomicReference<String> call(BridgeWebView web, String handler, String data) {
        // "(none)" marks no answer yet, which is distinct from a null answer.
        AtomicReference<String> answer = new AtomicReference<>("(none)");
        // Calls the registered handler with a fixed callback id; the answer is stored in the
        // reference.
        web.messageHandlers.get(handler).handle(data, "cb1", answer::set);
        return answer;
    }

    @Test
    public void pageGetsTheUsersToken() throws Exception {
        // Logged in first so GET_USERINFO has a token to return.
        server.login("13800000024");
        AdWebViewActivity page = open();
        BridgeWebView web = webView(page);
        assertEquals(PAGE, shadowOf(web).getLastLoadedUrl());
        assertEquals("AI绘画", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());

        AtomicReference<String> token = call(web, "GET_USERINFO", "");
        // The token may come back later, so the test polls until the answer is no longer "(none)".
        await("the token", () -> !"(none)".equals(token.get()));
        assertEquals(UserManager.getInstance().getToken(), token.get());
    }

    @Test
    public void loggedOutUserIsSentToLogin() {
        AdWebViewActivity page = open();

        AtomicReference<String> info = call(webView(page), "GET_USERINFO", "");
        // A logged-out user gets null, and it is checked right after the call, with no wait.
        assertNull(info.get());
        call(webView(page), "LOGIN_CHECK", "");
        // peekNextStartedActivity leaves the intent in place, so the next line can read it.
        await("the login page", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent login = shadowOf(app).getNextStartedActivity();
        assertTrue(login.getComponent().getClassName().endsWith("LoginCommonActivity"));
    }

    @Test
    public void downloadedPictureIsSavedToTheAlbum() throws Exception {
        server.login("13800000025");
        DeviceMediaStore album = DeviceMediaStore.install();
        AdWebViewActivity page = open();
        // A 4 by 4 red PNG; its width is checked again after the save.
        Bitmap picture = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);

        // Sent as a base64 data URL; NO_WRAP keeps the encoding on one line with no breaks.
        call(webView(page), "DOWNLOAD_PICTURE",
                "data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP));
        // The page's saves wait a second (a newer one replaces the waiting one).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The toast shows when the save has finished.
        await("the save", () -> ShadowToast.getLatestToast() != null);

        assertEquals("成功保存到相册", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        // Reads back the saved image row; the columns are asked for in the order _id, mime_type,
        // relative_path, matching indexes 0 to 2.
        try (Cursor saved = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{"_id", "mime_type", "relative_path"}, null, null, null)) {
            assertTrue(saved.moveToFirst());
            assertEquals("image/png", saved.getString(1));
            // The image is filed under Pictures.
            assertEquals("Pictures", saved.getString(2));
            // Decodes the file behind the row's content URI, which the album resolves to a path.
            Bitmap file = BitmapFactory.decodeFile(album.file(
                    ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.getLong(0))).getPath());
            // A width of 4 shows that the stored bytes are the PNG that was sent.
            assertEquals(4, file.getWidth());
        }
    }
}
