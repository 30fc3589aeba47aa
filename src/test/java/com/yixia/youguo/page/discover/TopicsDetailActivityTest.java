/*
 * Opens TopicsDetailActivity for topic 25002 as a logged-in user and works on the
 * TopicDetailFragment in frame_body. The first test waits for the title, checks the count line,
 * reads the video ids of the hot and new tabs, then collects and uncollects from the button. It
 * checks each change both on screen and on the server through collected(). The second test calls
 * FavoriteClickHandler directly with its own MutableLiveData and checks the ContentStatus posted
 * to it. ids() lays the window out and moves the ViewPager2 to a tab so that the tab's page
 * fragment exists before its list is read.
 */
package com.yixia.youguo.page.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.yixia.module.common.bean.ContentMediaBean;
import com.yixia.youguo.R;
import com.yixia.youguo.page.discover.adapter.TopicItemAdapter;
import com.yixia.youguo.page.mine.MineServer;
import com.yixia.youguo.util.FavoriteClickHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.binding2.FragmentTopicDetailBinding;
import event.ContentStatus;
import feed.FeedItem;

/**
 * A topic's detail (/theme/detail), logged in: its title and counts, its videos in the hot and the
 * new tab, and collecting and uncollecting it from its button.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicsDetailActivityTest {

    private MineServer server;
    private ActivityController<?> opened;

    @Before
    public void setUp() throws Exception {
        server = new MineServer();
        // The login comes before the activity opens, because the collect state belongs to this
        // user.
        server.login("13800000002");
    }

    @After
    public void tearDown() {
        // Destroyed, the screens leave EventBus and their timers for the next test.
        if (opened != null) {
            opened.pause().stop().destroy();
        }
        server.stop();
    }

    @Test
    public void showsTheTopicsVideosAndCollectsIt() throws Exception {
        TopicDetailFragment fragment = openTopic();
        TopicsDetailActivity activity = (TopicsDetailActivity) fragment.requireActivity();
        FragmentTopicDetailBinding binding = fragment.getMBinding();
        // The title arrives with the asynchronous topic load, so it is polled before the count
        // line is checked.
        MineServer.await("the topic", () -> "家的味道".contentEquals(binding.topNavigation.title().getText()));
        // The count line reads 3 videos and 0 collects before any tap.
        assertEquals("3视频 · 0收藏", binding.collectNumText.getText().toString());

        MineServer.await("the hot tab", () -> ids(activity, 0).size() == 3);
        // The hot tab is compared as a List, so its order 20003, 20004, 20007 is part of the
        // check.
        assertEquals(List.of("20003", "20004", "20007"), ids(activity, 0));
        // Only the new tab's size is checked; its order is left unchecked.
        MineServer.await("the new tab", () -> ids(activity, 1).size() == 3);
        // laid out by ids(): the button shows its word, in the colour of its state
        assertEquals("收藏", binding.collectText.getText().toString());
        assertTrue(binding.collectText.getWidth() > 0);
        // The uncollected colour is kept so the test can show that it changes once the button is
        // selected.
        int uncollected = binding.collectText.getCurrentTextColor();

        // One tap collects on the server, and the count line moves to 1 collect.
        binding.collectText.performClick();
        MineServer.await("the collect", () -> "3视频 · 1收藏".contentEquals(binding.collectNumText.getText()));
        assertTrue(binding.collectText.isSelected());
        assertNotEquals(uncollected, binding.collectText.getCurrentTextColor());
        assertTrue(collected());

        // The button takes one tap in 500 ms.
        Thread.sleep(500);
        // The second tap, after the wait, undoes the collect.
        binding.collectText.performClick();
        MineServer.await("the uncollect", () -> "3视频 · 0收藏".contentEquals(binding.collectNumText.getText()));
        assertFalse(binding.collectText.isSelected());
        assertFalse(collected());
    }

    /** A handler given a LiveData hands it the new state once the server takes the collect. */
    @Test
    public void collectReachesTheLiveDataTheHandlerWasGiven() throws Exception {
        TopicDetailFragment fragment = openTopic();
        // The test waits until the topic data source's LiveData holds a response; its data is the
        // ContentMediaBean passed to the handler.
        MineServer.await("the topic", () -> fragment.getMViewModel().getTopicInfoDataSource().data().getValue() != null);
        ContentMediaBean topic = fragment.getMViewModel().getTopicInfoDataSource().data().getValue().getData();
        MutableLiveData<ContentStatus> status = new MutableLiveData<>();

        // Only the topic, the status LiveData and the true flag are given, and the click comes
        // from a new View that is not in any layout.
        new FavoriteClickHandler(null, topic, status, null, true, null).onClick(new View(fragment.requireActivity()));
        // The status is set only after the server answers, so it is polled.
        MineServer.await("the status", () -> status.getValue() != null);

        assertEquals("25002", status.getValue().getMediaId());
        assertTrue(status.getValue().isCollect());
        // The count is 1 because this user's collect is the only one on topic 25002.
        assertEquals(1, status.getValue().getCount());
        assertTrue(collected());
    }

    /**
     * Reads data.relation.themeCollect for topic 25002 from /media/media/info.
     */
    private boolean collected() throws Exception {
        return server.call("/media/media/info", "mediaId=25002").getAsJsonObject("data")
                .getAsJsonObject("relation").get("themeCollect").getAsBoolean();
    }

    /** The video ids the tab's list shows, once the pager has made it. */
    private static List<String> ids(TopicsDetailActivity activity, int tab) {
        // The layout pass lets ViewPager2 create its pages, and setCurrentItem(tab, false) jumps
        // to the tab without a smooth scroll.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        ((androidx.viewpager2.widget.ViewPager2) activity.findViewById(R.id.viewPager)).setCurrentItem(tab, false);
        // FragmentStateAdapter tags each page fragment "f" plus its item id, which by default is
        // the position.
        TopicItemFragment page = (TopicItemFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame_body)
                .getChildFragmentManager().findFragmentByTag("f" + tab);
        List<String> ids = new ArrayList<>();
        // If the page, its view or its adapter is missing, the empty list returned lets await keep
        // polling instead of throwing.
        if (page != null && page.getView() != null
                && ((RecyclerView) page.requireView().findViewById(R.id.recycler_view)).getAdapter() != null) {
            TopicItemAdapter adapter = (TopicItemAdapter) ((RecyclerView) page.requireView().findViewById(R.id.recycler_view)).getAdapter();
            // A null item list counts as empty.
            for (FeedItem item : adapter.getItems() == null ? List.<FeedItem>of() : adapter.getItems()) {
                ids.add(((ContentMediaBean) item.getContent()).getId());
            }
        }
        return ids;
    }

    /** Opens topic 25002's screen and gives its fragment. */
    private TopicDetailFragment openTopic() {
        // The "themeid" extra names the topic that the activity loads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicsDetailActivity.class)
                .putExtra("themeid", "25002");
        TopicsDetailActivity activity = open(Robolectric.buildActivity(TopicsDetailActivity.class, intent));
        return (TopicDetailFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame_body);
    }

    /**
     * The controller is stored so tearDown can pause, stop and destroy the activity.
     */
    private <T extends android.app.Activity> T open(ActivityController<T> controller) {
        opened = controller;
        return controller.setup().get();
    }
}
