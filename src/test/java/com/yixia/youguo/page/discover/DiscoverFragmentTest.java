/*
 * Tests the discover tab for a logged-in user who has collected one topic. setUp makes that
 * collect on the server before any screen exists. DiscoverFragment is added to a plain
 * AppCompatActivity with commitNow, so its view can be read at once. The test polls until the hot
 * list, the head's recommend list and the collected list are filled. It then clicks the 全部 entry
 * and reads the started intent from Robolectric's application shadow. layout() is called before
 * any view-holder lookup, because rows only exist after a layout pass.
 */
package com.yixia.youguo.page.discover;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.yixia.youguo.R;
import com.yixia.youguo.page.discover.adapter.DiscoverRecommendAdapter;
import com.yixia.youguo.page.discover.response.ThemeBean;
import com.yixia.youguo.page.mine.MineServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import feed.FeedItem;

/**
 * The discover tab (logged in): the hot topics, the head's recommended topics with the "全部"
 * entry after them and the topics the user collected; "全部" opens all topics by its route.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoverFragmentTest {

    private MineServer server;
    private ActivityController<?> opened;

    @Before
    public void setUp() throws Exception {
        server = new MineServer();
        server.login("13800000002");
        // A dig on content 25002, sent before the fragment opens, so that the first load already
        // counts one collected topic.
        server.call("/interaction/dig/dig", "digType=1008&contentType=3&contentId=25002&mediaId=25002&op=1");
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
    public void showsTopicsAndOpensAllTopics() {
        // The host is a bare AppCompatActivity, and commitNow attaches the fragment synchronously
        // so requireView works right after.
        AppCompatActivity host = open(Robolectric.buildActivity(AppCompatActivity.class));
        DiscoverFragment fragment = new DiscoverFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View root = fragment.requireView();
        // The root is laid out on every poll, because recy_theme can be null until a layout pass
        // has bound it; hence the null check.
        MineServer.await("the lists", () -> {
            layout(root);
            RecyclerView recommend = root.findViewById(R.id.recy_theme);
            RecyclerView collected = root.findViewById(R.id.recy_collect);
            // The expected counts are two hot topics, three recommend items (two topics plus the
            // 全部 entry) and one collected topic.
            return fragment.getMAdapter().size() == 2 && recommend != null
                    && recommend.getAdapter().getItemCount() == 3 && collected.getAdapter().getItemCount() == 1;
        });
        RecyclerView recommend = root.findViewById(R.id.recy_theme);
        RecyclerView collected = root.findViewById(R.id.recy_collect);

        // The hot list, the most collected topic first.
        assertEquals("家的味道", title(fragment.getMAdapter().getItem(0)));
        assertEquals("说走就走", title(fragment.getMAdapter().getItem(1)));
        assertEquals(View.VISIBLE, collected.getVisibility());
        DiscoverRecommendAdapter recommendAdapter = (DiscoverRecommendAdapter) recommend.getAdapter();
        // 全部 is the last recommend item, and its ThemeBean total is 2, matching the two topics
        // before it.
        assertEquals("全部", title(recommendAdapter.getItem(2)));
        assertEquals(2, ((ThemeBean) recommendAdapter.getItem(2).getContent()).getTotal());

        // The root is laid out again so that the holder at position 2 exists before the click.
        layout(root);
        recommend.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Robolectric records started activities on the application's shadow, and the first one
        // should target AllTopicsActivity.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AllTopicsActivity.class.getName(), started.getComponent().getClassName());
    }

    /**
     * The exact 1080x1920 specs give the same window size on every call.
     */
    private static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /**
     * This expects the item's content to be a ThemeBean; any other content fails the cast.
     */
    private static String title(FeedItem item) {
        return ((ThemeBean) item.getContent()).getInfo().getTitle();
    }

    /**
     * The controller is stored so tearDown can pause, stop and destroy the activity.
     */
    private <T extends android.app.Activity> T open(ActivityController<T> controller) {
        opened = controller;
        return controller.setup().get();
    }
}
