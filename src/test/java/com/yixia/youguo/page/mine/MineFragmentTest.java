/*
 * Tests for MineFragment, hosted in a bare AppCompatActivity and added with commitNow so its views
 * can be queried at once. Robolectric's shadow records started activities instead of launching
 * them, so clicks are checked through the intents they leave. For the logged-out case the server
 * login and a posted RefreshEvent make the page switch. For the logged-in case all server state (a
 * viewed video and a paid month of membership) is seeded before the fragment opens.
 */
package com.yixia.youguo.page.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.yixia.youguo.R;
import com.yixia.youguo.page.login.LoginCommonActivity;
import com.yixia.youguo.page.mine.child.MineVideosActivity;

import event.RefreshEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The mine tab (MineFragment, as the main screen shows it): logged out it offers the login;
 * logged in it shows the user's header from the server, the membership, the history strip, and
 * leads to the lists.
 */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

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
    public void loggedOutOffersTheLoginAndTurnsToTheUserOnLogin() throws Exception {
        AppCompatActivity host = open();
        // The logged-out layout is recognised by its userWidget. Each await idles the main looper
        // until the view is present.
        MineServer.await("the logged-out page", () -> host.findViewById(R.id.userWidget) != null);
        assertEquals("点击登录", text(host, R.id.btn_login));

        host.findViewById(R.id.userWidget).performClick();
        // This pops the last recorded start. Nothing is actually launched, so the host stays in
        // front.
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(LoginCommonActivity.class.getName(), opened.getComponent().getClassName());

        // The login screen logs in and tells the pages so.
        server.login("13800000002");
        // The await below checks both the logged-in view and the second seed user's name, 厨房日记, in
        // the same login text view.
        EventBus.getDefault().post(new RefreshEvent(true));
        MineServer.await("the logged-in page", () -> host.findViewById(R.id.tv_user_get_good_count) != null
                && "厨房日记".equals(text(host, R.id.btn_login)));
    }

    @Test
    public void loggedInShowsTheUserAndLeadsToTheLists() throws Exception {
        // 山间小路 (10001, two fans) watched a video, then bought a month of membership.
        server.login("13800000001");
        // This single media info call made as the user is the one entry the history strip is later
        // awaited to hold.
        server.call("/media/media/info", "mediaId=20003");
        // createOrder with type=1 returns data.orderId. markOrderPaid settles that order on the
        // backend directly, with no payment screen.
        JsonObject order = server.call("/youguo/user/pay/createOrder", "type=1").getAsJsonObject("data");
        server.server.markOrderPaid(order.get("orderId").getAsString());

        AppCompatActivity host = open();
        // The membership text is set only once the header data has come back, so the test waits on
        // it before reading the other fields.
        MineServer.await("the header from the server",
                () -> host.findViewById(R.id.text_member) != null && "我的视频会员".equals(text(host, R.id.text_member)));
        assertEquals("山间小路", text(host, R.id.btn_login));
        // The fan count is shown with 粉丝 appended, here 2 for the two seed fans.
        assertEquals("2粉丝", text(host, R.id.tv_user_subs));
        assertEquals("拍山拍水", text(host, R.id.tv_user_info));
        // Only the suffix is checked, because the expiry date shown depends on when the order was
        // paid.
        assertTrue(text(host, R.id.btnRegisterMember).endsWith("到期"));

        RecyclerView history = host.findViewById(R.id.list_view);
        MineServer.await("the history strip", () -> history.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, host.findViewById(R.id.layout_top).getVisibility());

        host.findViewById(R.id.btn_mine_collect).performClick();
        assertEquals(MineKeepsActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        host.findViewById(R.id.btnWorks).performClick();
        Intent works = shadowOf(host).getNextStartedActivity();
        assertEquals(MineVideosActivity.class.getName(), works.getComponent().getClassName());
        // page 6 is the extra that selects the works list. If the extra were missing, getIntExtra
        // would return its 0 default and the assert would fail.
        assertEquals(6, works.getIntExtra("page", 0));
    }

    private static AppCompatActivity open() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow adds the fragment synchronously, so its views are in the host as soon as open
        // returns.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new MineFragment()).commitNow();
        return host;
    }

    private static String text(AppCompatActivity host, int id) {
        return ((TextView) host.findViewById(id)).getText().toString();
    }
}
