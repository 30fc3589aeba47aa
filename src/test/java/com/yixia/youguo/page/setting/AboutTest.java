/*
 * Opens the about screen against a local MineServer and follows its two rows to the pages they
 * start, checking that each page loads the URL it was given. The config the screen requests lands
 * in UserManager, so the test waits until its registration-protocol URL points at this server's
 * host before it clicks anything. The protocol page and the recommendation page are each rebuilt
 * as real activities from the intents that were started, then idled so their WebViews have loaded.
 */
package com.yixia.youguo.page.setting;

import static com.yixia.youguo.page.mine.MineServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.yixia.module.common.ui.webview.WebViewActivity;
import com.yixia.youguo.R;
import com.yixia.youguo.page.mine.MineServer;
import com.yixia.youguo.page.setting.recommend.RecommendActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import account.UserManager;
import com.yixia.module.common.bean.RemoteConfigBean;

/**
 * The about screen asks for the server's config again; its protocol row opens the in-app
 * web page (/common/webview) on the server's protocol page, and the recommendation row opens the
 * personalised-recommendation page.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    /**
     * A new local server for each test, stopped in tearDown.
     */
    private MineServer server;

    @Before
    public void setUp() throws IOException, ReflectiveOperationException {
        server = new MineServer();
    }

    @After
    public void tearDown() {
        // The server's config outlives the test in UserManager; a later test starts without it.
        UserManager.getInstance().saveRemoteConfig(new RemoteConfigBean());
        server.stop();
    }

    @Test
    public void protocolAndRecommendationPagesOpen() throws IOException {
        AboutActivity page = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The config the screen asked for names this server's pages.
        await("the config", () -> UserManager.getInstance().getConfig().getProtocols() != null
                && UserManager.getInstance().getConfig().getProtocols().getRegProtocol()
                .startsWith("http://" + server.server.host()));
        // Kept so it can be compared with the URL the web page loads.
        String protocol = UserManager.getInstance().getConfig().getProtocols().getRegProtocol();

        page.getMBinding().btnUserProtocol.performClick();
        // The protocol row starts its page from the application context, so its intent is read
        // from the application's shadow; the recommendation row's intent is read from the
        // activity's shadow.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric records started intents without opening them, so the intent is replayed into
        // a new WebViewActivity.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // Runs the posted work so the WebView has been told its URL before the assert.
        shadowOf(Looper.getMainLooper()).idle();
        WebView view = web.findViewById(R.id.webView);
        assertEquals(protocol, shadowOf(view).getLastLoadedUrl());

        // The recommendation page is the server's, whose switch goes through the page's bridge calls.
        page.getMBinding().recommendWidget.performClick();
        Intent recommend = shadowOf(page).getNextStartedActivity();
        assertEquals(RecommendActivity.class.getName(), recommend.getComponent().getClassName());
        // The page's address arrives in the "url" extra, built from this server's host plus
        // /files/page/recommend.html.
        String url = recommend.getStringExtra("url");
        assertEquals("http://" + server.server.host() + "/files/page/recommend.html", url);
        RecommendActivity recommendPage = Robolectric.buildActivity(RecommendActivity.class, recommend).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(url, shadowOf((WebView) recommendPage.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals("个性化推荐", ((TextView) recommendPage.findViewById(R.id.tv_title)).getText().toString());
        // Fetches the page straight from the server over HTTP to check that its HTML names both
        // the get and the set switch calls.
        String html = new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(html, html.contains("GET_SWITCH_PERSONALISE") && html.contains("SET_SWITCH_PERSONALISE"));
    }
}
