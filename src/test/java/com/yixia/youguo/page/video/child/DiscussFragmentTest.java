package com.yixia.youguo.page.video.child;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.yixia.module.intercation.core.bean.CommentBean;
import com.yixia.module.common.bean.ContentMediaVideoBean;
import com.yixia.module.video.core.model.VideoViewModel;
import com.yixia.youguo.R;
import com.yixia.youguo.page.comment.SendCommentActivity;
import com.yixia.youguo.page.mine.MineServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The comment panel of the detail page: it lists the playing video's comments from the server; its
 * comment bar opens SendCommentActivity, which keeps its send button off while the text is empty
 * and posts the comment, and the posted comment comes back to the top of the list.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscussFragmentTest {

    private MineServer server;

    @Before
    public void setUp() throws Exception {
        server = new MineServer();
        server.login("13800000001");
        server.call("/interaction/comment/create", "mediaId=20002&type=1&text=" + "第一条评论");
        server.login("13800000002");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsPostsAndRefusesAnEmptyComment() throws Exception {
        ContentMediaVideoBean media = new Gson().fromJson(
                server.call("/media/media/info", "mediaId=20002").get("data"), ContentMediaVideoBean.class);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DiscussFragment fragment = new DiscussFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        new ViewModelProvider(host).get(VideoViewModel.class).getPlaying().setValue(media);
        MineServer.await("the comments", () -> fragment.getMAdapter().size() == 1);
        assertEquals("第一条评论", ((CommentBean) fragment.getMAdapter().getItem(0)).getContent());

        fragment.requireView().findViewById(R.id.btn_comment).performClick();
        Intent open = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(SendCommentActivity.class.getName(), open.getComponent().getClassName());

        ActivityController<SendCommentActivity> sheet = Robolectric.buildActivity(SendCommentActivity.class, open).setup();
        View send = sheet.get().findViewById(R.id.btn_ok);
        EditText input = sheet.get().findViewById(R.id.edit_input);
        input.setText("");
        assertFalse(send.isEnabled());
        send.performClick();
        assertFalse(sheet.get().isFinishing());

        Thread.sleep(510); // the send button takes one click in 500 ms (wall clock)
        input.setText("拍得真好");
        assertTrue(send.isEnabled());
        send.performClick();
        MineServer.await("the comment sent", () -> sheet.get().isFinishing());
        JsonArray onServer = server.call("/interaction/comment/list", "mediaId=20002")
                .getAsJsonObject("data").getAsJsonArray("list");
        assertEquals(2, onServer.size());

        shadowOf(host).receiveResult(open, Activity.RESULT_OK, shadowOf(sheet.get()).getResultIntent());
        MineServer.await("the new comment on top", () -> fragment.getMAdapter().size() == 2);
        assertEquals("拍得真好", ((CommentBean) fragment.getMAdapter().getItem(0)).getContent());
    }
}
