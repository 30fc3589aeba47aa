/*
 * Hosts HomeFragment in a bare FragmentActivity against a local MineServer. The test waits until
 * the pager holds the follow page plus the channel pages. It then checks that the first channel's
 * first card is playing, and that the travel channel's cards show their lengths. frame() advances
 * the main looper by 16 ms and returns true, so it can lead an await condition and move time
 * forward on each check.
 */
package com.yixia.youguo.page.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.yixia.module.common.bean.ContentMediaVideoBean;
import com.yixia.module.video.core.dao.PlayingDao;
import com.yixia.youguo.R;
import com.yixia.youguo.page.follow.SubscribeParentFragment;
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

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import feed.FeedItem;

/**
 * Home: the user's channels (/youguo/v5/category/userList.json) become the tabs after the follow
 * tab, the first channel shows with its first card playing, and the selected channel's page
 * shows its feed (/feed/recommend/ytbRecommendList), each card's cover with its video's length.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private MineServer server;
    /**
     * Kept in a field so tearDown can destroy the activity even when an assertion fails mid-test.
     */
    private ActivityController<FragmentActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = new MineServer();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.destroy();
        }
        // PlayingDao.INSTANCE is process-wide; clearing the callback keeps this test's player from
        // being seen by later ones.
        PlayingDao.INSTANCE.setControlCallback(null);
        server.stop();
    }

    private static boolean frame() {
        // About one frame at 60 Hz.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        return true;
    }

    @Test
    public void channelsBecomeTabsAndTheSelectedOneShowsItsFeed() throws Exception {
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        HomeFragment home = new HomeFragment();
        // commitNow makes the fragment's views exist before the findViewById below.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();

        ViewPager pager = activity.findViewById(R.id.viewpage);
        HomePagerAdapter pages = (HomePagerAdapter) pager.getAdapter();
        // Six pages: page 0 is the follow page (checked at the end) and five channel pages.
        MineServer.await("the channels", () -> pages.getCount() == 6);
        // The pager starts on the first channel, not on the follow page.
        assertEquals(1, pager.getCurrentItem());
        // the first channel's feed comes and its first card plays
        RecPlayAdapter first = (RecPlayAdapter) ((RecyclerView) ((Fragment) pages.instantiateItem(pager, 1))
                .requireView().findViewById(R.id.list_view)).getAdapter();
        // frames go on as on a device (the list lays out its rows before the play starts)
        MineServer.await("the first card playing", () -> frame() && first.size() == 8 && PlayingDao.INSTANCE.getControlCallback() != null
                && PlayingDao.INSTANCE.getControlCallback().playingMedia() == first.getItem(0).getContent());

        // No smooth scroll, so no animation time is needed before reading the page.
        pager.setCurrentItem(2, false);
        // instantiateItem hands back the fragment the pager already added for that position.
        Fragment shown = (Fragment) pages.instantiateItem(pager, 2);
        // Page 2 holds channel "1", whose feed has videos 20001 and 20002.
        assertEquals("1", shown.getArguments().getString("categoryId"));
        RecyclerView list = shown.requireView().findViewById(R.id.list_view);
        RecPlayAdapter feed = (RecPlayAdapter) list.getAdapter();
        MineServer.await("the travel feed", () -> feed.size() == 2);
        Set<String> ids = new HashSet<>();
        for (int i = 0; i < feed.size(); i++) {
            ids.add(((ContentMediaVideoBean) feed.getItem(i).getContent()).getId());
        }
        assertEquals(Set.of("20001", "20002"), ids);
        // each card's cover shows its video's length (95 s and 184 s)
        MineServer.await("the travel cards", () -> frame() && list.getChildCount() == 2);
        // Keyed by video id with getChildAdapterPosition, because a child's index in the list need
        // not equal its adapter position.
        Map<String, String> durations = new HashMap<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View card = list.getChildAt(i);
            FeedItem item = feed.getItem(list.getChildAdapterPosition(card));
            durations.put(((ContentMediaVideoBean) item.getContent()).getId(),
                    ((TextView) card.findViewById(R.id.tv_duration)).getText().toString());
        }
        // Lengths are shown as mm:ss, so 95 s gives 01:35 and 184 s gives 03:04.
        assertEquals(Map.of("20001", "01:35", "20002", "03:04"), durations);
        assertEquals(SubscribeParentFragment.class, pages.instantiateItem(pager, 0).getClass());
    }
}
