/*
 * Has 13800000003 like content 20004, then logs in as 13800000002 and opens the group-2 list. The
 * first row must name the liker, and its time text must start with a fixed prefix. Clicking the
 * row starts VideoDetailsActivity from the activity, with mid set to the liked content's id.
 */
package com.yixia.youguo.page.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.yixia.youguo.R;
import com.yixia.youguo.page.message.activity.MessageLikeAndCollectActivity;
import com.yixia.youguo.page.message.adapter.MessageLikeAndCollectAdapter;
import com.yixia.youguo.page.mine.MineServer;
import com.yixia.youguo.page.video.VideoDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Likes and collections (the messages tab's group 2): who liked which work, and the row opening
 * that work's detail page.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageLikeAndCollectActivityTest {

    private MineServer server;

    @Before
    public void setUp() throws Exception {
        server = new MineServer();
        // 旧物新知 (10003) likes a video of 厨房日记 (10002).
        server.login("13800000003");
        // The like is made in 10003's session, and the login after it makes 10002 the one who
        // receives the message.
        server.call("/interaction/dig/dig", "digType=1004&contentId=20004");
        server.login("13800000002");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsTheLikeAndOpensTheWork() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageLikeAndCollectActivity.class)
                .putExtra("groupId", "2").putExtra("group_name", "赞和收藏");
        MessageLikeAndCollectActivity activity =
                Robolectric.buildActivity(MessageLikeAndCollectActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.list_view);
        MineServer.await("the like", () -> list.getAdapter().getItemCount() >= 1);
        list.measure(0, 0);
        // The list is laid out so the holder at position 0 exists.
        list.layout(0, 0, 1080, 1920);
        app.binding2.ItemLikeAndCollectBinding row =
                ((MessageLikeAndCollectAdapter.LikeAndCollectHolder) list.findViewHolderForAdapterPosition(0)).getBinding();

        assertEquals("旧物新知", row.tvUserName.getText().toString());
        // Only the prefix is checked because the rest of the text is a time.
        assertTrue(row.tvLikeTime.getText().toString().startsWith("赞了你的作品 · "));

        row.getRoot().performClick();
        // The start may come later, so the test peeks until it appears and then takes the intent.
        MineServer.await("the detail page", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoDetailsActivity.class.getName(), opened.getComponent().getClassName());
        // mid is a string extra equal to the content id that was liked.
        assertEquals("20004", opened.getStringExtra("mid"));
    }
}
