/*
 * Drives the profile screens under Robolectric against a MineServer logged in as one phone number,
 * then checks both the stored user read from UserManager and the redrawn views. Each test builds
 * its activity, types into its view-binding fields and clicks, then polls with MineServer.await
 * until the asynchronous server answer lands; refusals are read from the latest toast. The refusal
 * test logs in a second number first so that its nickname exists on the server, then logs back in
 * as the first. The avatar test writes a small PNG, taps the avatar and calls the picker's result
 * listener itself, since no gallery runs.
 */
package com.yixia.youguo.page.mine.child;

import static com.yixia.youguo.page.mine.MineServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.TextView;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.yixia.module.common.bean.UserBean;
import com.yixia.youguo.R;
import com.yixia.youguo.page.login.LoginPhoneTest;
import com.yixia.youguo.page.mine.MineServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;

import account.UserManager;
import app.binding2.ActivityEditUserBinding;
import app.binding2.EditNickNameBinding;
import app.binding2.EditUserProfileDialogBinding;

/**
 * The profile screen changes the nickname, the summary, the sex and the avatar (uploaded to
 * the server replacement); each change is saved by the server and redrawn from the stored user.
 */
@RunWith(RobolectricTestRunner.class)
public class EditUserTest {

    /**
     * Created anew for each test and stopped in tearDown, so no account or login carries over
     * between tests.
     */
    private MineServer server;

    @Before
    public void setUp() throws IOException {
        server = new MineServer();
        // Each test starts logged in as this number; the default nickname the tests expect,
        // 用户8001, ends in its last four digits.
        server.login("13800138001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Read on every call rather than kept, because each save replaces the stored user and a kept
     * reference would miss the change.
     */
    private static UserBean user() {
        return UserManager.getInstance().getUser();
    }

    /**
     * Expects a toast to have shown with a TextView as its view; with no toast yet, getLatestToast
     * gives null and this throws.
     */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    @Test
    public void nicknameSummaryAndSexAreSaved() {
        EditUserActivity page = Robolectric.buildActivity(EditUserActivity.class).setup().get();
        ActivityEditUserBinding b = page.getMBinding();
        assertEquals("用户8001", b.editName.getText().toString());

        b.editName.performClick();
        // The nickname editor is its own activity; Robolectric only records the intent, so it is
        // built from that intent to keep its extras.
        Intent intent = shadowOf(page).getNextStartedActivity();
        UserEditNickNameActivity nick = Robolectric.buildActivity(UserEditNickNameActivity.class, intent).setup().get();
        EditNickNameBinding nb = nick.getMBinding();
        nb.editInput.setText("山间小溪");
        nb.btnOk.performClick();
        await("the nickname", nick::isFinishing);
        assertEquals("山间小溪", user().getNickname());
        // The profile screen redraws on the ProfileChangedEvent.
        assertEquals("山间小溪", b.editName.getText().toString());

        b.tvUserSex.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSexWoMan).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
        // The label changes as soon as the choice is confirmed, while the stored sex, 2 for the
        // woman's option, arrives only with the server's answer, hence the await for the user
        // alone.
        assertEquals("女", b.tvUserSex.getText().toString());
        await("the sex", () -> user().getSex() == 2);

        b.tvUserInfo.performClick();
        shadowOf(page.getMainLooper()).idle();
        // The summary sheet is added into the content container; idling the main looper lets that
        // transaction run so the fragment can be found by the container id.
        EditUserProfileFragment sheet = (EditUserProfileFragment) page.getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
        EditUserProfileDialogBinding sb = sheet.getMBinding();
        sb.etUserProfile.setText("  爱拍山水  ");
        sb.tvSaveProfile.performClick();
        // The awaited summary has lost the surrounding spaces that were typed.
        await("the summary", () -> "爱拍山水".equals(user().getDes()));
        assertEquals("爱拍山水", b.tvUserInfo.getText().toString());
    }

    @Test
    public void aTakenOrBlankNicknameIsRefused() throws IOException {
        // Logging in 13800138002 creates that account with its default nickname 用户8002; logging
        // back in as 13800138001 makes it the current user again, so that name belongs to someone
        // else.
        server.login("13800138002");
        server.login("13800138001");
        UserEditNickNameActivity nick = Robolectric.buildActivity(UserEditNickNameActivity.class).setup().get();
        EditNickNameBinding nb = nick.getMBinding();

        nb.editInput.setText("   ");
        nb.btnOk.performClick();
        // Spaces only are refused at once with a toast, before any request, so no await is needed
        // here.
        assertEquals("输入昵称", toast());

        nb.editInput.setText("用户8002");
        LoginPhoneTest.clickAgain(nb.btnOk);
        // This refusal comes back from the server, so the toast is polled for.
        await("the refusal", () -> "昵称已被占用".equals(toast()));
        assertFalse(nick.isFinishing());
        assertEquals("用户8001", user().getNickname());
    }

    @Test
    public void aNicknameAtTheLimitCanBeTypedOver() {
        UserEditNickNameActivity nick = Robolectric.buildActivity(UserEditNickNameActivity.class).setup().get();
        EditNickNameBinding nb = nick.getMBinding();
        // Twenty characters, the length the test treats as the nickname limit.
        nb.editInput.setText("abcdefghijklmnopqrst");
        // the whole name selected and one letter typed over it
        nb.editInput.getText().replace(0, 20, "x");
        assertEquals("x", nb.editInput.getText().toString());
    }

    @Test
    public void aPickedPictureIsUploadedAsTheAvatar() throws IOException {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face.png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        EditUserActivity page = Robolectric.buildActivity(EditUserActivity.class).setup().get();
        // The URL before the pick, or null with no avatar, so the await below can tell a new
        // upload from the old picture.
        String before = user().getAvatar() == null ? null : user().getAvatar().getUrl();

        // The picker takes no second tap within 600 ms of device uptime; a device has been up longer.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        page.getMBinding().ivAvatar.performClick();
        // The picker hands back the one picture chosen in its gallery.
        LocalMedia media = LocalMedia.generateLocalMedia(RuntimeEnvironment.getApplication(), picture.getPath());
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        chosen.add(media);
        // Calls the listener the tap installed in the picker's config, as its gallery would after
        // a choice.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(chosen);

        await("the avatar", () -> user().getAvatar() != null && user().getAvatar().getUrl() != null
                && !user().getAvatar().getUrl().equals(before));
        assertTrue(user().getAvatar().getUrl().contains("face.png"));
        assertEquals("修改成功", toast());
    }
}
