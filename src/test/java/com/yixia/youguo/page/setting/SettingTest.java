/*
 * Drives the settings screen and the account page it opens, while logged in to a local MineServer,
 * checking the auto-play choice, the bound accounts, log out and the push switch. The auto-play
 * level is read through AutoPlayProvider in setUp and written back in tearDown, because a test
 * changes it. Server state is checked by direct calls: pushNotice() reads the stored push flag
 * from /user/push/getPushConfig.
 */
package com.yixia.youguo.page.setting;

import static com.yixia.youguo.page.mine.MineServer.await;
import static com.yixia.youguo.page.setting.SettingPagesTest.clickText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.widget.Switch;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yixia.module.remote.AutoPlayProvider;
import com.yixia.youguo.R;
import com.yixia.youguo.page.mine.MineServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import account.UserManager;
import app.binding2.AccountSecurityBinding;
import app.binding2.SettingActivityBinding;

/**
 * The settings screen: the auto-play level, account and security with the bound accounts
 * (/user/passport/passportList), and log out (/user/passport/logout).
 */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    private MineServer server;
    /**
     * The auto-play level before the test, written back in tearDown.
     */
    private int level;

    @Before
    public void setUp() throws IOException {
        server = new MineServer();
        // Every test here runs logged in as this number.
        server.login("13800138041");
        level = ARouter.getInstance().navigation(AutoPlayProvider.class).level();
    }

    @After
    public void tearDown() {
        // The level outlives the test in UserManager's local settings; it goes back.
        ARouter.getInstance().navigation(AutoPlayProvider.class).onCheckedChanged(level);
        server.stop();
    }

    @Test
    public void autoPlayLevelAndBoundAccounts() {
        SettingActivity page = Robolectric.buildActivity(SettingActivity.class).setup().get();
        SettingActivityBinding b = page.getMBinding();

        b.btnAutoPlay.performClick();
        // Choosing "总是关闭" sets the level to 0 and shows that text on the row.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "总是关闭");
        assertEquals("总是关闭", b.btnAutoPlay.getValueView().getText().toString());
        assertEquals(0, ARouter.getInstance().navigation(AutoPlayProvider.class).level());

        b.tvAccountSecurity.performClick();
        Intent intent = shadowOf(page).getNextStartedActivity();
        // The account page's intent, started by the settings page, is replayed into a real
        // activity.
        AccountAndSecurityActivity account = Robolectric.buildActivity(AccountAndSecurityActivity.class, intent)
                .setup().get();
        AccountSecurityBinding ab = account.getMBinding();
        // The logged-in phone number is shown as it was given at login.
        assertEquals("13800138041", ab.tvPhone.getText().toString());
        assertEquals("更换", ab.btnChangePhone.getValueView().getText().toString());
        // No Weibo account is bound: the list answers only the phone.
        await("the bound accounts", () -> "去绑定".equals(ab.btnWeibo.getValueView().getText().toString()));
    }

    @Test
    public void logOutEndsTheSession() {
        SettingActivity page = Robolectric.buildActivity(SettingActivity.class).setup().get();

        page.getMBinding().btnLogout.performClick();
        // Confirms the logout dialog.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // The page finishes once the server has answered the logout.
        await("the logout", page::isFinishing);

        assertFalse(UserManager.getInstance().isLogin());
        // The member is cleared together with the login flag.
        assertNull(UserManager.getInstance().getMember());
    }

    /**
     * The push switch: on as the server keeps it (/user/push/getPushConfig) while the system
     * lets the app notify; off after its confirm dialog; on again with the system's notifications
     * off, which sends the user to the app's system settings.
     */
    @Test
    public void pushSwitchFollowsTheServerAndTheSystem() {
        SettingActivity page = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Switch push = page.getMBinding().switchPush;
        // The switch starts on, from the server's stored setting, while the system lets the app
        // notify.
        await("the push switch on", push::isChecked);

        push.performClick();
        // Turning push off goes through a confirm dialog; btn_ok accepts it.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        // In these asserts the server stores off as 2 and on as 1.
        await("push off on the server", () -> pushNotice() == 2);

        // With the system's notifications off, switching push on also sends the user to the system
        // settings.
        shadowOf(page.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        push.performClick();
        await("push on on the server", () -> pushNotice() == 1);
        // Polled, because the settings intent is started only after the server answers.
        await("the system settings", () -> {
            Intent next = shadowOf(page).getNextStartedActivity();
            return next != null && "android.settings.APPLICATION_DETAILS_SETTINGS".equals(next.getAction());
        });
    }

    private int pushNotice() {
        try {
            // Sends an empty body. An IOException is rethrown as an AssertionError so that the
            // method can run inside an await lambda, which cannot throw checked exceptions.
            return server.call("/user/push/getPushConfig", "").getAsJsonObject("data").get("pushNotice").getAsInt();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
