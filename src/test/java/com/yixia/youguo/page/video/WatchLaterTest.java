/*
 * Tests watch later through three paths against a local MineServer: the detail page's info widget
 * button, the button in the player's share panel, and the login gate for a logged-out user.
 * openInfo opens the detail page through its route via VideoDetailsActivityTest.open, waits for
 * the title and then for a VideoInfoFragment whose InteractViewModel holds watch-later data, and
 * searches that fragment's views for the InfoWidget; it is static so other tests in the package
 * can call it. Each test taps and then polls both the server's media relation and the button's
 * selected state. setUp binds the cast service before any page opens; tearDown closes the page
 * before the server stops.
 */
package com.yixia.youguo.page.video;

import static com.yixia.youguo.page.mine.MineServer.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.yixia.module.common.bean.ContentMediaVideoBean;
import com.yixia.module.intercation.vb.InteractViewModel;
import com.yixia.module.video.core.media.ControlCallback;
import com.yixia.module.video.core.media.CorePlayer;
import com.yixia.module.video.core.media.SinglePlayer;
import com.yixia.module.video.core.model.VideoViewModel;
import com.yixia.module.video.core.page.share.ShareDialog;
import com.yixia.youguo.R;
import com.yixia.youguo.page.login.LoginCommonActivity;
import com.yixia.youguo.page.mine.MineServer;
import com.yixia.youguo.page.video.widget.InfoWidget;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import account.UserManager;

/**
 * "Watch later" from the detail page (and from the player's share panel) reaches the server, shows
 * on the button and in the user's watch-later list, and its state event reaches the page's player part; the action
 * gate (/home/action/allowed) sends a logged-out user to login instead.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchLaterTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private MineServer server;

    @Before
    public void setUp() throws Exception {
        server = new MineServer();
        server.login("13800000002");
        // The detail page's cast widget binds the UPnP service, so the binding must be in place
        // before openInfo opens it.
        VideoDetailsActivityTest.bindCast(app);
    }

    @After
    public void tearDown() {
        // The page is destroyed first, so it is not left running into later tests.
        VideoDetailsActivityTest.close();
        server.stop();
    }

    /** The detail page of video 20001 by its route, once its info shows; the info widget. */
    static View openInfo(Application app) {
        VideoDetailsActivity page = VideoDetailsActivityTest.open(app,
                ARouter.getInstance().build("/video/detail").withString("mid", "20001")).visible().get();
        await("the title", () -> page.findViewById(R.id.tv_title) != null
                && "清晨的山谷".contentEquals(((TextView) page.findViewById(R.id.tv_title)).getText()));
        // The page's actions take the video once its details come (VideoInfoFragment hands them to
        // its InteractViewModel); a tap before that does nothing.
        VideoInfoFragment[] part = new VideoInfoFragment[1];
        // The one-element array carries the fragment out of the lambda, which cannot assign a
        // local variable.
        await("the details", () -> (part[0] = infoPart(page)) != null);
        return infoWidget(part[0].requireView());
    }

    /**
     * Fragments are searched two levels deep, among the child fragments of each top-level
     * fragment; only one with a view and a non-null watch-later value counts, so await keeps
     * polling until the details have arrived.
     */
    private static VideoInfoFragment infoPart(VideoDetailsActivity page) {
        for (Fragment host : page.getSupportFragmentManager().getFragments()) {
            for (Fragment f : host.getChildFragmentManager().getFragments()) {
                if (f instanceof VideoInfoFragment && f.getView() != null && new ViewModelProvider(f)
                        .get(InteractViewModel.class).getWatchLaterData().getData().getValue() != null) {
                    return (VideoInfoFragment) f;
                }
            }
        }
        return null;
    }

    /**
     * Depth-first search in child order, returning the first InfoWidget found or null.
     */
    private static InfoWidget infoWidget(View v) {
        if (v instanceof InfoWidget) {
            return (InfoWidget) v;
        }
        // For a view that is not a ViewGroup the loop condition fails at once, so a leaf that is
        // not an InfoWidget yields null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            InfoWidget found = infoWidget(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void watchLaterFromTheDetailPage() throws Exception {
        View info = openInfo(app);
        // The info widget's context is the detail activity, which owns the VideoViewModel read
        // below.
        VideoDetailsActivity page = (VideoDetailsActivity) info.getContext();
        View later = info.findViewById(R.id.btn_later);

        later.performClick();
        await("watch later on the server", () -> watchLater());
        await("watch later shown", later::isSelected);
        // The list asked for with digType=1007 must have video 20001 as its first entry.
        JsonObject list = server.call("/interaction/dig/list", "digType=1007").getAsJsonObject("data");
        assertEquals("20001", list.getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString());
        // The player part of the page hears the state event and marks its playing video.
        ContentMediaVideoBean playing = new ViewModelProvider(page).get(VideoViewModel.class).getPlaying().getValue();
        await("the event on the playing video", () -> playing.getRelation().isWatchLater());

        // A second tap takes it back.
        later.performClick();
        // The same button toggles, so the second tap must clear the relation on the server, on the
        // button and on the playing bean.
        await("watch later cancelled on the server", () -> !watchLater());
        await("watch later no longer shown", () -> !later.isSelected());
        await("the cancel on the playing video", () -> !playing.getRelation().isWatchLater());
    }

    @Test
    public void watchLaterFromThePlayersSharePanel() {
        View info = openInfo(app);
        ContentMediaVideoBean playing = new ViewModelProvider((VideoDetailsActivity) info.getContext())
                .get(VideoViewModel.class).getPlaying().getValue();
        CorePlayer player = SinglePlayer.Companion.getInstance(app);
        // The panel gets the playing video and a callback that hands back the shared player, the
        // pieces it is built from in the player.
        ShareDialog panel = new ShareDialog.Builder(info.getContext()).setMedia(playing).setControlCallback(new ControlCallback() {
            @Override
            public CorePlayer player() {
                return player;
            }
        }).build();
        // Shown first, so findViewById finds the panel's inflated button.
        panel.show();
        View later = panel.findViewById(R.id.btn_later_read);

        later.performClick();
        await("watch later on the server", () -> watchLater());
        await("watch later shown", later::isSelected);
    }

    @Test
    public void theActionGateSendsALoggedOutUserToLogin() {
        // With no logged-in user, the tap must go through the gate to login instead of reaching
        // the server.
        UserManager.getInstance().clear();
        View info = openInfo(app);

        info.findViewById(R.id.btn_later).performClick();
        // ARouter runs its interceptors on its own threads before it starts the page.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the array keeps the one found
        // for the assertion below.
        await("the login screen", () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(LoginCommonActivity.class.getName(), next[0].getComponent().getClassName());
    }

    private boolean watchLater() {
        try {
            // Reads relation.watchLater from the server's own record of video 20001, independent
            // of what the page shows.
            return server.call("/media/media/info", "mediaId=20001").getAsJsonObject("data")
                    .getAsJsonObject("relation").get("watchLater").getAsBoolean();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
