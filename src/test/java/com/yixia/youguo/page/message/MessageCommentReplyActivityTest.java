/*
 * Tests the comment-and-reply list (group 1). Comments are posted as user 13800000001 on a video
 * owned by 13800000002, and the test then logs in as the owner and opens the list. One test
 * scrolls until the second page arrives, then checks newest-first order and that no unread
 * messages are left. The other test answers a comment through SendCommentActivity, started for a
 * result from the row, then deletes the comment through the row's dialog; both outcomes are
 * confirmed by calling the server directly.
 */
package com.yixia.youguo.page.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.yixia.youguo.R;
import com.yixia.youguo.page.comment.SendCommentActivity;
import com.yixia.youguo.page.message.activity.MessageCommentReplyActivity;
import com.yixia.youguo.page.message.adapter.MessageCommentReplyAdapter;
import com.yixia.youguo.page.mine.MineServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Comments and replies (the messages tab's group 1): the list pages through the messages and marks
 * them read; a comment is answered from its row and deleted from its row's dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageCommentReplyActivityTest {

    private MineServer server;

    @Before
    public void setUp() throws Exception {
        server = new MineServer();
        server.login("13800000001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The list is opened with the same extras the tab passes: groupId as a string and the group's
     * name.
     */
    private static MessageCommentReplyActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageCommentReplyActivity.class)
                .putExtra("groupId", "1").putExtra("group_name", "评论和回复");
        return Robolectric.buildActivity(MessageCommentReplyActivity.class, intent).setup().get();
    }

    private static void layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void pagesThroughTheCommentsAndMarksThemRead() throws Exception {
        // 山间小路 (10001) comments 25 times on a video of 厨房日记 (10002): more than a page of 20.
        for (int i = 1; i <= 25; i++) {
            // These comments are posted as the user from setUp, and each text carries its index so
            // the order can be checked.
            server.call("/interaction/comment/create", "mediaId=20003&text=第" + i + "条");
        }
        // After switching user, the 25 comments arrive as messages for the video's owner.
        server.login("13800000002");

        RecyclerView list = open().findViewById(R.id.list_view);
        MessageCommentReplyAdapter adapter = (MessageCommentReplyAdapter) list.getAdapter();
        // 20 is the first page's size.
        MineServer.await("the first page", () -> adapter.size() >= 20);
        // Each poll lays out the list and scrolls to its last row, which is what prompts the next
        // page. Exactly 25 means the second page added only the remaining 5.
        MineServer.await("the second page", () -> {
            layout(list);
            list.scrollToPosition(adapter.getItemCount() - 1);
            return adapter.size() == 25;
        });
        // Newest first: comment 25, posted last, is item 0 and comment 1 is item 24.
        assertEquals("第25条", adapter.getItem(0).getContent());
        assertEquals("第1条", adapter.getItem(24).getContent());
        // Loading the list leaves the receiving user with no unread messages in any group.
        assertEquals(0, server.call("/message/getAllGroupUnread", "").getAsJsonObject("data").get("unRead").getAsInt());
    }

    @Test
    public void repliesToTheCommentAndDeletesIt() throws Exception {
        server.call("/interaction/comment/create", "mediaId=20003&text=太咸了");
        server.login("13800000002");

        MessageCommentReplyActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.list_view);
        MessageCommentReplyAdapter adapter = (MessageCommentReplyAdapter) list.getAdapter();
        // Exactly one message, the single comment created above.
        MineServer.await("the comment", () -> adapter.size() == 1);
        layout(list);
        // The root id is kept so the reply can be looked up on the server later.
        String rootId = adapter.getItem(0).getCommentRootId();

        // Reply: the row's reply button opens the comment sheet on that comment, which posts the reply.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvReplyComment).performClick();
        // The sheet is started for a result, so the test peeks until the start appears, then takes
        // that intent off the queue.
        MineServer.await("the comment sheet", () -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent sheet = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SendCommentActivity.class.getName(), sheet.getComponent().getClassName());
        // Running the sheet with the intent the row built keeps the reply attached to that same
        // comment.
        SendCommentActivity send = Robolectric.buildActivity(SendCommentActivity.class, sheet).setup().get();
        ((EditText) send.findViewById(R.id.edit_input)).setText("少放点盐");
        send.findViewById(R.id.btn_ok).performClick();
        // The sheet finishes once the reply has been posted.
        MineServer.await("the reply", send::isFinishing);
        assertTrue(server.call("/interaction/comment/replyList", "cmtId=" + rootId).toString().contains("少放点盐"));

        // Delete: the row's dialog, then the confirmation.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        MineServer.await("the row's dialog", () -> ShadowDialog.getLatestDialog() != null);
        // tvDelete opens a confirmation dialog, so the next line's latest dialog is that
        // confirmation.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        // The row leaves the adapter once the deletion succeeds.
        MineServer.await("the row gone", () -> adapter.size() == 0);
        assertFalse(server.call("/interaction/comment/list", "mediaId=20003").toString().contains("太咸了"));
    }
}
