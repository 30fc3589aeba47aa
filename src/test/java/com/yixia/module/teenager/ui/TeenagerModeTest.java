/*
 * Each test starts a MineServer, registers itself on EventBus to record every KidsEventBean action
 * in order, and saves the default time zone; teardown restores the zone, unregisters, clears the
 * teenager-mode state and stops the server. One test opens the mode from SetKidsModeActivity with
 * a password typed twice, checks the local state, the open event and the server's status, then
 * fails to close it with a wrong password and closes it with the right one. Another shows a
 * differing confirmation refused. The last moves the clock with hourIs to check that the daily
 * reminder shows once and that TeenagerDialogManager's limit dialogs appear by day and at night.
 */
package com.yixia.module.teenager.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.yixia.module.teenager.ui.activity.PasswordCloseActivity;
import com.yixia.module.teenager.ui.activity.PasswordOpenActivity;
import com.yixia.module.teenager.ui.activity.SetKidsModeActivity;
import com.yixia.module.teenager.ui.event.KidsEventBean;
import com.yixia.youguo.page.mine.MineServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import account.UserManager;
import app.store.AppStore;
import teenager.dialog.TeenagerFortyMinutesDialog;
import teenager.dialog.TeenagerTodayDialog;

/**
 * Teenager mode from its settings page: opened with a password typed twice (the server keeps it),
 * closed only with that password; the time-limit and daily dialogs of TeenagerDialogManager.
 */
@RunWith(RobolectricTestRunner.class)
public class TeenagerModeTest {

    private MineServer server;
    /**
     * Filled by onKids on each posted event; tests read its first or last entry.
     */
    private final List<KidsEventBean.Action> actions = new ArrayList<>();
    /**
     * The default zone before the test, kept because hourIs replaces it for the whole process.
     */
    private TimeZone zone;

    @Subscribe
    public void onKids(KidsEventBean event) {
        actions.add(event.action);
    }

    @Before
    public void start() throws Exception {
        server = new MineServer();
        EventBus.getDefault().register(this);
        zone = TimeZone.getDefault();
    }

    @After
    public void stop() {
        TimeZone.setDefault(zone);
        EventBus.getDefault().unregister(this);
        // Clears the mode so an opened mode does not carry into the next test.
        UserManager.teenagerMode().clear();
        server.stop();
    }

