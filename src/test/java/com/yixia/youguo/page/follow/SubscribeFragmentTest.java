/*
 * Tests the follow tab for a logged-in user who already follows 10002 on the server before any
 * screen opens. The first test builds HomeFragment in a plain FragmentActivity and reaches the
 * follow tab's child SubscribeFragment through the pager. It checks the followed-user row, the 全部
 * entry and the followed user's videos. It then follows and unfollows 10001 from a card in channel
 * 1's feed, and waits for the user row to grow and shrink. The second test adds
 * SubscribeParentFragment alone, waits for the user row's last page, then clears the user and
 * posts RefreshEvent to swap in the recommendations. tearDown destroys the activity, clears
 * PlayingDao's control callback and stops the server.
 */
package com.yixia.youguo.page.follow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.yixia.module.common.bean.ContentMediaVideoBean;
import com.yixia.module.video.core.dao.PlayingDao;
import com.yixia.youguo.R;
import com.yixia.youguo.page.follow.adapter.UserHeadSubscribeAdapter;
import com.yixia.youguo.page.home.HomeFragment;
import com.yixia.youguo.page.home.adapter.HomePagerAdapter;
import com.yixia.youguo.page.home.adapter.RecPlayAdapter;
import com.yixia.youguo.page.home.adapter.SubscribeAdapter;
import com.yixia.youguo.page.mine.MineServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import event.RefreshEvent;
import feed.FeedItem;

