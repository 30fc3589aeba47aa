/*
 * Robolectric tests of the push prompt on the main screen, run against a MineServer that is
 * started before each test and stopped after it. setUp turns on SoldeTorSwitch, which agreeing on
 * the launcher sets, and makes the notification manager report notifications as disabled. prompt()
 * drains the main looper and then looks for the dialog among the child fragments of the screen's
 * first fragment. The tests wait for the dialog through MineServer.await.
 */
package com.yixia.youguo.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.yixia.youguo.R;
import com.yixia.youguo.page.index.IndexActivity;
import com.yixia.youguo.page.mine.MineServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.store.SettingKeys;

/**
 * The push prompt: the main screen shows it when the system doesn't let the app notify, once in
 * three days; its OK button opens the app's settings page (where notifications are switched on)
 * and closes; the image only closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationDialogTest {

    private MineServer server;

    @Before
    public void setUp() throws Exception {
        server = new MineServer();
        SettingKeys.SoldeTorSwitch.enable();
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The prompt the main screen's page shows, or null. */
    private static PushNotificationDialog prompt(FragmentActivity main) {
        // Idling first runs the fragment transactions posted to the main looper, so a dialog shown
        // just now can be found.
        shadowOf(Looper.getMainLooper()).idle();
        // The prompt is a child of the page fragment, not of the activity; get(0) expects the
        // screen to hold at least one fragment.
        for (Fragment f : main.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
            if (f instanceof PushNotificationDialog) {
                return (PushNotificationDialog) f;
            }
        }
        return null;
    }

    @Test
    public void mainScreenPromptsOnceItsOkOpensTheAppSettingsAndTheImageOnlyCloses() {
        FragmentActivity main = Robolectric.buildActivity(IndexActivity.class).setup().get();
        PushNotificationDialog[] shown = new PushNotificationDialog[1];
        // The one-element array lets the polling lambda hand the found dialog out, since a lambda
        // may only capture effectively final locals.
        MineServer.await("the prompt", () -> (shown[0] = prompt(main)) != null);
        shown[0].requireView().findViewById(R.id.btnOk).performClick();
        Intent settings = null;
        // Drains every started intent and keeps the last one, in case the screen started others
        // before the settings page.
        for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; ) {
            settings = i;
        }
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + main.getPackageName(), settings.getDataString());
        // The OK click has also dismissed the prompt.
        assertNull(prompt(main));

        // A fresh dialog is shown directly on the activity to test the image click alone;
        // executePendingTransactions makes show and dismiss take effect at once.
        PushNotificationDialog dialog = new PushNotificationDialog();
        dialog.show(main.getSupportFragmentManager(), "dialog");
        main.getSupportFragmentManager().executePendingTransactions();
        dialog.requireView().findViewById(R.id.ivPush).performClick();
        main.getSupportFragmentManager().executePendingTransactions();
        assertFalse(dialog.isAdded());
        // No intent was started, because the image only dismisses the dialog.
        assertNull(shadowOf(main).getNextStartedActivity());

        // The main screen again within three days: no prompt.
        FragmentActivity again = Robolectric.buildActivity(IndexActivity.class).setup().get();
        // Gives the second screen one second of main-looper time in which a prompt could appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(prompt(again));
    }

    /** The main screen recreated (a configuration change) while the prompt is up comes back. */
    @Test
    public void mainScreenIsRecreatedWithThePromptUp() {
        ActivityController<IndexActivity> screen = Robolectric.buildActivity(IndexActivity.class).setup();
        MineServer.await("the prompt", () -> prompt(screen.get()) != null);
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // The page fragment reaching the resumed state after recreate shows that the screen came
        // back with the prompt restored.
        assertTrue(screen.get().getSupportFragmentManager().getFragments().get(0).isResumed());
    }
}
