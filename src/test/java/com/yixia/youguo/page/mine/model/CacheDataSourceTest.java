package com.yixia.youguo.page.mine.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.yixia.module.video.core.dao.CacheModel;
import com.yixia.module.video.core.dao.SeriesModel;
import com.yixia.module.video.core.dao.VideoDatabase;
import com.yixia.youguo.bean.CacheFeedBean;
import com.yixia.youguo.page.mine.MineServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import feed.FeedItem;
import response.ApiResponse;
import response.PagedResult;

/**
 * The offline-cache list as the cache page loads it from play.db: single videos (cached and
 * caching) with their cached clarity playing from the local file, and each cached series as one
 * entry holding its episodes.
 */
@RunWith(RobolectricTestRunner.class)
public class CacheDataSourceTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final ExecutorService io = Executors.newSingleThreadExecutor();
    private MineServer server;

    @Before
    public void setUp() throws Exception {
        server = new MineServer();
    }

    @After
    public void tearDown() {
        server.stop();
        io.shutdownNow();
    }

    @Test
    public void listsCachedAndCachingVideosAndSeries() throws Exception {
        long now = System.currentTimeMillis();
        CacheModel cached = cache("20001", 100, null, now);
        CacheModel caching = cache("20002", 1, null, now - 1000);
        CacheModel episode = cache("20003", 100, "26001", now - 2000);
        onIo(() -> {
            VideoDatabase db = VideoDatabase.Companion.getDatabase(app);
            db.cacheDao().insert(cached, caching, episode);
            db.seriesDao().insert(new SeriesModel("26001", "面食系列", "厨房日记", "", 1, now));
            return null;
        });

        CacheDataSource source = new CacheDataSource(app);
        source.load(true, null);
        MineServer.await("the cache list", () -> source.data().getValue() != null);

        ApiResponse<PagedResult<FeedItem>> response = source.data().getValue();
        List<FeedItem> list = response.getData().getList();
        assertEquals(3, list.size());
        CacheFeedBean first = (CacheFeedBean) list.get(0);
        assertEquals("20001", first.getCacheModel().getId());
        // Only the cached clarity is kept, and it plays from the downloaded file.
        assertEquals(1, first.getMedia().getVideo().getSources().size());
        assertEquals(cached.getPath(), first.getMedia().getVideo().getSources().get(0).getPlayUrl());
        // A video left "downloading" that no task holds any more is shown, and stored, as paused.
        CacheFeedBean second = (CacheFeedBean) list.get(1);
        assertEquals("20002", second.getCacheModel().getId());
        assertEquals(2, second.getCacheModel().getStatus());
        assertEquals(2, (int) onIo(() -> VideoDatabase.Companion.getDatabase(app).cacheDao().getStatus("20002", "720P")));
        // The series' cached episode is listed inside its series, not on its own.
        CacheFeedBean series = (CacheFeedBean) list.get(2);
        assertTrue(series.isSeries());
        assertNotNull(series.getSeries());
        assertEquals("20003", series.getSeries().getVideos().get(0).getId());
    }

    @Test
    public void anEmptyCacheAnswersNoData() throws Exception {
        CacheDataSource source = new CacheDataSource(app);
        source.load(true, null);
        MineServer.await("the cache list", () -> source.data().getValue() != null);

        assertEquals(4004, source.data().getValue().getCode());
    }

    /** A cache row as CacheServer stores it: the media's details (from the server) kept as ext. */
    private CacheModel cache(String id, int status, String seriesId, long time) throws Exception {
        String ext = server.call("/media/media/info", "mediaId=" + id).get("data").toString();
        String url = "http://" + server.server.host() + "/files/video/" + id + ".mp4";
        String path = app.getExternalFilesDir("caches") + "/" + id + ".mp4";
        return new CacheModel(id, "720P", 0, status, url, path, 0L, 0L, ext, time, seriesId);
    }

    private <T> T onIo(Callable<T> work) throws Exception {
        return io.submit(work).get();
    }
}
