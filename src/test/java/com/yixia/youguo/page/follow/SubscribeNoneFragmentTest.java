/*
 * Tests the follow tab for a logged-in user who follows nobody, showing SubscribeNoneFragment
 * inside the test's own Parent fragment. The test instance registers on the default EventBus in
 * setUp and records each FollowChangedEvent in events. The test waits for the recommended users,
 * clicks the first user card's follow button, and then checks the recorded event and the server's
 * follow list. tearDown unregisters from the bus, destroys the activity and stops the server.
 */
package com.yixia.youguo.page.follow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.yixia.youguo.R;
import com.yixia.youguo.page.follow.adapter.NotSubscribeAdapter;
import com.yixia.youguo.page.follow.response.NotSubscribeRecBean;
import com.yixia.youguo.page.mine.MineServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import event.FollowChangedEvent;

/**
 * Follow tab for a user who follows nobody: the recommended users with their videos
 * (/youguo/v5/subscribe/recommendNew); following one from its card calls the server and tells the
 * other screens through FollowChangedEvent.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscribeNoneFragmentTest {

    /** The follow tab's parent (SubscribeParentFragment waits for the feed cards). */
    public static class Parent extends Fragment {
        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle state) {
            // The frame takes the id frame_body because onViewCreated adds the child fragment into
            // that id.
            FrameLayout frame = new FrameLayout(inflater.getContext());
            frame.setId(R.id.frame_body);
            return frame;
        }

        @Override
        public void onViewCreated(View view, @Nullable Bundle state) {
            // commitNow adds the child at once, so list_view can be found as soon as Parent's own
            // commitNow returns.
            getChildFragmentManager().beginTransaction().add(R.id.frame_body, new SubscribeNoneFragment()).commitNow();
        }
    }

    private MineServer server;
    /**
     * JUnit makes a new instance for each test, so each test starts with an empty list.
     */
    private final List<FollowChangedEvent> events = new ArrayList<>();
    private ActivityController<FragmentActivity> controller;

    @Subscribe
    public void onFollow(FollowChangedEvent event) {
        events.add(event);
    }

    @Before
    public void setUp() throws Exception {
        server = new MineServer();
        // Registering before any screen opens means no follow event can be missed.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Unregistering keeps the default bus from holding this test instance into the next test.
        EventBus.getDefault().unregister(this);
        if (controller != null) {
            controller.destroy();
        }
        server.stop();
    }

    @Test
    public void followsARecommendedUser() throws Exception {
        // The logged-in user's id is kept as the uid for the follow-list query at the end.
        String me = server.login("13800000009").getUser().getId();
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new Parent()).commitNow();

        RecyclerView list = activity.findViewById(R.id.list_view);
        NotSubscribeAdapter adapter = (NotSubscribeAdapter) list.getAdapter();
        // a head slot, then the three users who publish
        MineServer.await("the recommended users", () -> adapter.size() == 4);
        // A 4000-pixel height lays out the head and the user cards, so position 1 has a holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // Position 0 is the head slot, so the first recommended user sits at 1.
        NotSubscribeRecBean first = adapter.getItem(1);
        assertTrue(first.getUser().getMediaList().size() > 0);

        // btnSubmit on card 1 follows that card's user.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btnSubmit).performClick();
        MineServer.await("the follow event", () -> !events.isEmpty());
        assertEquals(first.getUser().getId(), events.get(0).getUserId());
        assertTrue(events.get(0).isFollowed());
        JsonArray followed = server.call("/user/follow/followList", "uid=" + me + "&page=1")
                .getAsJsonObject("data").getAsJsonArray("list");
        // One entry, because the user followed nobody before this click.
        assertEquals(1, followed.size());
    }
}
