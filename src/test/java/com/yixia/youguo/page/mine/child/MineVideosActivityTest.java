package com.yixia.youguo.page.mine.child;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrorel.basic.recycler.LoadMoreAdapter;
import com.yixia.youguo.R;
import com.yixia.youguo.page.mine.MineServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The /mine/videos pages (MineVideosActivity with its page extra): the liked videos listed, and
 * one of them unliked through 管理, the row's selection and the confirm dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class MineVideosActivityTest {

    private MineServer server;

    @Before
    public void setUp() throws Exception {
        server = new MineServer();
        server.login("13800000001");
        server.call("/interaction/dig/dig", "digType=1004&contentType=1&contentId=20003");
        server.call("/interaction/dig/dig", "digType=1004&contentType=1&contentId=20005");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsLikedVideosAndUnlikesOne() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MineVideosActivity.class)
                .putExtra("page", MineVideosActivity.LIKE);
        MineVideosActivity activity = Robolectric.buildActivity(MineVideosActivity.class, intent).setup().get();
        assertEquals("我的点赞", activity.getMBinding().topNavigation.title().getText().toString());
        RecyclerView list = activity.findViewById(R.id.list_view);
        MineServer.await("the liked videos", () -> size(list) == 2);
        layout(list);

        activity.getMBinding().moreCheckBox.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String removed = title(list, 0);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getMBinding().deleteButton.isEnabled());
        activity.getMBinding().deleteButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();

        MineServer.await("the list without the unliked video", () -> size(list) == 1);
        layout(list);
        String kept = title(list, 0);
        assertFalse(removed.equals(kept));
        String left = server.call("/interaction/dig/list", "digType=1004&contentType=1").toString();
        assertTrue(left.contains(kept));
        assertFalse(left.contains(removed));
    }

    /** The rows of the list (its adapter adds a load-more footer). */
    private static int size(RecyclerView list) {
        return ((LoadMoreAdapter<?, ?>) list.getAdapter()).size();
    }

    private static String title(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_title)).getText().toString();
    }

    private static void layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
    }
}
