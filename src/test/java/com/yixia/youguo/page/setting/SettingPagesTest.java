/*
 * Opens four settings pages directly with Robolectric while logged in to a local MineServer, and
 * checks their input checks, toasts, clipboard, local switches and permission rows. toast() reads
 * the text of the latest toast's view. clickText() answers list dialogs by the text of a button,
 * and other test classes import it. tearDown puts back the remote config and the developer
 * settings that these tests change in UserManager, then saves them.
 */
package com.yixia.youguo.page.setting;

import static com.yixia.youguo.page.login.LoginPhoneTest.clickAgain;
import static com.yixia.youguo.page.mine.MineServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yixia.module.common.ui.activity.MoreInfoActivity;
import com.yixia.module.common.ui.view.KVWidget;
import com.yixia.youguo.R;
import com.yixia.youguo.page.mine.MineServer;
import com.yixia.youguo.page.mine.child.CustomerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import account.UserManager;
import com.yixia.module.common.bean.RemoteConfigBean;
import config.BigDateConfig;
import app.binding2.ActivityFeedbackBinding;
import app.binding2.PrivacySettingBinding;

/**
 * The settings pages that open on their own: feedback (/interaction/feedback/create),
 * customer service from the server's config, the developer page (/common/develop) and the privacy
 * settings.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingPagesTest {

    /**
     * A new local server for each test, stopped in tearDown.
     */
    private MineServer server;

    @Before
    public void setUp() throws IOException {
        server = new MineServer();
        // Every test here runs logged in as this number.
        server.login("13800138031");
    }

    @After
    public void tearDown() {
        // The server's config outlives the test in UserManager; a later test starts without it.
        UserManager.getInstance().saveRemoteConfig(new RemoteConfigBean());
        // The local settings outlive the test in UserManager; the developer switches go back.
        UserManager.getInstance().getLocalConfig().setBigDate(new BigDateConfig());
        UserManager.getInstance().save();
        server.stop();
    }

    private static String toast() {
        // Expects a toast to have been shown and its view to be a TextView; with no toast,
        // getLatestToast gives null and this throws.
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    /** Clicks the view that shows the text (a button of a list dialog). */
    public static boolean clickText(View view, String text) {
        // contentEquals compares against any CharSequence, so styled button text still matches
        // plain text.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        // Searches depth-first, child by child. If a matching view has no click listener,
        // performClick returns false and the search goes on to later views.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (clickText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        // False when no view matched or none of the matches handled the click; callers here do not
        // check the result.
        return false;
    }

    @Test
    public void feedbackIsCheckedAndSent() {
        FeedBackActivity page = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ActivityFeedbackBinding b = page.getMBinding();

        // With both fields empty, the contact check fails first.
        b.btnSubmit.performClick();
        assertEquals("请填写联系方式", toast());
        b.editPhone.setText("13800138031");
        b.editSuggestion.setText("abc");
        clickAgain(b.btnSubmit);
        // "abc" is 3 characters, under the 6-character minimum the toast states.
        assertEquals("反馈内容不少于6个字符", toast());

        // Seven characters, which passes the minimum of 6.
        b.editSuggestion.setText("播放时偶尔卡顿");
        clickAgain(b.btnSubmit);
        // The page finishes once the server has taken the feedback.
        await("the feedback", page::isFinishing);
        assertEquals("反馈成功", toast());
    }

    @Test
    public void customerServiceShowsAndCopiesTheConfiguredAccount() {
        // The config the app asks for at start.
        UserManager.configRequester().request();
        // The customer-service account arrives with the config, so the test waits for helpWx
        // before opening the page.
        await("the config", () -> UserManager.getInstance().getConfig().getHelpWx() != null);
        CustomerActivity page = Robolectric.buildActivity(CustomerActivity.class).setup().get();
        // The expected id is read from the config, not fixed, so the test follows whatever the
        // server returns.
        String id = UserManager.getInstance().getConfig().getHelpWx().getId();
        assertEquals(id, ((TextView) page.findViewById(R.id.tv_msg)).getText().toString());

        page.findViewById(R.id.btn_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(id, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", toast());
    }

    @Test
    public void developerPageKeepsItsSwitchesAndTag() {
        ARouter.getInstance().build("/common/develop").navigation(RuntimeEnvironment.getApplication());
        // Routing from the application context puts the intent on the application's shadow.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(MoreInfoActivity.class, intent).setup().get();

        SwitchCompat config = page.findViewById(R.id.config_switch);
        // The config switch starts off.
        assertFalse(config.isChecked());
        config.performClick();
        // One click turns it on and writes the change straight into the local BigDateConfig.
        assertTrue(UserManager.getInstance().getLocalConfig().getBigDate().isConfigEnabled());

        page.findViewById(R.id.item_tag).performClick();
        // Picks "测试" from the tag dialog; the widget then shows it and the stored tag type becomes
        // 1.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "测试");
        assertEquals("测试", ((KVWidget) page.findViewById(R.id.item_tag)).getValue());
        assertEquals(1, UserManager.getInstance().getLocalConfig().getBigDate().getTagType());
    }

    @Test
    public void privacyRowsFollowThePermissionsAndOpenTheSystemSettings() {
        ActivityController<PrivacySettingActivity> controller = Robolectric.buildActivity(PrivacySettingActivity.class).setup();
        PrivacySettingActivity page = controller.get();
        PrivacySettingBinding b = page.getMBinding();
        // No camera permission is granted yet, so the row asks the user to go to settings.
        assertEquals("去设置", b.btnCamera.getValue());

        b.btnCamera.performClick();
        Intent settings = shadowOf(page).getNextStartedActivity();
        // With the permission missing, the row opens the app's details page in the system
        // settings.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Pausing and resuming makes the page read the permissions again. Only the camera was
        // granted, so the file row still says 去设置.
        controller.pause().resume();
        assertEquals("已开启", b.btnCamera.getValue());
        assertEquals("去设置", b.btnFile.getValue());
    }
}
