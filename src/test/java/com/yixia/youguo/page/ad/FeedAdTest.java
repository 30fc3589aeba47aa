/*
 * Checks that the home feed still loads and plays its first card while the ad paster config is
 * saved. setUp starts the MineServer and stores the remote config. The test adds HomeFragment to a
 * bare activity and waits for six channel pages, then reads the list adapter of page index 1. It
 * steps the main looper in 16 ms slices until eight cards are listed and PlayingDao's control
 * callback plays the first one. tearDown destroys the activity, clears PlayingDao's callback and
 * resets the config, so later tests start without these settings.
 */
package com.yixia.youguo.page.ad;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.yixia.module.common.bean.RemoteConfigBean;
import com.yixia.module.video.core.dao.PlayingDao;
import com.yixia.youguo.R;
import com.yixia.youguo.page.home.HomeFragment;
import com.yixia.youguo.page.home.adapter.HomePagerAdapter;
import com.yixia.youguo.page.home.adapter.RecPlayAdapter;
import com.yixia.youguo.page.mine.MineServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import account.UserManager;

/**
 * The home feed's ads and the pre-roll, with the server's paster config on (a pre-roll before
 * every video): the feed asks the ad SDK for its native ads and the first card's pre-roll asks it
 * for one; the SDK's stand-in loads none, so the feed shows and its first video plays.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedAdTest {

    /**
     * Created fresh for each test in setUp and stopped last in tearDown.
     */
    private MineServer server;
    /**
     * Assigned by the test and destroyed in tearDown.
     */
    private ActivityController<FragmentActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = new MineServer();
        // The config is saved before HomeFragment is created, so it is already in UserManager when
        // the feed first loads.
        UserManager.getInstance().saveRemoteConfig(new Gson().fromJson("{\"lorsanix.ad.paster\":{\"watchCountLimit\":3,"
                + "\"fontConfig\":{\"videoInterval\":1},\"centerConfig\":{},\"afterConfig\":{}}}", RemoteConfigBean.class));
    }

    @After
    public void tearDown() {
        controller.destroy();
        // PlayingDao is a singleton, so this test's player callback would otherwise remain for the
        // next test.
        PlayingDao.INSTANCE.setControlCallback(null);
        // Saving an empty RemoteConfigBean replaces this test's paster config in the shared
        // UserManager.
        UserManager.getInstance().saveRemoteConfig(new RemoteConfigBean());
        server.stop();
    }

    @Test
    public void feedAndPreRollGetNoAdAndTheFirstVideoPlays() {
        ShadowLog.clear();
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        // commitNow attaches HomeFragment synchronously, so its ViewPager can be looked up on the
        // next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeFragment()).commitNow();

        ViewPager pager = activity.findViewById(R.id.viewpage);
        HomePagerAdapter pages = (HomePagerAdapter) pager.getAdapter();
        // Waits until the channel list has arrived and the adapter holds six pages.
        MineServer.await("the channels", () -> pages.getCount() == 6);
        // instantiateItem returns the fragment at page index 1, and the RecPlayAdapter of its
        // list_view is the one the checks below watch.
        RecPlayAdapter first = (RecPlayAdapter) ((RecyclerView) ((Fragment) pages.instantiateItem(pager, 1))
                .requireView().findViewById(R.id.list_view)).getAdapter();
        MineServer.await("the first card playing", () -> {
            // Each check advances the paused main looper by 16 ms so that posted layout and player
            // work runs; without it the condition could never change.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            return first.size() == 8 && PlayingDao.INSTANCE.getControlCallback() != null
                    && PlayingDao.INSTANCE.getControlCallback().playingMedia() == first.getItem(0).getContent();
        });
        // the pre-roll's request came back without an ad (AdService logs it)
        MineServer.await("the pre-roll's answer", () -> !ShadowLog.getLogsForTag("AdService").isEmpty());
        // Checked after the pre-roll's answer, so the first card is still the one playing once the
        // ad request has finished.
        assertEquals(first.getItem(0).getContent(), PlayingDao.INSTANCE.getControlCallback().playingMedia());
    }
}
