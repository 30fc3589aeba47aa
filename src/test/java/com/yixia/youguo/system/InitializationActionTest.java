package com.yixia.youguo.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.yixia.module.video.core.dao.PlayRecord;
import com.yixia.module.video.core.dao.VideoDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import log.Logger;
import shadows.ShadowCrashReport;

/**
 * What runs once the user agrees to the privacy terms (SplashActivity.onAgreePrivacy): onAll
 * clears the play history, onReleaseMode sets up crash reporting with the release id, the app's
 * version, package and channel, and the log level.
 */
@RunWith(RobolectricTestRunner.class)
public class InitializationActionTest {

    @Test
    public void agreedStartSetsUpReportingAndClearsPlayHistory() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PlayRecord record = new PlayRecord("file:///v.mp4", 1000, 5000);
        record.key = "20001";
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) ->
                VideoDatabase.Companion.getDatabase(app).playDao().insert(new PlayRecord[] {record}, cont));

        InitializationAction action = new InitializationAction();
        action.onAll(app, true);
        action.onReleaseMode(app, true);

        assertEquals("BUGLY_APP_ID_RELEASE", ShadowCrashReport.appId());
        assertEquals("22.0.22", ShadowCrashReport.strategy().getAppVersion());
        assertEquals(app.getPackageName(), ShadowCrashReport.strategy().getAppPackageName());
        assertEquals(appinfo.AppInfo.channel, ShadowCrashReport.strategy().getAppChannel());
        assertEquals(2, Logger.level);

        // The history is cleared on the thread pool.
        long end = System.currentTimeMillis() + 10_000;
        Object left;
        do {
            Thread.sleep(50);
            left = BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) ->
                    VideoDatabase.Companion.getDatabase(app).playDao().query("20001", cont));
        } while (left != null && System.currentTimeMillis() < end);
        assertNull("the play history is cleared", left);
    }
}
