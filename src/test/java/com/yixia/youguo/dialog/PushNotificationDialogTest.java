package com.yixia.youguo.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.yixia.youguo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The push prompt: its OK button opens the app's settings page (where notifications are switched
 * on) and closes; the image only closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationDialogTest {

    private PushNotificationDialog show(AppCompatActivity activity) {
        PushNotificationDialog dialog = new PushNotificationDialog();
        dialog.show(activity.getSupportFragmentManager(), "dialog");
        activity.getSupportFragmentManager().executePendingTransactions();
        return dialog;
    }

    @Test
    public void okOpensTheAppSettingsAndTheImageOnlyCloses() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        PushNotificationDialog dialog = show(activity);
        dialog.requireView().findViewById(R.id.btnOk).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
        activity.getSupportFragmentManager().executePendingTransactions();
        assertFalse(dialog.isAdded());

        PushNotificationDialog again = show(activity);
        again.requireView().findViewById(R.id.ivPush).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        assertFalse(again.isAdded());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
