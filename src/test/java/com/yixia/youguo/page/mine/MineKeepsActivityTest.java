/*
 * A test of MineKeepsActivity. setUp seeds three collections through the dig API: two videos
 * (contentType 1) and one series (contentType 9), all with digType 1005. The test finds each tab's
 * fragment in the activity's fragment manager and waits for its rows. It then enters edit mode
 * through the activity's edit button, selects a row, deletes it and confirms, and checks both the
 * list after its reload and the server's own list. The looper is idled after each click that shows
 * or changes UI, because those changes run as posted main-thread work.
 */
package com.yixia.youguo.page.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrorel.basic.recycler.LoadMoreAdapter;
import com.yixia.youguo.R;
import com.yixia.youguo.page.mine.child.CollectListFragment;
import com.yixia.youguo.page.mine.child.MineSeriesFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * My collections (MineKeepsActivity): the collected videos, managed and one of them uncollected
 * through the confirm dialog; the collected series on the second tab, one uncollected the same way.
 */
@RunWith(RobolectricTestRunner.class)
public class MineKeepsActivityTest {

    /**
     * Created fresh in setUp and stopped in tearDown, so collections made here never reach another
     * test.
     */
    private MineServer server;

    @Before
    public void setUp() throws Exception {
        server = new MineServer();
        // The dig calls below are sent with this login's token, so the login has to come first.
        server.login("13800000001");
        server.call("/interaction/dig/dig", "digType=1005&contentType=1&contentId=20003");
        server.call("/interaction/dig/dig", "digType=1005&contentType=1&contentId=20005");
        server.call("/interaction/dig/dig", "digType=1005&contentType=9&contentId=26001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsCollectionsAndUncollectsAVideo() throws Exception {
        MineKeepsActivity activity = Robolectric.buildActivity(MineKeepsActivity.class).setup().get();
        // page() idles the looper first, so the view pager has added its fragments before they are
        // searched.
        View videos = page(activity, CollectListFragment.class).requireView();
        RecyclerView list = videos.findViewById(R.id.list_view);
        // The count is 2 for the two seeded videos. size() leaves out the load-more footer that
        // getItemCount would include.
        MineServer.await("the collected videos", () -> size(list) == 2);
        layout(list);

        // 管理: the rows become selectable and the delete bar shows.
        activity.getMBinding().btnEdit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, videos.findViewById(R.id.layout_bottom).getVisibility());
        // The title is taken before deleting, because after the reload position 0 holds the other
        // video.
        String removed = title(list, 0);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        videos.findViewById(R.id.btn_delete).performClick();
        // getLatestDialog returns the confirm dialog the delete button just showed.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();

        // The rows are dropped at once and reloaded from the server; the list shows the reload.
        MineServer.await("the list without the uncollected video", () -> {
            // The layout is repeated on each poll so that holder 0 is rebound to the reloaded
            // data; otherwise title would keep reading the old row.
            layout(list);
            return size(list) == 1 && !removed.equals(title(list, 0));
        });
        String kept = title(list, 0);
        // The server no longer holds the uncollected video among the user's collections.
        String left = server.call("/interaction/dig/list", "digType=1005&contentType=1").toString();
        assertTrue(left.contains(kept));
        assertFalse(left.contains(removed));

        // false jumps straight to the series tab without a smooth scroll, so one idle is enough
        // for it to settle.
        activity.getMBinding().viewPager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView series = page(activity, MineSeriesFragment.class).requireView().findViewById(R.id.list_view);
        MineServer.await("the collected series", () -> size(series) == 1);
        layout(series);
        // 面食系列 is the seeded series 26001.
        assertEquals("面食系列", ((TextView) series.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title)).getText().toString());

        // 管理 on the series tab: the selected series is uncollected after its confirm dialog.
        activity.getMBinding().btnEdit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        series.findViewHolderForAdapterPosition(0).itemView.performClick();
        page(activity, MineSeriesFragment.class).requireView().findViewById(R.id.btn_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        MineServer.await("no collected series", () -> size(series) == 0);
        // This call takes an empty form body and answers as the logged-in user.
        assertFalse(server.call("/youguo/v5/collect/collectionDigList", "").toString().contains("面食系列"));
    }

    private static Fragment page(MineKeepsActivity activity, Class<? extends Fragment> type) {
        shadowOf(Looper.getMainLooper()).idle();
        // The first fragment of the requested type is returned. The view pager adds its pages to
        // the activity's own manager.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        // Failing here names the missing page instead of ending in a NullPointerException later.
        throw new AssertionError("no " + type.getSimpleName() + " page");
    }

    private static String title(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_title)).getText().toString();
    }

    /** The rows of the list (its adapter adds a load-more footer). */
    private static int size(RecyclerView list) {
        return ((LoadMoreAdapter<?, ?>) list.getAdapter()).size();
    }

    private static void layout(RecyclerView list) {
        // This is the same forced layout as in the fans test, so that holders exist for
        // findViewHolderForAdapterPosition.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
    }
}
