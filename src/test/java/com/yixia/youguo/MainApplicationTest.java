package com.yixia.youguo;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Application the manifest names is the app's, and its onCreate runs through BasicApplication.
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
}
