package com.yixia.youguo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.greenrobot.eventbus.EventBus;

import log.Logger;
import network.NetworkType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Application the manifest names is the app's, and its onCreate runs through BasicApplication;
 * its hooks run the SDK setup only once the user has agreed to the privacy policy.
 */
@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {

    @Test
    public void manifestApplicationStartsThroughBasicApplication() {
        Application application = RuntimeEnvironment.getApplication();

        assertTrue(application instanceof MainApplication);
        MainApplication app = (MainApplication) application;
        // Both are done by BasicApplication.onCreate, the tracker only in the main process.
        assertTrue(EventBus.getDefault().isRegistered(app));
        assertNotNull(app.activityTracker);
    }

    @Test
    public void setupRunsOnlyAfterConsent() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        NetworkType.device.setDpi(0);
        Logger.level = 0;

        // notStopSoldeTor true: the user has not agreed yet.
        app.onProcessCreate(true, true);
        app.onReleaseProcessStart(true, true);
        assertEquals(0, NetworkType.device.dpi);
        assertEquals(0, Logger.level);

        // Agreed. (The release hook's setup starts the crash reporter, which would go online.)
        app.onProcessCreate(true, false);
        assertEquals(app.getResources().getDisplayMetrics().densityDpi, NetworkType.device.dpi);
    }
}
