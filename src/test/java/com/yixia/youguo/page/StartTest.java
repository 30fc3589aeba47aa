/*
 * Drives the app's start through Robolectric against a local MineServer created for each test. It
 * covers the splash screen's consent and refusal dialogs, the main screen's bottom tabs before and
 * after login, and the publish dialog's painting page. It also covers links and intents that open
 * a user page or pick a channel. Work started by timers on other threads is waited for with
 * MineServer.await, while main-looper work is advanced with idle or idleFor.
 */
package com.yixia.youguo.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.yixia.youguo.R;
import com.yixia.youguo.dialog.PublishWorksDialog;
import com.yixia.youguo.page.basemode.BaseModeActivity;
import com.yixia.youguo.page.follow.UserMainActivity;
import com.yixia.youguo.page.index.IndexActivity;
import com.yixia.youguo.page.login.LoginCommonActivity;
import com.yixia.youguo.page.mine.MineServer;
import com.yixia.youguo.page.setting.adweb.AdWebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import account.UserManager;
import app.store.SettingKeys;

/**
 * The app's start: the launcher's consent dialog, agreeing to the main screen and its tabs,
 * refusing to basic mode, and a deep link handed to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private MineServer server;

    @Before
    public void setUp() throws Exception {
        server = new MineServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void agreeingOpensTheMainScreenWhoseTabsSwitch() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The latest dialog is the consent dialog that the splash screen shows during setup.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree).performClick();
        // Agreeing turns on the same switch that the other tests enable directly.
        assertTrue(SettingKeys.SoldeTorSwitch.isEnabled());
        Intent next = started(splash);
        assertEquals(IndexActivity.class.getName(), next.getComponent().getClassName());

        FragmentActivity main = Robolectric.buildActivity(IndexActivity.class, next).setup().get();
        ViewPager2 pages = main.findViewById(R.id.nav_host_fragment);
        main.findViewById(R.id.btn_navigation_discover).performClick();
        // The bottom buttons select pager pages: discover 1 and mine 3 here, and message 2 once
        // logged in.
        assertEquals(1, pages.getCurrentItem());
        main.findViewById(R.id.btn_navigation_mine).performClick();
        assertEquals(3, pages.getCurrentItem());
        // Messages and publishing ask a logged-out user to log in first.
        main.findViewById(R.id.fl_navigation_message).performClick();
        // Still on page 3, because the message tap does not switch pages while logged out.
        assertEquals(3, pages.getCurrentItem());
        main.findViewById(R.id.btn_navigation_publish).performClick();
        Intent login = null;
        // Drains every started intent and keeps the last, which must be the login screen opened by
        // the publish tap.
        for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; ) {
            login = i;
        }
        assertEquals(LoginCommonActivity.class.getName(), login.getComponent().getClassName());

        // After this number logs in through the server, the message tap switches to page 2.
        server.login("13800000001");
        main.findViewById(R.id.fl_navigation_message).performClick();
        assertEquals(2, pages.getCurrentItem());
        // The publish dialog reads the config that the main screen asks this server for.
        MineServer.await("the config", () -> UserManager.getInstance().getConfig().getProtocols() != null
                && UserManager.getInstance().getConfig().getProtocols().getAiPaintUrl().contains(server.server.host()));
        main.findViewById(R.id.btn_navigation_publish).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is a child fragment of the screen's first fragment; get() throws
        // NoSuchElementException if the dialog is not there.
        PublishWorksDialog publish = (PublishWorksDialog) main.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getFragments().stream().filter(f -> f instanceof PublishWorksDialog)
                .findFirst().get();
        // AI绘画 opens the server's painting page.
        View painting = publish.requireView().findViewById(R.id.btnAiPainting);
        assertEquals(View.VISIBLE, painting.getVisibility());
        painting.performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(AdWebViewActivity.class.getName(), page.getComponent().getClassName());
        // The started intent is replayed into a real AdWebViewActivity, so that the URL its
        // WebView loads can be read from the shadow.
        WebView web = Robolectric.buildActivity(AdWebViewActivity.class, page).setup().get().findViewById(R.id.webView);
        shadowOf(Looper.getMainLooper()).idle();
        // The URL is compared exactly, so both the http scheme and the test server's host must
        // match.
        assertEquals("http://" + server.server.host() + "/files/page/aipaint.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void refusingShowsTheTipThenBasicMode() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Refusing makes a tip dialog the latest dialog, and the tip offers basic mode.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_no_agree).performClick();
        Dialog tip = ShadowDialog.getLatestDialog();
        tip.findViewById(R.id.btn_basic_mode).performClick();
        assertEquals(BaseModeActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deepLinkGivenToTheMainScreenOpensItsPage() {
        SettingKeys.SoldeTorSwitch.enable();
        // The uid query parameter must reach the user page as a string extra.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("lorsanix://app/home/user?uid=10001"));
        Activity main = Robolectric.buildActivity(IndexActivity.class, link).setup().get();
        // The main screen routes the link a second (on the main looper's clock) after its data
        // request, which a timer on another thread starts 200 ms after the screen.
        Intent[] opened = new Intent[1];
        MineServer.await("the link's page", () -> {
            // Each poll advances the main looper by 100 ms. Over repeated polls the one-second
            // delay elapses, while the other thread's timer fires in real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; ) {
                // Other intents started in the meantime are skipped; only the user page counts.
                if (UserMainActivity.class.getName().equals(i.getComponent().getClassName())) {
                    opened[0] = i;
                }
            }
            return opened[0] != null;
        });
        assertEquals("10001", opened[0].getStringExtra("uid"));
    }

    @Test
    public void aChannelLinkToTheOpenMainScreenShowsThatChannel() {
        SettingKeys.SoldeTorSwitch.enable();
        ActivityController<IndexActivity> controller = Robolectric.buildActivity(IndexActivity.class).setup();
        ViewPager channels = controller.get().findViewById(R.id.viewpage);
        // Six pages in the adapter show that the channel list from the server has loaded.
        MineServer.await("the channels", () -> channels.getAdapter() != null && channels.getAdapter().getCount() == 6);
        // The router's /channel/list?channelid=1 comes to the open (single task) screen; 1 is 旅行.
        controller.newIntent(new Intent().putExtra("home_path", "select_tab").putExtra("tab_index", "0")
                .putExtra("channelid", "1"));
        MineServer.await("the channel", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Channel id 1 is expected to land on pager page 2.
            return channels.getCurrentItem() == 2;
        });
    }

    @Test
    public void theChannelEditorsResultWithoutDataKeepsTheChannel() {
        SettingKeys.SoldeTorSwitch.enable();
        IndexActivity main = Robolectric.buildActivity(IndexActivity.class).setup().get();
        ViewPager channels = main.findViewById(R.id.viewpage);
        MineServer.await("the channels", () -> channels.getAdapter() != null && channels.getAdapter().getCount() == 6);
        main.findViewById(R.id.iv_more).performClick();
        // The more button starts the channel editor for a result. receiveResult then replays a
        // result for that intent with code 1 and no data.
        Intent editor = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(editor, 1, null);
        shadowOf(Looper.getMainLooper()).idle();
        // With no data the pager stays on page 1.
        assertEquals(1, channels.getCurrentItem());
    }

    /** The screen the activity starts next (its timers run on other threads). */
    private static Intent started(Activity activity) {
        // The one-element array carries the intent out of the polling lambda.
        Intent[] next = new Intent[1];
        // Polls until the activity has started a screen, and returns the first intent found.
        MineServer.await("the next screen", () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }
}
