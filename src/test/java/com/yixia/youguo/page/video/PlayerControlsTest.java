/*
 * Opens the video detail page through the router for a media id, waits until the single shared
 * ExoPlayer is ready and playing, then drives the page's controls and checks the player, the
 * page's views and play.db. Before each test it logs in to a fresh MineServer and binds the cast
 * setup from VideoDetailsActivityTest, and after each test it closes that setup and stops the
 * server. The helpers search view trees for text, click the clickable ancestor of a text, turn the
 * device by changing Robolectric qualifiers and firing a configuration change, and read subtitle
 * tracks and stored positions.
 */
package com.yixia.youguo.page.video;

import static com.yixia.youguo.page.mine.MineServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.gson.JsonObject;
import com.yixia.module.video.core.media.SinglePlayer;
import com.yixia.module.video.core.util.VideoUtils;
import com.yixia.youguo.R;
import com.yixia.youguo.page.mine.MineServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.store.AppStore;

/**
 * The detail page shows the video's intro, its related videos and its series,
 * plays the video (the seed file is a real MP4 the player opens), and keeps the play position in
 * play.db; full screen from the player's control and back, with the speed, clarity and subtitle
 * chosen there kept.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerControlsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private MineServer server;

    @Before
    public void setUp() throws Exception {
        server = new MineServer();
        server.login("13800000002");
        // Done before any page opens, and paired with close in tearDown.
        VideoDetailsActivityTest.bindCast(app);
    }

    @After
    public void tearDown() {
        VideoDetailsActivityTest.close();
        server.stop();
    }

    /**
     * Builds the router request with mid set to the media id and has VideoDetailsActivityTest open
     * it, then makes the page visible so its views are attached and shown.
     */
    private ActivityController<VideoDetailsActivity> open(String mediaId) {
        return VideoDetailsActivityTest.open(app, ARouter.getInstance().build("/video/detail").withString("mid", mediaId))
                .visible();
    }

    @Test
    public void showsIntroRelatedAndSeriesAndKeepsThePlayPosition() throws Exception {
        ActivityController<VideoDetailsActivity> controller = open("20003");
        VideoDetailsActivity page = controller.get();

        // The intro, the series and the related videos all sit in this one list, so text is
        // searched under it.
        View info = page.findViewById(R.id.list_similar);
        await("the intro", () -> shows(info, "十分钟番茄炒蛋") && shows(info, "次观看 · "));
        // The related title comes from the server's own answer, so the check follows whichever
        // video the server lists first.
        JsonObject related = server.call("/youguo/v5/relate/video", "vid=20003").getAsJsonObject("data")
                .getAsJsonArray("list").get(0).getAsJsonObject();
        String relatedTitle = related.getAsJsonObject("content").getAsJsonObject("basic").get("title").getAsString();
        await("the series", () -> shows(info, "面食系列") && shows(info, "2个视频")
                && ((RecyclerView) info.findViewById(R.id.list_series)).getAdapter().getItemCount() == 2);
        // The related videos follow the intro in the list.
        await("the related videos", () -> ((RecyclerView) info).getAdapter().getItemCount() > 1);
        ((RecyclerView) info).scrollToPosition(1);
        // Scrolling to position 1 binds the first related row, so its title can be found.
        await("a related video", () -> shows(info, relatedTitle));

        // The player is one instance per application, so it is fetched from SinglePlayer rather
        // than from the page.
        ExoPlayer player = SinglePlayer.Companion.getInstance(app).player();
        await("the video playing", () -> player.getPlaybackState() == Player.STATE_READY && player.isPlaying());
        // The seed file lasts 600000 ms, that is ten minutes.
        assertEquals(600000, player.getDuration());
        // Idling the main looper for five seconds of its clock moves playback on, so the position
        // can pass 5000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        await("five seconds played", () -> player.getCurrentPosition() >= 5000);

        // play.db keys positions by the media item's uri, so the same string is used for the
        // lookup.
        String url = player.getCurrentMediaItem().localConfiguration.uri.toString();
        await("the position in play.db", () -> recorded(url) >= 5000);

        // Paused by the app's own button and the page left: the position stays for the next play.
        View portrait = page.findViewById(R.id.widget_control_portrait);
        // The pause goes through the page's own play button rather than through the player
        // directly.
        portrait.findViewById(R.id.btn_play).performClick();
        await("paused", () -> !player.getPlayWhenReady());
        controller.pause().stop().destroy();
        // After the page is destroyed, the stored position must still be at least the five seconds
        // played and below the full 600000 ms.
        long kept = recorded(url);
        assertTrue(kept >= 5000 && kept < 600000);
    }

    @Test
    public void fullScreenFromThePlayerAndBackKeepsSpeedClarityAndSubtitle() throws Exception {
        ActivityController<VideoDetailsActivity> controller = open("20002");
        VideoDetailsActivity page = controller.get();
        ExoPlayer player = SinglePlayer.Companion.getInstance(app).player();
        await("the video playing", () -> player.getPlaybackState() == Player.STATE_READY && player.isPlaying());
        View portrait = page.findViewById(R.id.widget_control_portrait);
        View landscape = page.findViewById(R.id.widget_control_landscape);

        // The full-screen button only asks for landscape; turn then changes the device's
        // configuration to match.
        portrait.findViewById(R.id.btn_full_screen).performClick();
        await("landscape asked", () -> page.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        turn(controller, "+land");
        await("the landscape controls", () -> landscape.getVisibility() == View.VISIBLE
                && portrait.getVisibility() != View.VISIBLE);

        // Opening the speed panel and choosing 1.5x sets the player's speed at once and relabels
        // the button.
        landscape.findViewById(R.id.btn_speed).performClick();
        landscape.findViewById(R.id.btn_speed_150_x).performClick();
        assertEquals(1.5f, player.getPlaybackParameters().speed, 0f);
        assertEquals("1.5x", ((TextView) landscape.findViewById(R.id.btn_speed)).getText().toString());

        landscape.findViewById(R.id.btn_clarity).performClick();
        // Clarity choices are rows of text, found by search and clicked through their clickable
        // ancestor.
        await("the clarities", () -> shows(landscape, "1080P"));
        click(landscape, "1080P");
        assertEquals("1080P", ((TextView) landscape.findViewById(R.id.btn_clarity)).getText().toString());

        // The second caption's lang value from the server is the text of its row in the panel;
        // choosing it should select the en text track, where the page started on zh.
        String english = server.call("/media/media/info", "mediaId=20002").getAsJsonObject("data")
                .getAsJsonObject("video").getAsJsonArray("captions").get(1).getAsJsonObject().get("lang").getAsString();
        await("the first subtitles", () -> subtitles(player, "zh"));
        landscape.findViewById(R.id.btn_subtitle).performClick();
        await("the subtitles", () -> shows(landscape, english));
        click(landscape, english);
        await("the English subtitles", () -> subtitles(player, "en"));

        // Back in landscape asks for portrait and must not finish the page.
        landscape.findViewById(R.id.btn_back).performClick();
        await("portrait asked", () -> page.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        turn(controller, "+port");
        await("the portrait controls", () -> portrait.getVisibility() == View.VISIBLE
                && landscape.getVisibility() == View.GONE);
        assertFalse(page.isFinishing());
        // Kept: the speed and the subtitle language on the player, the clarity in the app's store
        // for the videos played next.
        assertEquals(1.5f, player.getPlaybackParameters().speed, 0f);
        assertTrue(subtitles(player, "en"));
        assertEquals("1080P", AppStore.getInstance().getString(VideoUtils.CLARITY_KEY, ""));
    }

    /**
     * A swipe across the player while it is paused moves the play position (half the
     * width is half a minute).
     */
    @Test
    public void aSwipeWhilePausedSeeks() throws Exception {
        VideoDetailsActivity page = open("20002").get();
        ExoPlayer player = SinglePlayer.Companion.getInstance(app).player();
        await("the video playing", () -> player.getPlaybackState() == Player.STATE_READY && player.isPlaying());
        View portrait = page.findViewById(R.id.widget_control_portrait);
        portrait.findViewById(R.id.btn_play).performClick();
        await("paused", () -> !player.getPlayWhenReady());
        long before = player.getCurrentPosition();

        // The swipe starts at 20% of the width and moves in five 10% steps to 70%, which is half
        // the width and so 30 s at the stated rate; the check asks only for 20 s, leaving some
        // slack.
        float width = portrait.getWidth();
        float y = portrait.getHeight() / 2f;
        // All events share the down time; each move comes 10 ms after the last, and the up comes
        // at 60 ms.
        long down = SystemClock.uptimeMillis();
        portrait.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, width * 0.2f, y, 0));
        for (int i = 1; i <= 5; i++) {
            portrait.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE,
                    width * (0.2f + 0.1f * i), y, 0));
        }
        portrait.dispatchTouchEvent(MotionEvent.obtain(down, down + 60, MotionEvent.ACTION_UP, width * 0.7f, y, 0));
        await("the position moved on", () -> player.getCurrentPosition() >= before + 20000);
        // The seek must not resume playback.
        assertFalse(player.getPlayWhenReady());
    }

    /** Whether the player shows the subtitles of the language. */
    private static boolean subtitles(ExoPlayer player, String language) {
        // Checks every track of every group and returns true at the first selected text track
        // whose language equals the code exactly, so "en" does not match "en-US".
        for (Tracks.Group group : player.getCurrentTracks().getGroups()) {
            for (int i = 0; i < group.length; i++) {
                if (group.getType() == C.TRACK_TYPE_TEXT && group.isTrackSelected(i)
                        && language.equals(group.getTrackFormat(i).language)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Clicks the row of a panel that shows the text. */
    private static void click(View view, String text) {
        // Climbs from the matching text view to the nearest view with a click listener, since the
        // label may have none; it throws if the text is absent, because find then gives null.
        View row = find(view, text);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    /** The device turns the screen as the page asked. */
    private static void turn(ActivityController<VideoDetailsActivity> controller, String qualifiers) {
        // A qualifier such as +land changes the device configuration, and configurationChange
        // delivers it to the activity as a rotation would.
        RuntimeEnvironment.setQualifiers(qualifiers);
        controller.configurationChange();
    }

    /** The play position play.db holds for the address, -1 for none. */
    private long recorded(String url) {
        // Opens play.db read-only at the app's database path on each call and closes it again, so
        // each read sees what the app has written so far.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("play.db").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery("SELECT progress FROM play WHERE path = ?", new String[]{url})) {
            // Gives -1 when no row has that path.
            return c.moveToFirst() ? c.getLong(0) : -1;
        }
    }

    /** Whether the view or one inside it shows a text that holds the given one. */
    private static boolean shows(View view, String text) {
        return find(view, text) != null;
    }

    /**
     * Searches depth first, the given view before its children and the children in order, and
     * returns the first TextView whose text contains the given text, or null.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
