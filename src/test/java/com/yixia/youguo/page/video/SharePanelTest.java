/*
 * Opens the detail page's info view through WatchLaterTest, waits for the shared player to be
 * ready, taps share, and drives the ShareDialog that appears and the report page it starts. Before
 * each test it logs in to a fresh MineServer, binds the cast setup, and runs the remote config
 * task so the panel's actions and the report reasons are loaded. The Heard listener records what
 * SaveToAlbumServer reports of a save, and it is removed after each test. Results are checked
 * through Robolectric's dialog, toast and content-resolver shadows, and by asking the server for
 * its state.
 */
package com.yixia.youguo.page.video;

import static com.yixia.youguo.page.mine.MineServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.gson.JsonObject;
import com.yixia.module.common.bean.ContentMediaVideoBean;
import com.yixia.module.video.core.cache.SaveToAlbumListener;
import com.yixia.module.video.core.cache.SaveToAlbumServer;
import com.yixia.module.video.core.media.SinglePlayer;
import com.yixia.youguo.R;
import com.yixia.youguo.dialog.ShareDialog;
import com.yixia.youguo.page.mine.MineServer;
import com.yixia.youguo.services.CheckRemoteConfigTask;
import com.yixia.youguo.widget.share.ShareBottomWidget;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import account.UserManager;

/**
 * The share panel opened by the detail page's share button shows the share
 * targets (WeChat, QQ and Weibo only when installed, which they are not here) and its actions:
 * save to album through SaveToAlbumServer, block the author, report the video with a reason from
 * the server's config (其他 in the user's own words).
 */
