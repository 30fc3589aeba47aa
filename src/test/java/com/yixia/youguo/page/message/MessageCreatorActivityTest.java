/*
 * Publishes a video as 13800000002 so that the server creates a creator message, then opens the
 * group-5 list in MessageCreatorActivity and checks the row. Setup creates a media record, PUTs a
 * few bytes to the upload URL from the create response, and publishes the video with a title that
 * the message text then quotes. Clicking the row's detail link starts MineVideosActivity with page
 * 6, and the test finds that start on the application rather than on the activity.
 */
package com.yixia.youguo.page.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.yixia.youguo.R;
import com.yixia.youguo.page.message.activity.MessageCreatorActivity;
import com.yixia.youguo.page.message.adapter.MessageSystemAdapter;
import com.yixia.youguo.page.mine.MineServer;
import com.yixia.youguo.page.mine.child.MineVideosActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Creator messages (the messages tab's group 5, on the system messages' list): a published work's
 * message, whose detail link goes through UriRouter to the user's works.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageCreatorActivityTest {

    private MineServer server;

    @Before
    public void setUp() throws Exception {
        server = new MineServer();
        server.login("13800000002");
        // 厨房日记 (10002) uploads a video and publishes it.
        JsonObject video = server.call("/media/media/create", "types=1").getAsJsonObject("data").getAsJsonObject("video");
        // The upload URL comes from the create response's oss.uploadResult.
        HttpURLConnection upload = (HttpURLConnection) new URL(video.getAsJsonObject("oss").get("uploadResult").getAsString()).openConnection();
        upload.setRequestMethod("PUT");
        upload.setDoOutput(true);
        try (OutputStream out = upload.getOutputStream()) {
            out.write(new byte[]{0, 0, 0, 24});
        }
        // Reading the response code sends the PUT and waits for the reply before publish is
        // called.
        upload.getResponseCode();
        // The mediaId comes from the create response; the title 葱油拌面 reappears in the message
        // content.
        server.call("/media/media/publish", "mediaId=" + video.get("mediaId").getAsString() + "&title=葱油拌面");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void publishedWorkMessageOpensMyWorks() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageCreatorActivity.class)
                .putExtra("groupId", "5").putExtra("group_name", "创作者消息");
        MessageCreatorActivity activity = Robolectric.buildActivity(MessageCreatorActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.list_view);
        MineServer.await("the message", () -> list.getAdapter().getItemCount() >= 1);
        list.measure(0, 0);
        // The list is laid out so a holder exists at position 0.
        list.layout(0, 0, 1080, 1920);
        app.binding2.ItemSystemMessageBinding row =
                ((MessageSystemAdapter.SystemMessageHolder) list.findViewHolderForAdapterPosition(0)).getBinding();

        assertEquals("作品已发布", row.tvMessageTitle.getText().toString());
        assertEquals("你的作品《葱油拌面》已发布", row.tvMessageContent.getText().toString());
        // The detail group is visible because this message carries a link.
        assertEquals(View.VISIBLE, row.messageDetailGroup.getVisibility());

        row.tvMessageDetail.performClick();
        // The start is recorded on the application's shadow, not the activity's.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MineVideosActivity.class.getName(), opened.getComponent().getClassName());
        // The default of 0 makes this assertion fail if the page extra is missing.
        assertEquals(6, opened.getIntExtra("page", 0));
    }
}
