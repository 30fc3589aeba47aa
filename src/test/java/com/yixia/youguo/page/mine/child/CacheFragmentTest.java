package com.yixia.youguo.page.mine.child;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.common.statfs.StatFsHelper;
import com.google.gson.JsonObject;
import com.yixia.module.common.bean.ContentMediaVideoBean;
import com.yixia.module.video.core.dao.CacheModel;
import com.yixia.module.video.core.dao.CacheStatus;
import com.yixia.module.video.core.dao.VideoDatabase;
import com.yixia.youguo.R;
import com.yixia.youguo.page.mine.MineServer;
import com.yixia.youguo.page.mine.adapter.CacheAdapter;
import com.yixia.youguo.page.video.FullPlayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import account.UserManager;
import app.store.UserStore;

/**
 * An episode of a series cached from the series cache page (its quality chosen in
 * the quality dialog), downloaded from the server into play.db; the offline-cache page (/mine/videos
 * page 2, as the mine page opens it) lists the caching and the cached videos, plays a cached one
 * from its local file in FullPlayActivity, and deletes a caching one through 管理. The queue
 * setting (downloads at a time) is kept, more than one for members only.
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
        // 4 GB free on the external storage; Fresco's StatFsHelper keeps the first test's path.
        File storage = Environment.getExternalStorageDirectory();
        storage.mkdirs();
        ShadowStatFs.registerStats(storage, 1_000_000, 1_000_000, 1_000_000);
        Field helper = StatFsHelper.class.getDeclaredField("sStatsFsHelper");
        helper.setAccessible(true);
        helper.set(null, null);
    }

    @After
    public void tearDown() {
        server.stop();
        io.shutdownNow();
    }

    @Test
    public void cachesAnEpisodeListsPlaysAndDeletes() throws Exception {
        long now = System.currentTimeMillis();
        CacheModel cached = cache("20001", CacheStatus.SUCCESS, now - 60_000);
        CacheModel paused = cache("20002", 2, now - 120_000);
        onIo(() -> {
            VideoDatabase.Companion.getDatabase(app).cacheDao().insert(cached, paused);
            return null;
        });

        // The series cache page, as the series panel of the detail page opens it.
        SeriesCacheActivity series = Robolectric.buildActivity(SeriesCacheActivity.class,
                SeriesCacheActivity.Companion.getStartIntent(app, "26001", "面食系列", 0)).setup().visible().get();
        TextView quality = series.findViewById(R.id.btnQuality);
        MineServer.await("the quality", () -> quality.getText().toString().contains("720P"));
        quality.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The quality dialog shows under the tag CacheQualitySettingDialog gives it.
        DialogFragment dialog = (DialogFragment) series.getSupportFragmentManager().findFragmentByTag("CacheQueueSettingDialog");
        RecyclerView qualities = dialog.requireView().findViewById(R.id.recyclerView);
        layout(qualities);
        qualities.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment page = series.getSupportFragmentManager().findFragmentByTag("f0");
        RecyclerView episodes = page.requireView().findViewById(R.id.list_view);
        MineServer.await("the episodes", () -> episodes.getAdapter() != null && episodes.getAdapter().getItemCount() >= 2);
        layout(episodes);
        episodes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_download).performClick();
        // The device isn't on Wi-Fi: the page asks before caching over mobile data.
        MineServer.await("the mobile data prompt", () -> page.getChildFragmentManager().findFragmentByTag("1") != null);
        DialogFragment prompt = (DialogFragment) page.getChildFragmentManager().findFragmentByTag("1");
        prompt.getDialog().findViewById(R.id.btn_ok).performClick();
        MineServer.await("the episode downloaded", () -> status("20003") == CacheStatus.SUCCESS);

        // The offline cache page, as the mine page opens it.
        Intent intent = new Intent(app, MineVideosActivity.class).putExtra("page", 2);
        MineVideosActivity activity = Robolectric.buildActivity(MineVideosActivity.class, intent).setup().get();
        assertEquals("离线缓存", activity.getMBinding().topNavigation.title().getText().toString());
        RecyclerView list = activity.findViewById(R.id.list_view);
        // Caching: its header and the paused video; cached: its header, the series, the video.
        MineServer.await("the cache lists", () -> ((CacheAdapter) list.getAdapter()).size() == 5);
        layout(list);
        assertEquals("海边小镇一日", title(list, 1));
        assertEquals("面食系列", title(list, 3));
        assertEquals("清晨的山谷", title(list, 4));

        list.findViewHolderForAdapterPosition(4).itemView.performClick();
        MineServer.await("the player", () -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent play = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(FullPlayActivity.class.getName(), play.getComponent().getClassName());
        ContentMediaVideoBean media = play.getParcelableExtra("video_detail_bean");
        assertEquals(cached.getPath(), media.getVideo().getSources().get(0).getPlayUrl());

        activity.getMBinding().moreCheckBox.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.getMBinding().deleteButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        MineServer.await("the list without the caching video", () -> ((CacheAdapter) list.getAdapter()).size() == 3);
        List<CacheModel> left = onIo(() -> VideoDatabase.Companion.getDatabase(app).cacheDao().loadCaches(2));
        assertTrue(left.isEmpty());
    }

    @Test
    public void moreThanOneDownloadAtATimeIsForMembers() throws Exception {
        CacheModel paused = cache("20002", 2, System.currentTimeMillis());
        onIo(() -> {
            VideoDatabase.Companion.getDatabase(app).cacheDao().insert(paused);
            return null;
        });
        server.login("13800000001");
        Intent intent = new Intent(app, MineVideosActivity.class).putExtra("page", 2);
        MineVideosActivity activity = Robolectric.buildActivity(MineVideosActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.list_view);
        MineServer.await("the caching video", () -> ((CacheAdapter) list.getAdapter()).size() == 2);
        layout(list);
        TextView count = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvCacheCount);
        assertEquals("同时缓存个数 1", count.getText().toString());

        // Not a member: two at a time leads to the membership dialog, and the queue stays at one.
        queue(activity, count, R.id.tvCountTwo);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("DialogVip") != null);
        assertEquals("同时缓存个数 1", count.getText().toString());

        // A member (a month bought) may have two at a time; the setting is kept.
        JsonObject order = server.call("/youguo/user/pay/createOrder", "type=1").getAsJsonObject("data");
        server.server.markOrderPaid(order.get("orderId").getAsString());
        server.login("13800000001");
        Thread.sleep(500);
        queue(activity, count, R.id.tvCountTwo);
        assertEquals("同时缓存个数 2", count.getText().toString());
        assertEquals(2, UserStore.getInstance().getInt("setting/pool_size", 1));
    }

    /**
     * The quality and the queue dialogs hold only what they were shown with: a page recreated (a
     * configuration change) with one up doesn't bring it back without its qualities or callback.
     */
    @Test
    public void settingDialogsCloseWhenTheirPageIsRecreated() throws Exception {
        ActivityController<SeriesCacheActivity> series = Robolectric.buildActivity(SeriesCacheActivity.class,
                SeriesCacheActivity.Companion.getStartIntent(app, "26001", "面食系列", 0)).setup().visible();
        TextView quality = series.get().findViewById(R.id.btnQuality);
        MineServer.await("the quality", () -> quality.getText().toString().contains("720P"));
        quality.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        series.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(series.get().getSupportFragmentManager().findFragmentByTag("CacheQueueSettingDialog"));

        CacheModel paused = cache("20002", 2, System.currentTimeMillis());
        onIo(() -> {
            VideoDatabase.Companion.getDatabase(app).cacheDao().insert(paused);
            return null;
        });
        ActivityController<MineVideosActivity> caches = Robolectric.buildActivity(MineVideosActivity.class,
                new Intent(app, MineVideosActivity.class).putExtra("page", 2)).setup();
        RecyclerView list = caches.get().findViewById(R.id.list_view);
        MineServer.await("the caching video", () -> ((CacheAdapter) list.getAdapter()).size() == 2);
        layout(list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvCacheCount).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        caches.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(caches.get().getSupportFragmentManager().findFragmentByTag("CacheQueueSettingDialog"));
    }

    /** Opens the queue setting from the caching header and picks a count. */
    private static void queue(MineVideosActivity activity, TextView count, int option) {
        count.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("CacheQueueSettingDialog");
        dialog.requireView().findViewById(option).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A cache row as CacheServer stores it: the media's details (from the server) kept as ext. */
    private CacheModel cache(String id, int status, long time) throws Exception {
        String ext = server.call("/media/media/info", "mediaId=" + id).get("data").toString();
        String url = "http://" + server.server.host() + "/files/video/" + id + ".mp4";
        String path = app.getExternalFilesDir("caches") + "/" + id + ".mp4";
        return new CacheModel(id, "720P", 0, status, url, path, 0L, 0L, ext, time, null);
    }

    private int status(String id) {
        try {
            return onIo(() -> {
                try (VideoDatabase db = VideoDatabase.Companion.getDatabase(app)) {
                    return db.cacheDao().getStatus(id);
                }
            });
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private <T> T onIo(Callable<T> work) throws Exception {
        return io.submit(work).get();
    }

    private static String title(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_title)).getText().toString();
    }

    private static void layout(View view) {
        view.measure(0, 0);
        view.layout(0, 0, 1080, 1920);
    }
}
