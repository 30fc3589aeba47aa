/*
 * Opens LoginCommonActivity through its route against a local MineServer and reads the SMS code
 * the server recorded with lastSmsCode. Each test starts with UserManager cleared and registers
 * itself on the default EventBus. That way onRefresh collects every RefreshEvent, and a success
 * must post one while a refusal posts none. The static helpers open the page, read the latest
 * toast, and space repeated clicks past the button's click guard.
 */
package com.yixia.youguo.page.login;

import static com.yixia.youguo.page.mine.MineServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yixia.module.common.ui.activity.MoreInfoActivity;
import com.yixia.youguo.R;
import com.yixia.youguo.page.mine.MineServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import account.UserManager;
import event.RefreshEvent;

/**
 * The login page opened by its route logs in with the SMS code the server replacement sent;
 * a wrong code or phone is refused; one-click login reports unavailable and the page stays on SMS.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginPhoneTest {

    /**
     * Eleven digits; the input shows them grouped as 138 0013 8000.
     */
    private static final String PHONE = "13800138000";

    private MineServer server;
    private final List<RefreshEvent> refreshes = new ArrayList<>();

    @Before
    public void setUp() throws IOException {
        server = new MineServer();
        // Clearing the session makes isLogin start false, so a later true can only come from this
        // test.
        UserManager.getInstance().clear();
        // The default bus is process-wide; tearDown unregisters so this instance does not keep
        // getting events after its test.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    @Subscribe
    public void onRefresh(RefreshEvent event) {
        refreshes.add(event);
    }

    /**
     * Asserts the route resolves to LoginCommonActivity, then builds that activity from the
     * recorded intent through create, start and resume.
     */
    static Activity openByRoute(String path) {
        // The router keeps the context it was set up with; the test's application is handed on.
        ARouter.getInstance().build(path).navigation(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginCommonActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(LoginCommonActivity.class, intent).setup().get();
    }

    static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        // Null when no toast has been shown; otherwise the toast's view is read as a TextView.
        return toast == null ? null : ((TextView) toast.getView()).getText().toString();
    }

    /** Each button takes one click in 500 ms (by the wall clock). */
    public static void clickAgain(View view) {
        try {
            // 510 ms is just over the 500 ms window, and a real sleep is needed because the guard
            // reads the wall clock, not Robolectric's clock.
            Thread.sleep(510);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        view.performClick();
    }

    @Test
    public void smsCodeLogsInAndKeepsTheSession() {
        Activity page = openByRoute("/home/login");
        EditText phone = page.findViewById(R.id.phone_input);
        phone.setText(PHONE);
        // The phone input groups the digits 3-4-4.
        assertEquals("138 0013 8000", phone.getText().toString());

        View send = page.findViewById(R.id.btn_code);
        send.performClick();
        // Waits both for the code to be recorded and for the send button to be disabled after
        // sending.
        await("the SMS code", () -> server.server.lastSmsCode(PHONE) != null && !send.isEnabled());

        ((EditText) page.findViewById(R.id.code_input)).setText(server.server.lastSmsCode(PHONE));
        View login = page.findViewById(R.id.login_btn);
        // The login button enables once both the phone and the code are filled in.
        assertTrue(login.isEnabled());
        ((CheckBox) page.findViewById(R.id.policy_checkbox)).setChecked(true);
        login.performClick();
        await("the login", page::isFinishing);

        assertTrue(UserManager.getInstance().isLogin());
        assertEquals(PHONE, UserManager.getInstance().getMember().getMobile());
        // The member's token and UserManager's token must be the same value.
        assertEquals(UserManager.getInstance().getMember().getToken().getToken(),
                UserManager.getInstance().getToken());
        // Exactly one refresh event for one login.
        assertEquals(1, refreshes.size());
    }

    @Test
    public void wrongPhoneOrCodeIsRefused() {
        Activity page = openByRoute("/home/login");
        EditText phone = page.findViewById(R.id.phone_input);
        View send = page.findViewById(R.id.btn_code);

        // An empty or short number never reaches the server.
        send.performClick();
        // An empty number is refused with a toast.
        assertEquals("请输入正确的手机号！", lastToast());
        phone.setText("1380013");
        // Resetting makes the next assertion see only a toast from the second click.
        ShadowToast.reset();
        clickAgain(send);
        assertEquals("请输入正确的手机号！", lastToast());
        // No code is recorded for the seven-digit number, showing the request never left the page.
        assertNull(server.server.lastSmsCode("1380013"));

        phone.setText(PHONE);
        clickAgain(send);
        await("the SMS code", () -> server.server.lastSmsCode(PHONE) != null);
        // The wrong code is picked so it always differs from the real one: 111111 if the server's
        // code is 000000, else 000000.
        String right = server.server.lastSmsCode(PHONE);
        ((EditText) page.findViewById(R.id.code_input)).setText(right.equals("000000") ? "111111" : "000000");
        ((CheckBox) page.findViewById(R.id.policy_checkbox)).setChecked(true);
        page.findViewById(R.id.login_btn).performClick();
        await("the refusal", () -> "验证码错误".equals(lastToast()));

        // A refused login leaves the page open and the session empty.
        assertFalse(page.isFinishing());
        assertFalse(UserManager.getInstance().isLogin());
        assertTrue(refreshes.isEmpty());
    }

    @Test
    public void withoutConsentTheLoginAsksFirst() {
        Activity page = openByRoute("/home/login");
        ((EditText) page.findViewById(R.id.phone_input)).setText(PHONE);
        ((EditText) page.findViewById(R.id.code_input)).setText("123456");

        page.findViewById(R.id.login_btn).performClick();
        // Running the looper lets the click's dialog show before it is checked.
        shadowOf(page.getMainLooper()).idle();

        // The policy prompt opens instead of the request.
        assertNotNull(org.robolectric.shadows.ShadowDialog.getLatestDialog());
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        assertFalse(page.isFinishing());
        assertFalse(UserManager.getInstance().isLogin());
    }

    @Test
    public void oneClickLoginIsUnavailableAndThePageStaysOnSms() {
        Activity page = openByRoute("/home/login");
        // Idling lets the page settle before its state is checked.
        shadowOf(page.getMainLooper()).idle();

        // The one-key button is hidden and the phone fragment stays in the container.
        assertEquals(View.GONE, page.findViewById(R.id.btn_one_key_login).getVisibility());
        assertTrue(((LoginCommonActivity) page).getSupportFragmentManager()
                .findFragmentById(R.id.container) instanceof LoginPhoneFragment);
        assertFalse(page.isFinishing());
    }

    @Test
    public void aScreenThatNeedsALoginOpensThisPage() {
        MoreInfoActivity screen = Robolectric.buildActivity(MoreInfoActivity.class).setup().get();

        // Without a session, isLogin(true) returns false and starts the login page.
        assertFalse(screen.isLogin(true));

        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginCommonActivity.class.getName(), intent.getComponent().getClassName());
    }
}
