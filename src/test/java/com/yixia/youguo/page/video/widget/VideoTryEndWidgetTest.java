package com.yixia.youguo.page.video.widget;

import static com.yixia.youguo.page.mine.MineServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.exoplayer2.Player;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.yixia.module.common.bean.ContentMediaVideoBean;
import com.yixia.module.video.core.media.SinglePlayer;
import com.yixia.youguo.R;
import com.yixia.youguo.page.member.DialogVip;
import com.yixia.youguo.page.mine.MineServer;
import com.yixia.youguo.page.video.VideoDetailsActivity;
import com.yixia.youguo.page.video.VideoDetailsActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

/**
 * A member video on its detail page (opened by its route) plays for a non-member
 * to its trial time; then the trial-end widget covers the player, pauses it and offers membership.
 * A member's play at the same point is not cut.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoTryEndWidgetTest {

    private static final String PHONE = "13800000041";
    private final Application app = RuntimeEnvironment.getApplication();
    /** The widget watches the play position on a timer; the test moves its clock. */
    private final TestScheduler clock = new TestScheduler();
    private MineServer server;

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        server = new MineServer();
        server.login(PHONE);
    }

    @After
    public void tearDown() {
        VideoDetailsActivityTest.close();
        server.stop();
        RxJavaPlugins.reset();
    }

    /**
     * Moves the timers' clock a tick on another thread, as their computation thread runs them (the
     * page's progress timer waits there for the main thread).
     */
    private void tick() {
        CompletableFuture<Void> timers = CompletableFuture.runAsync(() -> clock.advanceTimeBy(250, TimeUnit.MILLISECONDS));
        await("the timers", timers::isDone);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ContentMediaVideoBean memberVideo() throws Exception {
        JsonObject page = server.call("/youguo/user/pay/membershipPrivilegesVideos", "").getAsJsonObject("data");
        JsonElement content = page.getAsJsonArray("list").get(0).getAsJsonObject().get("content");
        return new Gson().fromJson(content, ContentMediaVideoBean.class);
    }

    /**
     * Moves the page's player to the position and waits until it is ready there: a seek makes it
     * buffer, which stops the widget's timer until READY starts it again.
     */
    private void seekTo(VideoTryEndWidget widget, long position) {
        widget.getControlCallback().player().seekTo(position);
        await("the player ready", () -> SinglePlayer.Companion.getInstance(app).player().getPlaybackState() == Player.STATE_READY);
    }

    /** The detail page of the video, its player moved to the position and ready there. */
    private VideoTryEndWidget playAt(ContentMediaVideoBean video, long position) {
        VideoDetailsActivity page = VideoDetailsActivityTest.open(app, ARouter.getInstance().build("/video/detail")
                .withString("mid", video.getId()).withParcelable("video_detail_bean", video)).get();
        shadowOf(Looper.getMainLooper()).idle();
        VideoTryEndWidget widget = page.findViewById(R.id.tryEndWidget);
        assertNotNull(widget);
        seekTo(widget, position);
        tick();
        return widget;
    }

    @Test
    public void trialEndOffersMembership() throws Exception {
        ContentMediaVideoBean video = memberVideo();
        long trial = video.getMediaExtInfo().getTrialDuration();

        VideoTryEndWidget widget = playAt(video, trial - 3000);
        assertTrue("cut within the trial", widget.getVisibility() != View.VISIBLE);
        seekTo(widget, trial + 1000);
        tick();

        assertEquals(View.VISIBLE, widget.getVisibility());
        assertFalse("the play goes on", SinglePlayer.Companion.getInstance(app).player().getPlayWhenReady());
        VideoDetailsActivity page = (VideoDetailsActivity) widget.getContext();
        widget.findViewById(R.id.btnVip).performClick();
        await("the membership offer", () -> page.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof DialogVip));
    }

    @Test
    public void membersPlayIsNotCut() throws Exception {
        JsonObject order = server.call("/youguo/user/pay/createOrder", "type=1").getAsJsonObject("data");
        server.server.markOrderPaid(order.get("orderId").getAsString());
        server.login(PHONE);
        ContentMediaVideoBean video = memberVideo();

        VideoTryEndWidget widget = playAt(video, video.getMediaExtInfo().getTrialDuration() + 1000);

        assertTrue(widget.getVisibility() != View.VISIBLE);
        assertTrue("the play was cut", SinglePlayer.Companion.getInstance(app).player().getPlayWhenReady());
    }
}
