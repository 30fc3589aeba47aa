/*
 * Runs DraftsServer's upload path against the local MineServer. A listener registered on the
 * shared singleton records the draft passed to onFinish. publish waits for that result while
 * draining the main looper, and stored then polls the drafts database until it holds the same
 * status. The works list and the bytes behind the play URL show that the upload reached the store
 * unchanged. A separate test checks that SerialExecutor can find a queued task by id while an
 * earlier task holds its worker.
 */
package com.yixia.youguo.upload.cache;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.yixia.module.common.bean.MemberBean;
import com.yixia.youguo.page.creation.Mp4Fixture;
import com.yixia.youguo.page.mine.MineServer;
import com.yixia.youguo.upload.dao.DraftsDatabase;
import com.yixia.youguo.upload.dao.DraftsModel;

import org.jetbrains.annotations.NotNull;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

/**
 * A draft handed to DraftsServer is created on the server, its video uploaded to the store the
 * server names, and published: it then shows among the user's works; a refused publish leaves the
 * draft failed (-1).
 */
@RunWith(RobolectricTestRunner.class)
public class DraftsServerTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private MineServer server;
    private MemberBean member;
    /**
     * Volatile because onFinish may be called on a worker thread while publish polls this field
     * from the test thread.
     */
    private volatile DraftsModel finished;

    private final DraftsListener listener = new DraftsListener() {
        @Override
        public void onFinish(@NotNull DraftsModel draftsModel) {
            finished = draftsModel;
        }

        @Override
        public void onProgressChanged(@NotNull DraftsModel draftsModel) {
        }

        @Override
        public void onStart(@NotNull DraftsModel draftsModel) {
        }
    };

    @Before
    public void setUp() throws Exception {
        server = new MineServer();
        // login returns the member whose user id is later used to query the works list.
        member = server.login("13800000001");
        // DraftsServer is a singleton that outlives each test, so tearDown must remove this
        // listener or later tests would get its callbacks.
        DraftsServer.INSTANCE.addDraftsListener(listener);
    }

    @After
    public void tearDown() {
        DraftsServer.INSTANCE.removeDraftsListener(listener);
        server.stop();
    }

    private DraftsModel draft(String title) throws Exception {
        // Every call writes the fixture to the same cache path; duration and end time below are
        // set to the clip's full 15000 ms.
        File video = Mp4Fixture.write(new File(app.getCacheDir(), "camp.mp4"), 15000, 640, 360);
        DraftsModel draft = new DraftsModel();
        draft.setPath(video.getAbsolutePath());
        draft.setVideoTitle(title);
        draft.setDuration(15000);
        draft.setEndTime(15000);
        return draft;
    }

    private DraftsModel publish(DraftsModel draft) throws InterruptedException {
        // Cleared first so that a result left over from an earlier publish is not taken as this
        // one's.
        finished = null;
        DraftsServer.INSTANCE.addTask(app, draft);
        // Up to 1000 rounds of 10 ms, about ten seconds; each round idles the main looper so that
        // callbacks posted there can run.
        for (int i = 0; i < 1000 && finished == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("the upload did not finish", finished);
        return finished;
    }

    /** The draft's status as drafts.db holds it once the task has written it (the listener hears first). */
    private int stored(DraftsModel draft) throws Exception {
        int status = 0;
        // Up to 100 reads; if the listener already reports status 0, the loop never runs and 0 is
        // returned unread.
        for (int i = 0; i < 100 && status != draft.getStatus(); i++) {
            // Each read runs on a fresh executor thread rather than the test thread; get() blocks
            // until it returns.
            status = Executors.newSingleThreadExecutor()
                    .submit(() -> DraftsDatabase.Companion.getDatabase(app).draftsDao().query(draft.getId()).getStatus()).get();
            Thread.sleep(10);
        }
        return status;
    }

    @Test
    public void publishedDraftShowsAmongTheUsersWorks() throws Exception {
        DraftsModel draft = publish(draft("周末去郊外露营"));

        assertEquals(3, draft.getStatus());
        assertEquals(3, stored(draft));
        JsonObject works = server.call("/media/media/userMediaList", "userId=" + member.getUser().getId());
        JsonObject work = null;
        // Keeps the last entry whose title matches the draft's.
        for (JsonElement e : works.getAsJsonObject("data").getAsJsonArray("list")) {
            JsonObject media = e.getAsJsonObject().getAsJsonObject("content");
            if ("周末去郊外露营".equals(media.getAsJsonObject("basic").get("title").getAsString())) {
                work = media;
            }
        }
        assertNotNull("the work is not among the user's works", work);
        String playUrl = work.getAsJsonObject("video").getAsJsonArray("playUrl").get(0)
                .getAsJsonObject().get("playUrl").getAsString();
        // Byte equality with the local file proves that the stored upload is the whole, unaltered
        // video.
        try (InputStream in = new URL(playUrl).openStream()) {
            assertArrayEquals(Files.readAllBytes(new File(draft.getPath()).toPath()), in.readAllBytes());
        }
    }

    @Test
    public void refusedPublishLeavesTheDraftFailed() throws Exception {
        StringBuilder title = new StringBuilder();
        while (title.length() <= 55) title.append("露营");

        DraftsModel draft = publish(draft(title.toString()));

        assertEquals(-1, draft.getStatus());
        assertEquals(-1, stored(draft));
        // A failed publish must leave the source video on disk.
        assertTrue(new File(draft.getPath()).exists());
    }

    /** A draft waiting behind another's upload is in the queue: the drafts list marks one not found there failed. */
    @Test
    public void waitingTaskIsFoundInTheQueueByItsId() throws Exception {
        SerialExecutor executor = new SerialExecutor();
        CountDownLatch running = new CountDownLatch(1);
        CountDownLatch release = new CountDownLatch(1);
        executor.execute(new Task() {
            @Override
            public String id() {
                return "first";
            }

            @Override
            public void run() {
                running.countDown();
                try {
                    release.await();
                } catch (InterruptedException ignored) {
                }
            }
        });
        // Waiting here ensures that the first task occupies the worker, so the second one stays
        // queued.
        running.await();
        executor.execute(new SerialExecutor.IdTask("second"));

        assertTrue(executor.contains("second"));
        // Lets the blocked first task finish so the executor's thread does not stay parked.
        release.countDown();
    }
}
