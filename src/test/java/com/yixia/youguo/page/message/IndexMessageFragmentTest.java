/*
 * Tests the messages tab fragment, hosted in a bare AppCompatActivity, against a server where two
 * other users comment on, like and follow the logged-in user. An UnRead subscriber on the default
 * EventBus keeps the latest MessageUnReadEvent total, which is checked next to the rows' counts.
 * Clicking the new-fans row starts MessageNewFansActivity. That activity is run until its list
 * loads, and then the host is restarted so the tab reloads: the total drops from 3 to 2 and row 4
 * hides its count.
 */
package com.yixia.youguo.page.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.yixia.youguo.R;
import com.yixia.youguo.event.MessageUnReadEvent;
import com.yixia.youguo.page.message.activity.MessageNewFansActivity;
import com.yixia.youguo.page.message.adapter.IndexMessageAdapter;
import com.yixia.youguo.page.mine.MineServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The messages tab (logged in): the groups with their unread counts, the total on the bottom
 * navigation, and a group opening its list, after which its messages count as read.
 */
@RunWith(RobolectricTestRunner.class)
public class IndexMessageFragmentTest {

    private MineServer server;
    /**
     * This subscriber is registered in setUp and unregistered in tearDown, because the default
     * EventBus outlives each test instance.
     */
    private final UnRead unRead = new UnRead();

    public static class UnRead {
        /**
         * The value -1 means no event has arrived yet, so the await can tell a real zero apart
         * from nothing received.
         */
        int total = -1;

        @Subscribe
        public void onUnRead(MessageUnReadEvent event) {
            // Each event overwrites the field, so only the most recent total is kept.
            total = event.getUnRead();
        }
    }

    @Before
    public void setUp() throws Exception {
        server = new MineServer();
        // 厨房日记 (10002) gets a comment, a like and a new fan.
        String hill = server.token("13800000001");
        server.call(hill, "/interaction/comment/create", "mediaId=20003&text=看着就好吃");
        String radio = server.token("13800000003");
        server.call(radio, "/interaction/dig/dig", "digType=1004&contentId=20004");
        server.call(radio, "/user/follow/followOrCancel", "userId=10002&type=1");
        server.login("13800000002");
        EventBus.getDefault().register(unRead);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(unRead);
        server.stop();
    }

    @Test
    public void groupsShowUnreadCountsAndOpenTheirList() {
        // commitNow attaches the fragment synchronously, so list_view exists when it is looked up
        // on the next line.
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new IndexMessageFragment()).commitNow();
        RecyclerView list = host.get().findViewById(R.id.list_view);
        // At least 5 groups are needed because rows 0 to 4 are read below, and total >= 0 waits
        // for the first unread event.
        MineServer.await("the groups", () -> list.getAdapter().getItemCount() >= 5 && unRead.total >= 0);
        // findViewHolderForAdapterPosition returns null for positions that are not laid out, so
        // the list is laid out before any row is read.
        layout(list);

        assertEquals("系统通知", title(list, 0));
        assertEquals(View.INVISIBLE, row(list, 0).tvMessageCount.getVisibility());
        assertEquals("评论和回复", title(list, 2));
        // The comment, the like and the fan each add 1 to rows 2, 3 and 4: 1 + 1 + 1 gives the
        // total of 3 asserted below.
        assertEquals("1", row(list, 2).tvMessageCount.getText().toString());
        assertEquals("看着就好吃", row(list, 2).tvMessageSubtitle.getText().toString());
        assertEquals("1", row(list, 3).tvMessageCount.getText().toString());
        assertEquals("1", row(list, 4).tvMessageCount.getText().toString());
        assertEquals(3, unRead.total);

        row(list, 4).getRoot().performClick();
        Intent opened = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(MessageNewFansActivity.class.getName(), opened.getComponent().getClassName());
        // The group id is passed as a string extra, not as an int.
        assertEquals("3", opened.getStringExtra("groupId"));
        assertEquals("新粉丝", opened.getStringExtra("group_name"));

        // Reading the group's list marks its messages read; the tab shows that when it comes back.
        host.pause().stop();
        // The host is paused and stopped first, as it would be when covered by another activity,
        // so that restart and resume take the fragment back through its resume path.
        ActivityController<MessageNewFansActivity> fans =
                Robolectric.buildActivity(MessageNewFansActivity.class, opened).setup();
        RecyclerView fansList = fans.get().findViewById(R.id.list_view);
        MineServer.await("the new fan", () -> fansList.getAdapter().getItemCount() >= 1);
        // The fans page is destroyed before the host comes back.
        fans.pause().stop().destroy();
        host.restart().resume();
        // The total goes from 3 to 2 once the one new fan is read. Layout is redone on each poll
        // so that row 4 is rebound with its new count.
        MineServer.await("the counts read", () -> {
            layout(list);
            return unRead.total == 2 && row(list, 4).tvMessageCount.getVisibility() == View.INVISIBLE;
        });
    }

    private static void layout(RecyclerView list) {
        // measure(0, 0) passes unspecified specs. The fixed 1080x1920 bounds then give the rows
        // room to be placed.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
    }

    private static app.binding2.ItemMessageRootBinding row(RecyclerView list, int position) {
        // The cast to the adapter's own holder type gives access to its binding. The holder is
        // null when the position has not been laid out.
        return ((IndexMessageAdapter.IndexMessageHolder) list.findViewHolderForAdapterPosition(position)).getBinding();
    }

    private static String title(RecyclerView list, int position) {
        return row(list, position).tvMessageTitle.getText().toString();
    }
}
