package com.yixia.youguo.page.video;

import static com.yixia.youguo.page.mine.MineServer.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.exoplayer2.MediaItem;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.yixia.dlna.service.ClingUpnpService;
import com.yixia.module.common.bean.ContentMediaVideoBean;
import com.yixia.module.video.core.media.SinglePlayer;
import com.yixia.youguo.R;
import com.yixia.youguo.page.mine.MineServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The detail page opened by its route with a media id only fetches the
 * video from the server, shows its title and author, prepares the player with the video's source;
 * like and collect from the page reach the server.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoDetailsActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private MineServer server;

    @Before
    public void setUp() throws Exception {
        server = new MineServer();
        server.login("13800000002");
        bindCast(app);
    }

    /** The page's cast widget binds the UPnP service; Robolectric hands a bind the service only when told which. */
    public static void bindCast(Application app) {
        ClingUpnpService cast = Robolectric.buildService(ClingUpnpService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, ClingUpnpService.class), cast.onBind(new Intent()));
    }

    @After
    public void tearDown() {
        close();
        server.stop();
    }

    /** The detail page as its route opens it (with a new player: MineServer). close() ends the page. */
    public static ActivityController<VideoDetailsActivity> open(Application app, Postcard route) {
        route.navigation(app);
        return opened = Robolectric.buildActivity(VideoDetailsActivity.class, shadowOf(app).getNextStartedActivity()).setup();
    }

    private static ActivityController<VideoDetailsActivity> opened;

    /**
     * Destroys the page that open() opened, as leaving it does: its progress timer blocks a thread
     * of Rx's computation pool while it waits for the main thread, and the messages left on the main
     * looper at a test's end are dropped, so a page left running takes that thread from later tests.
     */
    public static void close() {
        if (opened != null && !opened.get().isDestroyed()) {
            opened.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idle();
        }
        opened = null;
    }

    private JsonObject onServer() throws Exception {
        return server.call("/media/media/info", "mediaId=20001").getAsJsonObject("data");
    }

    @Test
    public void showsPlaysLikesAndCollects() throws Exception {
        VideoDetailsActivity page = open(app, ARouter.getInstance().build("/video/detail").withString("mid", "20001"))
                .visible().get();

        await("the title", () -> page.findViewById(R.id.tv_title) != null
                && "清晨的山谷".contentEquals(((TextView) page.findViewById(R.id.tv_title)).getText()));
        assertEquals("山间小路", ((TextView) page.findViewById(R.id.tv_name)).getText().toString());

        SinglePlayer player = SinglePlayer.Companion.getInstance(page);
        ContentMediaVideoBean media = new Gson().fromJson(onServer(), ContentMediaVideoBean.class);
        String source = media.getVideo().getSources().get(0).getPlayUrl();
        await("the player prepared with the source", () -> {
            MediaItem item = player.player().getCurrentMediaItem();
            return item != null && source.equals(item.localConfiguration.uri.toString());
        });

        View like = page.findViewById(R.id.btn_like);
        like.performClick();
        await("the like on the server", () -> relation("like"));
        await("the like shown", like::isSelected);

        View keep = page.findViewById(R.id.btn_keep);
        keep.performClick();
        await("the collect on the server", () -> relation("collect"));
        await("the collect shown", keep::isSelected);
    }

    private boolean relation(String what) {
        try {
            return onServer().getAsJsonObject("relation").get(what).getAsBoolean();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
