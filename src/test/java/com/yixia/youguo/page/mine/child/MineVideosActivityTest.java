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
 * The /mine/videos pages (MineVideosActivity with its page extra): the liked videos, the works and
 * the watch history, each listed to its end and one of them removed through 管理, the row's
 * selection and the confirm dialog. (Watch later is the liked list's code with another dig type.)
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
        MineVideosActivity activity = open(MineVideosActivity.LIKE);
        assertEquals("我的点赞", activity.getMBinding().topNavigation.title().getText().toString());
        removeFirstOfTwo(activity, "/interaction/dig/list", "digType=1004&contentType=1");
    }

    /** Works and the watch history, each with its own delete request. */
    @Test
    public void deletesAWorkAndAWatchedVideo() throws Exception {
        server.call("/media/media/info", "mediaId=20003");
        server.call("/media/media/info", "mediaId=20005");
        removeFirstOfTwo(open(MineVideosActivity.WORKS), "/media/media/userMediaList", "userId=10001");
        removeFirstOfTwo(open(MineVideosActivity.HISTORY), "/interaction/history/list", "");
    }

    private static MineVideosActivity open(int page) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MineVideosActivity.class)
                .putExtra("page", page);
        return Robolectric.buildActivity(MineVideosActivity.class, intent).setup().get();
    }

    /**
     * Waits for the page's two videos and for its end (the next page, asked for when the list's
     * end shows, is empty), deletes the first through 管理, the row's selection and the confirm
     * dialog; the server's list (path) holds the other one only.
     */
    private void removeFirstOfTwo(MineVideosActivity activity, String path, String form) throws Exception {
        RecyclerView list = activity.findViewById(R.id.list_view);
        // its adapter adds a load-more footer row
        LoadMoreAdapter<?, ?> adapter = (LoadMoreAdapter<?, ?>) list.getAdapter();
        MineServer.await("the videos", () -> adapter.size() == 2);
        layout(list);
        MineServer.await("the end of the list", () -> !adapter.canLoadMore());

        activity.getMBinding().moreCheckBox.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String removed = title(list, 0);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getMBinding().deleteButton.isEnabled());
        activity.getMBinding().deleteButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();

        MineServer.await("the list without the deleted video", () -> adapter.size() == 1);
        layout(list);
        String kept = title(list, 0);
        assertFalse(removed.equals(kept));
        String left = server.call(path, form).toString();
        assertTrue(left.contains(kept));
        assertFalse(left.contains(removed));
    }

    private static String title(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_title)).getText().toString();
    }

    private static void layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
    }
}
