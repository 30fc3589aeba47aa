/*
 * Sets up two followers of 13800000002, one followed back and one not, then opens the group-3 list
 * and checks each row's name and relation button. Clicking follow-back on the second row calls the
 * server. The test then steps the main looper and lays out again until that row shows mutual
 * following, and followList confirms that 10002 now follows 10003.
 */
package com.yixia.youguo.page.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.yixia.youguo.R;
import com.yixia.youguo.page.message.activity.MessageNewFansActivity;
import com.yixia.youguo.page.message.adapter.MessageNewFansAdapter;
import com.yixia.youguo.page.mine.MineServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * New fans (the messages tab's group 3): each new follower with the button of the relation, and
 * following one back from the list.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageNewFansActivityTest {

    private MineServer server;

    @Before
    public void setUp() throws Exception {
        server = new MineServer();
        // 旧物新知 (10003) follows 厨房日记 (10002), who doesn't follow back; 山间小路 (10001)
        // follows 厨房日记, who already follows them.
        server.login("13800000003");
        server.call("/user/follow/followOrCancel", "userId=10002&type=1");
        server.login("13800000001");
        server.call("/user/follow/followOrCancel", "userId=10002&type=1");
        server.login("13800000002");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsNewFansAndFollowsOneBack() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageNewFansActivity.class)
                .putExtra("groupId", "3").putExtra("group_name", "新粉丝");
        MessageNewFansActivity activity = Robolectric.buildActivity(MessageNewFansActivity.class, intent).setup().get();
        // The group_name extra becomes the page title.
        assertEquals("新粉丝", activity.getMBinding().topWidget.title().getText().toString());
        RecyclerView list = activity.findViewById(R.id.list_view);
        // At least two rows are needed because rows 0 and 1 are read below.
        MineServer.await("the fans", () -> list.getAdapter().getItemCount() >= 2);
        layout(list);

        // Newest first: 10001 followed last, so it is row 0 and 10003 is row 1.
        assertEquals("山间小路", row(list, 0).userNameText.getText().toString());
        assertEquals("互相关注", row(list, 0).followButton.getText().toString());
        assertEquals("旧物新知", row(list, 1).userNameText.getText().toString());
        assertEquals("回粉", row(list, 1).followButton.getText().toString());

        row(list, 1).followButton.performClick();
        MineServer.await("the row's new relation", () -> {
            // The row rebinds on the next frame.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // Laying out again makes row() read the rebound holder.
            layout(list);
            return "互相关注".equals(row(list, 1).followButton.getText().toString());
        });
        // The quoted id only matches 10003 as a whole JSON string, not as part of a longer number.
        assertTrue(server.call("/user/follow/followList", "uid=10002").toString().contains("\"10003\""));
    }

    private static void layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
    }

    private static app.binding2.ItemNewFansBinding row(RecyclerView list, int position) {
        return ((MessageNewFansAdapter.NewFansHolder) list.findViewHolderForAdapterPosition(position)).getBinding();
    }
}