/**
 * The follow tab (home's first tab) of a user who follows someone: SubscribeFragment lists the
 * followed users (/user/follow/followList) over their videos (/youguo/v5/subscribe/list); following
 * and unfollowing a user from a card of the channel feed reaches the tab's user row through
 * FollowChangedEvent. Logging out (RefreshEvent) swaps the list for the recommendations.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscribeFragmentTest {

    private MineServer server;
    /**
     * This is null if a test fails before building the activity, and tearDown skips it then.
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
        // PlayingDao.INSTANCE outlives the test, so its control callback is reset to null after
        // each one.
        PlayingDao.INSTANCE.setControlCallback(null);
        server.stop();
    }

    @Test
    public void followedUsersAndTheirVideosFollowAndUnfollowFromACard() throws Exception {
        server.login("13800000009");
        // The follow with type=1 is stored on the server before the screen loads, so the follow
        // tab has someone to list.
        server.call("/user/follow/followOrCancel", "userId=10002&type=1");
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeFragment()).commitNow();
        ViewPager pager = activity.findViewById(R.id.viewpage);
        HomePagerAdapter pages = (HomePagerAdapter) pager.getAdapter();
        // HomeFragment fills its pager asynchronously; six channels mean the list of channels has
        // loaded.
        MineServer.await("the channels", () -> pages.getCount() == 6);

        // instantiateItem gives page 0's fragment, but its child is added later, so the wait
        // checks for one child that has a view.
        Fragment tab = (Fragment) pages.instantiateItem(pager, 0);
        MineServer.await("the follow list", () -> tab.getChildFragmentManager().getFragments().size() == 1
                && tab.getChildFragmentManager().getFragments().get(0).getView() != null);
        Fragment follow = tab.getChildFragmentManager().getFragments().get(0);
        assertEquals(SubscribeFragment.class, follow.getClass());
        RecyclerView users = follow.requireView().findViewById(R.id.recyclerview);
        UserHeadSubscribeAdapter userRow = (UserHeadSubscribeAdapter) users.getAdapter();
        // The followed users' videos live in list_view, in the same fragment as the user row.
        SubscribeAdapter videos = (SubscribeAdapter) ((RecyclerView) follow.requireView().findViewById(R.id.list_view)).getAdapter();
        MineServer.await("the followed users", () -> userRow.size() == 1);
        assertEquals("10002", userRow.getItem(0).getId());
        // the row's entry to all follows shows its word and opens the full list
        follow.requireView().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        follow.requireView().layout(0, 0, 1080, 1920);
        TextView all = follow.requireView().findViewById(R.id.txt_all);
        assertEquals("全部", all.getText().toString());
        // A positive width after layout shows the 全部 entry was laid out, since a GONE view
        // measures to zero.
        assertTrue(all.getWidth() > 0);
        all.performClick();
        // Tapping 全部 must start UserSubcribesActivity.
        assertEquals(UserSubcribesActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());
        MineServer.await("their videos", () -> videos.size() == 3);
        // The ids are compared as a set, so only which three videos appear is checked, not their
        // order.
        assertEquals(Set.of("20003", "20004", "20007"), ids(videos.size(), i -> videos.getItem(i)));

        // the recommended channel (shown first): follow the author of a card of 10001, then unfollow
        Fragment channel = (Fragment) pages.instantiateItem(pager, 1);
        RecyclerView list = channel.requireView().findViewById(R.id.list_view);
        RecPlayAdapter feed = (RecPlayAdapter) list.getAdapter();
        // Eight cards mean the channel feed has loaded.
        MineServer.await("the channel feed", () -> feed.size() == 8);
        // The loop stops at the first card whose author is 10001, and card stays -1 if no card
        // matches.
        int card = -1;
        for (int i = 0; i < feed.size() && card < 0; i++) {
            if ("10001".equals(((ContentMediaVideoBean) feed.getItem(i).getContent()).getUser().getId())) {
                card = i;
            }
        }
        // A 20000-pixel height lays out all eight cards, so the card's holder exists wherever it
        // sits in the feed.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        View button = list.findViewHolderForAdapterPosition(card).itemView.findViewById(R.id.btn_follow);
        // The follow goes to the server, and the follow tab learns of it through the follow event,
        // which adds 10001 to its row.
        button.performClick();
        MineServer.await("10001 in the follow row", () -> userRow.size() == 2);
        List<String> row = new ArrayList<>();
        for (int i = 0; i < userRow.size(); i++) {
            row.add(userRow.getItem(i).getId());
        }
        // The test checks membership and not position, because where 10001 lands in the row is not
        // fixed here.
        assertTrue(row.contains("10001"));
        assertTrue(button.isSelected());

        Thread.sleep(600); // the card's button takes one click in 500 ms
        // This second click, after the wait, unfollows 10001, and the row goes back to 10002
        // alone.
        button.performClick();
        MineServer.await("10001 out of the follow row", () -> userRow.size() == 1);
        assertEquals("10002", userRow.getItem(0).getId());
        // the server keeps 10002 alone
        assertEquals(1, server.call("/user/follow/followList", "uid=" + meId() + "&page=1")
                .getAsJsonObject("data").getAsJsonArray("list").size());
    }

    @Test
    public void loggingOutShowsTheRecommendations() throws Exception {
        server.login("13800000009");
        server.call("/user/follow/followOrCancel", "userId=10002&type=1");
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        SubscribeParentFragment tab = new SubscribeParentFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // SubscribeParentFragment chooses its child from the follow state, and a user who follows
        // someone gets SubscribeFragment.
        MineServer.await("the follow list", () -> tab.getChildFragmentManager().getFragments().size() == 1);
        assertEquals(SubscribeFragment.class, tab.getChildFragmentManager().getFragments().get(0).getClass());
        // the row's next page, asked while the shown tab's own refresh is on its way, adds no copy
        UserHeadSubscribeAdapter userRow = (UserHeadSubscribeAdapter) ((RecyclerView) tab.getChildFragmentManager()
                .getFragments().get(0).requireView().findViewById(R.id.recyclerview)).getAdapter();
        // canLoadMore() false means the row has taken its last page. With one followed user, a
        // size of 1 shows the two loads added no duplicate.
        MineServer.await("the followed users' last page", () -> userRow.size() > 0 && !userRow.canLoadMore());
        assertEquals(1, userRow.size());

        // The user is cleared locally first, so when RefreshEvent(false) arrives the parent sees
        // no login and switches to SubscribeNoneFragment.
        account.UserManager.getInstance().clear();
        EventBus.getDefault().post(new RefreshEvent(false));
        MineServer.await("the recommendations", () ->
                tab.getChildFragmentManager().getFragments().get(0) instanceof SubscribeNoneFragment);
    }

    /**
     * This reads the logged-in user's id and needs a user in UserManager.
     */
    private static String meId() {
        return account.UserManager.getInstance().getUser().getId();
    }

    /**
     * Collects the video ids into a set, dropping order and duplicates; every item must hold a
     * ContentMediaVideoBean.
     */
    private static Set<String> ids(int n, java.util.function.IntFunction<FeedItem> item) {
        Set<String> ids = new HashSet<>();
        for (int i = 0; i < n; i++) {
            ids.add(((ContentMediaVideoBean) item.apply(i).getContent()).getId());
        }
        return ids;
    }
}