    private static void type(Activity activity, String digits) {
        // The digits go into the text field inside the password widget; setting the whole code at
        // once is enough for the page to take it as typed.
        EditText edit = activity.findViewById(R.id.verify_code_password).findViewById(R.id.edit_text_view);
        edit.setText(digits);
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails unless the next started activity is exactly the expected class; that intent is
        // then built into the activity.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String lastToast() {
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    @Test
    public void openWithPasswordThenCloseOnlyWithIt() throws Exception {
        // Logged in so the server can keep the password and report the status.
        server.login("13800000002");
        SetKidsModeActivity settings = Robolectric.buildActivity(SetKidsModeActivity.class).setup().get();
        settings.findViewById(R.id.btn_kids_mode).performClick();

        PasswordOpenActivity open = next(settings, PasswordOpenActivity.class);
        type(open, "2468");
        type(open, "2468");
        open.findViewById(R.id.btn_password_next).performClick();
        // Opening is not immediate, so this waits until the page finishes.
        MineServer.await("the mode opened", open::isFinishing);
        assertTrue(UserManager.teenagerMode().isOpen());
        assertEquals(KidsEventBean.Action.ACTION_OPEN, actions.get(0));
        // The server's stored status reads 2 once the mode is open.
        assertEquals("2", server.call("/user/teenager/status", "").getAsJsonObject("data").get("status").getAsString());

        SetKidsModeActivity again = Robolectric.buildActivity(SetKidsModeActivity.class).setup().get();
        again.findViewById(R.id.btn_kids_mode).performClick();
        PasswordCloseActivity close = next(again, PasswordCloseActivity.class);
        type(close, "1357");
        // The check is not immediate either, so this waits until a toast appears.
        MineServer.await("the wrong password refused", () -> ShadowToast.getLatestToast() != null);
        assertEquals(close.getString(R.string.mpbusiness_addiction_verify_code_not_success), lastToast());
        assertTrue(UserManager.teenagerMode().isOpen());
        // A wrong password leaves the mode open and the page up.
        assertFalse(close.isFinishing());

        type(close, "2468");
        MineServer.await("the mode closed", close::isFinishing);
        assertFalse(UserManager.teenagerMode().isOpen());
        assertEquals(KidsEventBean.Action.ACTION_CLOSE, actions.get(actions.size() - 1));
    }

    @Test
    public void openRefusesAConfirmationThatDiffers() {
        PasswordOpenActivity open = Robolectric.buildActivity(PasswordOpenActivity.class).setup().get();
        type(open, "1111");
        type(open, "2222");
        // The mismatch is reported as soon as the second entry is typed, before next is pressed.
        assertEquals(open.getString(R.string.mpbusiness_addiction_verify_code_not_same), lastToast());
        open.findViewById(R.id.btn_password_next).performClick();
        assertFalse(open.isFinishing());
        assertFalse(UserManager.teenagerMode().isOpen());
    }

    /** The device's clock reads the given hour (the zone is chosen to make it so). */
    private static void hourIs(int hour) {
        int utc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // Works out a whole-hour offset from UTC in -12..11 that puts the local clock at hour:
        // with hour 12 and UTC hour 3, (12 - 3 + 36) % 24 - 12 = 9, and 3 + 9 = 12. Adding 36
        // keeps the dividend positive for any pair of hours.
        int offset = ((hour - utc + 36) % 24) - 12;
        // The offset in hours becomes milliseconds for the zone.
        TimeZone.setDefault(new SimpleTimeZone(offset * 3600_000, "test"));
    }

    @Test
    public void dailyReminderOnceADayAndTheLimitDialogs() {
        hourIs(12);
        FragmentActivity activity = Robolectric.buildActivity(SetKidsModeActivity.class).setup().get();
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Removes the stored show time so the reminder counts as not yet shown today.
        AppStore.getInstance().remove(TeenagerDialogManager.TODAY_SHOW_TIME_KEY);
        TeenagerDialogManager manager = TeenagerDialogManager.getInstance();

        manager.showDailyReminder(activity);
        // Fragment commits are asynchronous; executing them makes the dialog findable by its tag.
        activity.getSupportFragmentManager().executePendingTransactions();
        TeenagerTodayDialog today = (TeenagerTodayDialog) activity.getSupportFragmentManager().findFragmentByTag("today");
        assertNotNull(today);
        today.dismiss();
        activity.getSupportFragmentManager().executePendingTransactions();
        // A second call on the same day adds no dialog.
        manager.showDailyReminder(activity);
        activity.getSupportFragmentManager().executePendingTransactions();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("today"));

        // The day's time used up: by day the limit dialog, at night the night lock.
        AppStore.getInstance().putLong(TeenagerDialogManager.LEFT_TIME_KEY, 0);
        // With no time left at hour 12, the manager adds TeenagerFortyMinutesDialog and posts
        // ACTION_VIDEO_STOP.
        manager.attachToActivity(activity, activity.getSupportFragmentManager());
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(manager.nightDialogFragment instanceof TeenagerFortyMinutesDialog);
        assertTrue(manager.nightDialogFragment.isAdded());
        assertEquals(KidsEventBean.Action.ACTION_VIDEO_STOP, actions.get(actions.size() - 1));
        // Detaches the manager before the night case attaches it again.
        manager.release();

        hourIs(23);
        // A full day's allowance is left, so at hour 23 the dialog comes from the night rule; it
        // is a plain Dialog, found through ShadowDialog.
        AppStore.getInstance().putLong(TeenagerDialogManager.LEFT_TIME_KEY, manager.dailyLimitMillis);
        manager.attachToActivity(activity, activity.getSupportFragmentManager());
        Dialog night = ShadowDialog.getLatestDialog();
        assertTrue(night.isShowing());
        assertNotNull(night.findViewById(R.id.btn_keep_on));
        manager.release();
        manager.releaseContext();
    }
}
