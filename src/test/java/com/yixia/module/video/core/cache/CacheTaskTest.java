/*
 * Each test inserts a waiting CacheModel into play.db, runs a CacheTask for it on a single
 * background executor, then reads back the row and the file the task wrote. A listener turns each
 * start, progress and finish callback into a string carrying the model's status at that moment, so
 * the order of callbacks can be checked. The success test compares the stored size, progress and
 * file bytes with what the server serves for the same URL; the failure test covers a file the
 * server doesn't have and a port with no server. Setup starts a BackendServer on a free port and
 * gives the storage plenty of room.
 */
package com.yixia.module.video.core.cache;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Environment;

import com.facebook.common.statfs.StatFsHelper;
import com.yixia.module.video.core.dao.CacheModel;
import com.yixia.module.video.core.dao.CacheStatus;
import com.yixia.module.video.core.dao.VideoDatabase;

import org.jetbrains.annotations.NotNull;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import server.BackendServer;

/**
 * One cache task: the video's file comes over OkHttp from the server into the app's storage, and
 * its progress and state land in play.db (downloading, then cached, or failed).
 */
@RunWith(RobolectricTestRunner.class)
public class CacheTaskTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /** Room refuses play.db on the main thread (a Robolectric test's own thread). */
    private final ExecutorService io = Executors.newSingleThreadExecutor();
    /**
     * Started on a free port in setUp; its host builds the video URLs.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        // A device with room to spare: 4 GB free on the external storage.
        File storage = Environment.getExternalStorageDirectory();
        storage.mkdirs();
        ShadowStatFs.registerStats(storage, 1_000_000, 1_000_000, 1_000_000);
        // Fresco's StatFsHelper is a singleton that keeps the storage path of the first test that
        // asked; each test has its own.
        Field helper = StatFsHelper.class.getDeclaredField("sStatsFsHelper");
        helper.setAccessible(true);
        helper.set(null, null);
    }

    @After
    public void tearDown() {
        server.stop();
        // shutdownNow interrupts anything still running on the io thread.
        io.shutdownNow();
    }

    @Test
    public void downloadsTheVideoIntoStorageAndMarksItCached() throws Exception {
        String url = "http://" + server.host() + "/files/video/20001.mp4";
        // The model is stored before the task starts, through the io thread like every database
        // call here.
        CacheModel model = insert("20001", url);
        List<String> events = new ArrayList<>();

        // Blocks until the task has finished on the io thread, so the checks below see its final
        // writes.
        run(new CacheTask(app, model, listener(events)));

        // Only this video is cached, so the first row in SUCCESS is its row.
        CacheModel stored = read(() -> VideoDatabase.Companion.getDatabase(app).cacheDao().loadCaches(CacheStatus.SUCCESS)).get(0);
        byte[] served;
        // Fetches the same URL again to learn the bytes the task should have saved.
        try (InputStream in = new URL(url).openStream()) {
            served = in.readAllBytes();
        }
        assertEquals(served.length, stored.getSize());
        // A finished download's progress equals its full size.
        assertEquals(stored.getSize(), stored.getProgress());
        assertArrayEquals(served, Files.readAllBytes(new File(stored.getPath()).toPath()));
        assertEquals("start:1", events.get(0));
        assertEquals("finish:100", events.get(events.size() - 1));
        // At least one progress report came in between start and finish.
        assertTrue(events.contains("progress:1"));
    }

    @Test
    public void aMissingFileFailsTheTask() throws Exception {
        CacheModel model = insert("20002", "http://" + server.host() + "/files/video/none.mp4");
        List<String> events = new ArrayList<>();

        run(new CacheTask(app, model, listener(events)));

        // The status is looked up by the video id and the 720P quality used in insert.
        assertEquals(CacheStatus.FAILURE, (int) read(() -> VideoDatabase.Companion.getDatabase(app).cacheDao().getStatus("20002", "720P")));
        // A failed task still calls onFinish, with a status of -1 in the model.
        assertEquals("finish:-1", events.get(events.size() - 1));

        // A server that can't be reached fails the task the same way.
        int closed;
        // Binding port 0 and then closing the socket leaves a port that was free a moment ago, so
        // a connection to it finds no server.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        CacheModel unreachable = insert("20003", "http://127.0.0.1:" + closed + "/files/video/20003.mp4");
        // Cleared so the events checked next belong to this task alone.
        events.clear();
        run(new CacheTask(app, unreachable, listener(events)));
        assertEquals(CacheStatus.FAILURE, (int) read(() -> VideoDatabase.Companion.getDatabase(app).cacheDao().getStatus("20003", "720P")));
        assertEquals("finish:-1", events.get(events.size() - 1));
    }

    private CacheModel insert(String id, String url) throws Exception {
        // The target file sits in the app's external caches folder, named by the id.
        File file = new File(app.getExternalFilesDir("caches"), id + ".mp4");
        // Status WAIT, the URL and the file path go in; the other values start at zero or null,
        // and the creation time is now.
        CacheModel model = new CacheModel(id, "720P", 0, CacheStatus.WAIT, url, file.getPath(), 0L, 0L,
                null, System.currentTimeMillis(), null);
        read(() -> {
            VideoDatabase.Companion.getDatabase(app).cacheDao().insert(model);
            return null;
        });
        return model;
    }

    private void run(Runnable task) throws Exception {
        // get() blocks until the task ends and rethrows anything it threw, wrapped in an
        // ExecutionException.
        io.submit(task).get();
    }

    private <T> T read(Callable<T> query) throws Exception {
        // Same as run, but hands back the query's result, so every database call here stays off
        // the test's own thread.
        return io.submit(query).get();
    }

    private static CacheListener listener(List<String> events) {
        return new CacheListener() {
            @Override
            public void onStart(@NotNull CacheModel cacheModel) {
                events.add("start:" + cacheModel.getStatus());
            }

            // Additions are not recorded.
            @Override
            public void onAdd(@NotNull CacheModel cacheModel) {
            }

            @Override
            public void onProgressChanged(@NotNull CacheModel cacheModel) {
                events.add("progress:" + cacheModel.getStatus());
            }

            @Override
            public void onFinish(@NotNull CacheModel cacheModel) {
                events.add("finish:" + cacheModel.getStatus());
            }
        };
    }
}