@RunWith(RobolectricTestRunner.class)
public class SharePanelTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Tests register it just before a save, and tearDown removes it from the SaveToAlbumServer
     * singleton so that it does not outlive the test.
     */
    private final Heard heard = new Heard();
    private MineServer server;

    @Before
    public void setUp() throws Exception {
        server = new MineServer();
        server.login("13800000002");
        VideoDetailsActivityTest.bindCast(app);
        // The config the app asks for at start: which panel actions show, the report reasons.
        new CheckRemoteConfigTask().onBackstage(app);
        // Holds until both the config and its report causes are set, since the panel and the
        // report page read them.
        await("the config", () -> UserManager.getInstance().getConfig() != null
                && UserManager.getInstance().getConfig().getReportCause() != null);
    }

    @After
    public void tearDown() {
        SaveToAlbumServer.INSTANCE.removeCacheListener(heard);
        VideoDetailsActivityTest.close();
        server.stop();
    }

    private ShareDialog openPanel() {
        // Opens the detail page and returns its info view, which holds the share button.
        View info = WatchLaterTest.openInfo(app);
        // The player part of the page opens the panel once it plays the video.
        await("the player", () -> SinglePlayer.Companion.getInstance(app).player().getPlaybackState() == Player.STATE_READY);
        info.findViewById(R.id.btn_share).performClick();
        // Holds until the latest dialog is a ShareDialog that is showing, then returns it.
        await("the share panel", () -> ShadowDialog.getLatestDialog() instanceof ShareDialog
                && ShadowDialog.getLatestDialog().isShowing());
        return (ShareDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void showsTheTargetsAndSavesToTheAlbum() throws Exception {
        ShareDialog panel = openPanel();
        // With no share app installed the target buttons are hidden, while the copy-link action
        // still shows.
        assertEquals(View.VISIBLE, panel.findViewById(R.id.horizontal_only).getVisibility());
        assertEquals(View.GONE, panel.findViewById(R.id.btn_wechat).getVisibility());
        assertEquals(View.GONE, panel.findViewById(R.id.btn_group).getVisibility());
        assertEquals(View.VISIBLE, panel.findViewById(R.id.btn_link).getVisibility());

        SaveToAlbumServer.INSTANCE.addCacheListener(heard);
        // The permission is granted up front so that the save is not held back asking for it.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        panel.findViewById(R.id.btn_save_photo_album).performClick();
        // The panel closes as soon as the save is chosen.
        assertFalse(panel.isShowing());
        // The app knows of no Wi-Fi here: it asks before it downloads, and goes on when confirmed.
        await("the mobile data question", () -> ShadowDialog.getLatestDialog() != panel
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("是否继续保存", ((TextView) ask.findViewById(R.id.msg_tv)).getText().toString());
        ask.findViewById(R.id.btn_ok).performClick();
        // The saved file shows up as an insert into the primary external video collection with a
        // .mp4 display name, read from the content resolver's recorded inserts.
        await("the video in the album", () -> shadowOf(app.getContentResolver()).getInsertStatements().stream()
                .anyMatch(s -> s.getUri().equals(MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY))
                        && s.getContentValues().getAsString(MediaStore.MediaColumns.DISPLAY_NAME).endsWith(".mp4")));
        // success stays null until onFinish sets it, and this wait relies on that.
        await("the save's end", () -> heard.success.get() != null);
        assertTrue(heard.success.get());
        // The listener heard the download grow to the whole file the server holds.
        long fileSize = server.call("/media/media/info", "mediaId=20001").getAsJsonObject("data")
                .getAsJsonObject("video").getAsJsonArray("playUrl").get(0).getAsJsonObject().get("fileSize").getAsLong();
        // Both the last progress and the total must equal the file's size, which shows that the
        // last callback came at the end of the download.
        assertEquals(fileSize, heard.totalSize.get());
        assertEquals(fileSize, heard.progress.get());
    }

    @Test
    public void aVideoTheServerNoLongerHasIsNotSaved() {
        ShareDialog panel = openPanel();
        View save = panel.findViewById(R.id.btn_save_photo_album);
        View widget = save;
        // Climbs from the save button to the ShareBottomWidget that holds it, whose private media
        // field is the video the save uses.
        while (!(widget instanceof ShareBottomWidget)) {
            widget = (View) widget.getParent();
        }
        // The panel's video points at a file the server doesn't have: its address answers 404.
        ContentMediaVideoBean media = ReflectionHelpers.getField(widget, "media");
        // Only the first source's address changes, and its host is the running server, so the
        // request reaches that server and gets a 404.
        media.getVideo().getSources().get(0).setPlayUrl("http://" + server.server.host() + "/files/video/gone.mp4");
        SaveToAlbumServer.INSTANCE.addCacheListener(heard);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        save.performClick();
        await("the mobile data question", () -> ShadowDialog.getLatestDialog() != panel
                && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        await("the save's end", () -> heard.success.get() != null);
        // A failed download must report failure and leave no insert in the content resolver.
        assertFalse(heard.success.get());
        assertTrue(shadowOf(app.getContentResolver()).getInsertStatements().isEmpty());
    }

    @Test
    public void blocksTheAuthorAndReportsTheVideo() throws Exception {
        ShareDialog panel = openPanel();
        TextView block = panel.findViewById(R.id.btn_black_author);
        assertEquals("拉黑作者", block.getText().toString());
        block.performClick();
        // The confirm dialog is the latest dialog right after the tap.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_ok).performClick();
        // The block is checked first on the server, through the relation.black flag in the media
        // info, and then on the button's text.
        await("the author blocked on the server", () -> authorBlocked());
        await("the block shown", () -> "取消拉黑".contentEquals(block.getText()));

        panel.findViewById(R.id.btn_report).performClick();
        // The report page is built from the intent that the panel started.
        ShareReportActivity report = Robolectric.buildActivity(ShareReportActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().visible().get();
        RecyclerView reasons = report.findViewById(R.id.recycler_view);
        // The config supplies three reasons, and the third is the free-text one.
        await("the reasons", () -> reasons.getChildCount() == 3);
        TextView other = reasons.getChildAt(2).findViewById(R.id.tv_text);
        assertEquals("其他", other.getText().toString());
        // 其他 adds a row for the reason in the user's own words, which OK asks for.
        other.performClick();
        await("the text row", () -> reasons.getChildCount() == 4);
        // Another reason takes the text row away again, 其他 brings it back.
        reasons.getChildAt(0).findViewById(R.id.tv_text).performClick();
        await("the text row gone", () -> reasons.getChildCount() == 3);
        reasons.getChildAt(2).findViewById(R.id.tv_text).performClick();
        await("the text row again", () -> reasons.getChildCount() == 4);
        report.findViewById(R.id.btn_ok).performClick();
        // OK without any text shows this toast and sends nothing.
        assertEquals("请填写具体理由", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        ((TextView) reasons.getChildAt(3).findViewById(R.id.edit_detail_reason)).setText("标题党");
        Thread.sleep(500); // typing takes longer than OK's guard against a double tap
        report.findViewById(R.id.btn_ok).performClick();
        await("the report sent", report::isFinishing);
        // The server keeps the report body it received: the video's id, type 1 and the typed
        // reason.
        JsonObject sent = server.server.reports().get(0);
        assertEquals("20001", sent.get("contentId").getAsString());
        assertEquals("1", sent.get("contentType").getAsString());
        assertEquals("标题党", sent.get("content").getAsString());
    }

    @Test
    public void otherTappedTwiceKeepsOneTextRow() {
        ShareReportActivity report = Robolectric.buildActivity(ShareReportActivity.class,
                new Intent(app, ShareReportActivity.class).putExtra("contentId", "20001").putExtra("type", "1"))
                .setup().visible().get();
        RecyclerView reasons = report.findViewById(R.id.recycler_view);
        await("the reasons", () -> reasons.getChildCount() == 3);
        reasons.getChildAt(2).findViewById(R.id.tv_text).performClick();
        await("the text row", () -> reasons.getChildCount() == 4);
        // Tapping the free-text reason while its text row already shows must not add a second row,
        // so the adapter stays at four items.
        reasons.getChildAt(2).findViewById(R.id.tv_text).performClick();
        // Idling runs any posted adapter update before the count is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, reasons.getAdapter().getItemCount());
    }

    /** What a listener registered with SaveToAlbumServer hears of one save. */
    private static class Heard implements SaveToAlbumListener {
        /**
         * Progress and total start at -1, so a save that reports no progress fails the size
         * checks.
         */
        final AtomicLong progress = new AtomicLong(-1);
        final AtomicLong totalSize = new AtomicLong(-1);
        /**
         * Stays null until onFinish, then holds the outcome of the save.
         */
        final AtomicReference<Boolean> success = new AtomicReference<>();

        @Override
        public void onAdd(ContentMediaVideoBean media) {
        }

        @Override
        public void onStart(ContentMediaVideoBean media) {
        }

        @Override
        public void onProgressChanged(long progress, long totalSize, ContentMediaVideoBean media) {
            this.progress.set(progress);
            this.totalSize.set(totalSize);
        }

        @Override
        public void onFinish(boolean success, ContentMediaVideoBean media) {
            this.success.set(success);
        }
    }

    private boolean authorBlocked() {
        // Asks the server for the media info on each call; the call's exceptions are rethrown as
        // AssertionError so the method fits the wait's condition lambda.
        try {
            return server.call("/media/media/info", "mediaId=20001").getAsJsonObject("data")
                    .getAsJsonObject("user").getAsJsonObject("relation").get("black").getAsBoolean();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
