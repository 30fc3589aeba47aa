/*
 * Checks, on a Robolectric application, how the video database's series and cache tables react
 * when a series' episodes are deleted one at a time, and that a play record read back through the
 * DAO and saved again overwrites the stored one. The first test runs every Room call on one worker
 * thread and blocks on the returned future. The second test drives the DAO's suspend methods from
 * Java through runBlocking on the IO dispatcher.
 */
package com.yixia.module.video.core.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.ixrorel.basic.utils.MD5;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Deleting cached episodes of a series: the series stays (no longer listed as cached) while some
 * of its episodes remain, and goes with its last one. A play record read back and saved again
 * replaces the stored one.
 */
@RunWith(RobolectricTestRunner.class)
public class SeriesVideoDaoTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * One thread carries all of a test's database work; tearDown shuts it down after each test.
     */
    private final ExecutorService io = Executors.newSingleThreadExecutor();

    @After
    public void tearDown() {
        io.shutdownNow();
    }

    @Test
    public void aSeriesGoesWithItsLastEpisode() throws Exception {
        // get() blocks until the task ends. An assertion that fails inside the task comes back
        // wrapped in an ExecutionException, so it still fails the test.
        io.submit(() -> {
            VideoDatabase db = VideoDatabase.Companion.getDatabase(app);
            SeriesModel series = new SeriesModel("26001", "面食系列", "厨房日记", "", 1, 1L);
            CacheModel first = episode("20003");
            CacheModel second = episode("20004");
            db.seriesDao().insert(series);
            db.cacheDao().insert(first, second);

            db.seriesVideoDao().delete(db, new SeriesVideoContact(series, Collections.singletonList(first)));
            // After the first delete one episode is left. The series row stays, now with status 0,
            // and only that episode is still listed under the series id.
            assertEquals(0, db.seriesDao().query("26001").getStatus());
            assertEquals(1, db.cacheDao().loadCachesBySeriesId("26001").size());

            db.seriesVideoDao().delete(db, new SeriesVideoContact(series, Collections.singletonList(second)));
            // Deleting the last episode removes the series row as well as its cache.
            assertNull(db.seriesDao().query("26001"));
            assertEquals(0, db.cacheDao().loadCachesBySeriesId("26001").size());
            return null;
        }).get();
    }

    @Test
    public void aPlayRecordReadBackIsSavedInPlace() throws Exception {
        // The DAO class of the first commit (Room's generated one reads the id as stored).
        PlayDao dao = new PlayDaoImpl(VideoDatabase.Companion.getDatabase(app));
        String id = MD5.encode("file:///v.mp4");
        // The lambda's second argument is the Continuation, which lets Java call the suspend
        // insert; runBlocking waits for it to finish.
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) ->
                dao.insert(new PlayRecord[] {new PlayRecord("file:///v.mp4", 1000, 5000)}, cont));
        PlayRecord read = (PlayRecord) BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> dao.query(id, cont));
        // Only the progress of the record read back changes. Inserting that same object again must
        // replace the stored row under the same id rather than add another, so progress then reads
        // 3000.
        read.setProgress(3000);
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> dao.insert(new PlayRecord[] {read}, cont));
        assertEquals(Long.valueOf(3000), BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> dao.progress(id, cont)));
    }

    private static CacheModel episode(String id) {
        // Every episode carries series id 26001, the id that the assertions query by.
        return new CacheModel(id, "720P", 0, CacheStatus.SUCCESS, "", "/" + id, 1L, 1L, null, 1L, "26001");
    }
}
