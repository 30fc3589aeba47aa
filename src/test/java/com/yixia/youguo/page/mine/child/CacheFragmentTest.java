package com.yixia.youguo.page.mine.child;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yixia.module.video.core.dao.CacheModel;
import com.yixia.module.video.core.dao.CacheStatus;
import com.yixia.module.video.core.dao.VideoDatabase;
import com.yixia.youguo.R;
import com.yixia.youguo.bean.CacheFeedBean;
import com.yixia.youguo.page.mine.MineServer;
import com.yixia.youguo.page.mine.adapter.CacheAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import account.UserManager;

/**
 * The offline-cache page (/mine/videos page 2, with the server's cache switch on): the cached
 * videos of play.db listed under their header, and one deleted through 管理 and the confirm
 * dialog (its row leaves play.db).
 */
@RunWith(RobolectricTestRunner.class)
public class CacheFragmentTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /** Room refuses play.db on the test's (main) thread. */
    private final ExecutorService io = Executors.newSingleThreadExecutor();
    private MineServer server;

    @Before
    public void setUp() throws Exception {
        server = new MineServer();
        UserManager.configRequester().request();
        MineServer.await("the remote config", () -> UserManager.getInstance().getConfig().getVideoSwitch() != null);
        long now = System.currentTimeMillis();
        CacheModel first = cache("20001", now);
        CacheModel second = cache("20002", now - 1000);
        onIo(() -> {
            VideoDatabase.Companion.getDatabase(app).cacheDao().insert(first, second);
            return null;
        });
    }

    @After
    public void tearDown() {
        server.stop();
        io.shutdownNow();
    }

    @Test
    public void listsCachedVideosAndDeletesOne() throws Exception {
        Intent intent = new Intent(app, MineVideosActivity.class).putExtra("page", MineVideosActivity.CACHE);
        MineVideosActivity activity = Robolectric.buildActivity(MineVideosActivity.class, intent).setup().get();
        assertEquals("离线缓存", activity.getMBinding().topNavigation.title().getText().toString());
        RecyclerView list = activity.findViewById(R.id.list_view);
        // The header of the cached section, then the videos, newest first.
        MineServer.await("the cached videos", () -> ((CacheAdapter) list.getAdapter()).size() == 3);
        layout(list);
        assertEquals("清晨的山谷", title(list, 1));
        assertEquals("海边小镇一日", title(list, 2));

        activity.getMBinding().moreCheckBox.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.getMBinding().deleteButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();

        MineServer.await("the list without the deleted video", () -> ((CacheAdapter) list.getAdapter()).size() == 2);
        layout(list);
        assertEquals("海边小镇一日", title(list, 1));
        assertEquals(1, (int) onIo(() -> VideoDatabase.Companion.getDatabase(app).cacheDao().loadCaches(CacheStatus.SUCCESS).size()));
    }

    /** A cached row as CacheServer stores it: the media's details (from the server) kept as ext. */
    private CacheModel cache(String id, long time) throws Exception {
        String ext = server.call("/media/media/info", "mediaId=" + id).get("data").toString();
        String url = "http://" + server.server.host() + "/files/video/" + id + ".mp4";
        String path = app.getExternalFilesDir("caches") + "/" + id + ".mp4";
        return new CacheModel(id, "720P", 0, CacheStatus.SUCCESS, url, path, 0L, 0L, ext, time, null);
    }

    private <T> T onIo(Callable<T> work) throws Exception {
        return io.submit(work).get();
    }

    private static String title(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_title)).getText().toString();
    }

    private static void layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
    }
}
