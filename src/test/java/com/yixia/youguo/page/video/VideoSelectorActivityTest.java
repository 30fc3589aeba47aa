/*
 * Drives the publish flow under Robolectric against a local MineServer: a small MP4 is written to
 * the cache directory, registered with Robolectric's metadata retriever and with DeviceMediaStore,
 * then handed to the picker as a selection result. Robolectric starts no activity by itself, so
 * the test takes each started intent and builds the next activity from it: picker to editor to
 * publish page. It then polls the server's work list until the titled work appears. setUp logs in
 * and grants media permissions before the picker is built, and tearDown stops the server.
 */
package com.yixia.youguo.page.video;

import static com.yixia.youguo.page.mine.MineServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.widget.EditText;
import android.app.Activity;

import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.entity.LocalMedia;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.yixia.module.common.bean.MemberBean;
import com.yixia.youguo.R;
import com.yixia.youguo.page.creation.Mp4Fixture;
import com.yixia.youguo.page.creation.VideoEditActivity;
import com.yixia.youguo.page.mine.MineServer;
import com.yixia.youguo.page.mine.child.PushVideoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;

/**
 * The video picker (opened as the publish button opens it for a domain-certified user) takes
 * the device's video picked there to the editor, and on to the publish page; with a title it is
 * published: the work then shows among the user's works on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoSelectorActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private MineServer server;
    /**
     * Kept from the login so work() can ask the server for this user's works by id.
     */
    private MemberBean member;

    @Before
    public void setUp() throws Exception {
        server = new MineServer();
        member = server.login("13800000002");
        // Grants the granular media permissions and the legacy storage ones together, so the
        // picker finds its checks already passed whichever set it asks for.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void pickedVideoIsPublishedAmongTheUsersWorks() throws Exception {
        // The 15000, 640 and 360 given here recur in the metadata and the store entry below, and
        // 15000 is checked as the published work's duration at the end.
        File video = Mp4Fixture.write(new File(app.getCacheDir(), "lake.mp4"), 15000, 640, 360);
        // Keyed by the file's path, so a duration read on any other path gets nothing.
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "15000");
        // Robolectric decodes no frames: the video's first frame, which the editor takes for the cover.
        int size = (int) util.DensityUtil.dp2px(app, 960f);
        // The frame is registered for time 0 and for a width and height both equal to 960dp in
        // pixels, so it answers only a request with exactly those values.
        ShadowMediaMetadataRetriever.addScaledFrame(DataSource.toDataSource(video.getPath()), 0, size, size,
                Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888));
        DeviceMediaStore.install().addVideo(video, 15000, 640, 360);

        VideoSelectorActivity picker = Robolectric.buildActivity(VideoSelectorActivity.class,
                new Intent(app, VideoSelectorActivity.class)).setup().get();

        // 导入 hands the picked video to the picker page, which opens the editor on it.
        LocalMedia media = new LocalMedia();
        media.setId(1);
        media.setPath(video.getPath());
        media.setRealPath(video.getPath());
        media.setMimeType("video/mp4");
        media.setDuration(15000);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // Built as the picture selector returns a pick: RESULT_OK with the list under
        // "extra_result_media".
        picker.onSelectFinish(new PictureCommonFragment.SelectorResult(Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("extra_result_media", picked)));
        // The picker hands off and finishes, leaving the editor's intent as the next started
        // activity.
        assertTrue(picker.isFinishing());
        Intent edit = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoEditActivity.class.getName(), edit.getComponent().getClassName());
        VideoEditActivity editor = Robolectric.buildActivity(VideoEditActivity.class, edit).setup().get();

        // 下一步 goes on to the publish page with the video.
        Thread.sleep(600);
        editor.findViewById(R.id.btn_next).performClick();
        // peek leaves the intent in place, so the next line can still take it.
        await("the publish page", () -> shadowOf(editor).peekNextStartedActivity() != null);
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(PushVideoActivity.class.getName(), next.getComponent().getClassName());
        PushVideoActivity publish = Robolectric.buildActivity(PushVideoActivity.class, next).setup().get();

        ((EditText) publish.findViewById(R.id.etTitle)).setText("湖边的黄昏");
        publish.findViewById(R.id.btnPushVideo).performClick();
        // The publish completes asynchronously, so the server is polled until the title appears in
        // the list.
        await("the work among the user's works", () -> work("湖边的黄昏") != null);
        assertTrue(publish.isFinishing());
        // The duration the fixture was written with must reach the server unchanged.
        assertEquals(15000, work("湖边的黄昏").getAsJsonObject("basic").get("duration").getAsLong());
    }

    /** The user's work of the title, as the server lists the user's works. */
    private JsonObject work(String title) {
        try {
            JsonObject works = server.call("/media/media/userMediaList", "userId=" + member.getUser().getId());
            for (JsonElement e : works.getAsJsonObject("data").getAsJsonArray("list")) {
                JsonObject content = e.getAsJsonObject().getAsJsonObject("content");
                // The first content whose basic.title matches is returned; with no match the
                // result is null, which await treats as not there yet.
                if (title.equals(content.getAsJsonObject("basic").get("title").getAsString())) {
                    return content;
                }
            }
            return null;
        } catch (java.io.IOException e) {
            // The checked IOException becomes a test failure so work() can be called inside
            // await's lambda.
            throw new AssertionError(e);
        }
    }

}
