/*
 * Drives AllTopicsActivity under Robolectric against a MineServer, logged in and logged out. Loads
 * are asynchronous, so each step polls adapter state with MineServer.await before asserting. row()
 * lays the window out at a fixed size so the RecyclerViews bind view holders before a row is
 * clicked. collected() reads themeCollect from the server, so a collect is checked there and not
 * only on screen. open() keeps the controller so tearDown can pause, stop and destroy the screen
 * before stopping the server.
 */
package com.yixia.youguo.page.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.yixia.youguo.R;
import com.yixia.youguo.page.discover.adapter.EndTopicsAdapter;
import com.yixia.youguo.page.discover.adapter.StartTopicsAdapter;
import com.yixia.youguo.page.discover.response.ThemeBean;
import com.yixia.youguo.page.mine.MineServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * All topics (/discover/class), logged in: the labels (my collection, then the classes) and a
 * class's topics; a topic collected from its row counts in my collection, where it is uncollected
 * again through the confirm dialog. Logged out, the labels are the classes only.
 */
@RunWith(RobolectricTestRunner.class)
public class AllTopicsActivityTest {

    /**
     * A new server is made for each test and stopped in tearDown.
     */
    private MineServer server;
    /**
     * This stays null until open() runs, and tearDown only winds down a controller that was set.
     */
    private ActivityController<?> opened;

    @Before
    public void setUp() throws Exception {
        server = new MineServer();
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
    public void collectsATopicAndUncollectsItFromMyCollection() throws Exception {
        // The login comes before the activity opens, so the first load already includes the
        // my-collection label.
        server.login("13800000002");
        AllTopicsActivity activity = open(Robolectric.buildActivity(AllTopicsActivity.class));
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.frame_body);
        RecyclerView menu = activity.findViewById(R.id.menu_recyclerview);
        RecyclerView list = activity.findViewById(R.id.item_recyclerview);
        StartTopicsAdapter labels = (StartTopicsAdapter) menu.getAdapter();
        EndTopicsAdapter topics = (EndTopicsAdapter) list.getAdapter();
        // There are three labels: my collection first, then the two classes that the logged-out
        // test also sees. The first class has one topic.
        MineServer.await("the labels and topics", () -> labels.size() == 3 && topics.size() == 1);
        assertEquals("我的收藏", labels.getItem(0).getTitle());
        assertEquals("旅行", labels.getItem(1).getTitle());
        assertEquals("说走就走", ((ThemeBean) topics.getItem(0).getContent()).getInfo().getTitle());

        // Collecting from the row should raise my collection's count on label 0 to "1" and set
        // themeCollect for topic 25001 on the server.
        row(activity, list, 0).findViewById(R.id.btn_collect).performClick();
        MineServer.await("the collect", () -> "1".equals(labels.getItem(0).getNum()));
        assertTrue(collected("25001"));

        // Tapping label 0 switches the list to my collection, and isCurr() == 1 marks that label
        // as the selected one.
        row(activity, menu, 0).performClick();
        MineServer.await("my collection", () -> topics.isMyCollect() && topics.size() == 1
                && labels.getItem(0).isCurr() == 1);
        // In my collection, the row shows an uncollect button instead of the collect one.
        View undo = row(activity, list, 0).findViewById(R.id.btn_undo_collect);
        assertEquals(View.VISIBLE, undo.getVisibility());
        undo.performClick();
        // The confirm dialog is added to the fragment's child fragment manager, so the wait polls
        // that manager and its first child is taken as the dialog.
        MineServer.await("the dialog", () -> !fragment.getChildFragmentManager().getFragments().isEmpty());
        DialogFragment dialog = (DialogFragment) fragment.getChildFragmentManager().getFragments().get(0);
        dialog.requireView().findViewById(R.id.id_confirm_textview).performClick();
        // After the confirm, the list empties and my collection's count drops back to "0".
        MineServer.await("the uncollect", () -> topics.size() == 0 && "0".equals(labels.getItem(0).getNum()));
        assertFalse(collected("25001"));
    }

    @Test
    public void loggedOutTheLabelsAreTheClasses() {
        AllTopicsActivity activity = open(Robolectric.buildActivity(AllTopicsActivity.class));
        RecyclerView menu = activity.findViewById(R.id.menu_recyclerview);
        RecyclerView list = activity.findViewById(R.id.item_recyclerview);
        StartTopicsAdapter labels = (StartTopicsAdapter) menu.getAdapter();
        EndTopicsAdapter topics = (EndTopicsAdapter) list.getAdapter();
        // Logged out, there are only the two classes as labels, plus the single topic of 旅行.
        MineServer.await("the labels", () -> labels.size() == 2 && topics.size() == 1);
        assertEquals("旅行", labels.getItem(0).getTitle());

        // The first label is a class here, not my collection.
        row(activity, menu, 1).performClick();
        MineServer.await("美食's topics", () -> labels.getItem(1).isCurr() == 1 && topics.size() == 1
                && "家的味道".equals(((ThemeBean) topics.getItem(0).getContent()).getInfo().getTitle()));
        // Tapping label 0 again brings back 旅行's topic, and the list must not be in my-collection
        // mode.
        row(activity, menu, 0).performClick();
        MineServer.await("旅行's topics", () -> labels.getItem(0).isCurr() == 1
                && "说走就走".equals(((ThemeBean) topics.getItem(0).getContent()).getInfo().getTitle()));
        assertFalse(topics.isMyCollect());
    }

    /**
     * Reads data.relation.themeCollect from /media/media/info for the logged-in user.
     */
    private boolean collected(String topicId) throws Exception {
        return server.call("/media/media/info", "mediaId=" + topicId).getAsJsonObject("data")
                .getAsJsonObject("relation").get("themeCollect").getAsBoolean();
    }

    /**
     * Measuring and laying out the decor view at 1080x1920 makes the RecyclerView bind its visible
     * rows. Without a layout pass, findViewHolderForAdapterPosition has no holder to return.
     */
    private static View row(AllTopicsActivity activity, RecyclerView list, int position) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The controller is stored before setup() drives create, start and resume, so tearDown can
     * reach it.
     */
    private <T extends android.app.Activity> T open(ActivityController<T> controller) {
        opened = controller;
        return controller.setup().get();
    }
}
