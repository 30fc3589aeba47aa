package com.yixia.youguo.page.mine.child.mobile;

import static com.yixia.youguo.page.mine.MineServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yixia.module.common.bean.MemberBean;
import com.yixia.youguo.R;
import com.yixia.youguo.page.mine.MineServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import account.UserManager;

/**
 * The bound phone is changed (/user/verify checks a code sent to the old phone, its token
 * opens /user/bindNew, where the new phone's code binds it); a number already bound is not bound
 * again (/user/bind).
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePhoneTest {

    private static final String OLD = "13800138011";
    private static final String NEW = "13900139011";

    private MineServer server;
    private MemberBean member;

    @Before
    public void setUp() throws IOException {
        server = new MineServer();
        member = server.login(OLD);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static <T extends Activity> T open(Class<T> type, String path, Intent intent) {
        if (intent == null) {
            ARouter.getInstance().build(path).withString("oldPhone", OLD)
                    .navigation(RuntimeEnvironment.getApplication());
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The latest toast's text; null while none has shown (the answer may still be on its way). */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView()).getText().toString();
    }

    /** The next screen the page started for a result (the opening of the page itself is skipped). */
    private static Intent startedForResult(Activity page) {
        ShadowActivity.IntentForResult started;
        while ((started = shadowOf(page).getNextStartedActivityForResult()) != null) {
            if (started.requestCode >= 0) {
                return started.intent;
            }
        }
        return null;
    }

    /** Sends the code to the phone (the page's code button) and types it in. */
    private void enterCode(Activity page, String phone) {
        page.findViewById(R.id.btn_bind_get_verify_code).performClick();
        await("the code for " + phone, () -> server.server.lastSmsCode(phone) != null);
        ((EditText) page.findViewById(R.id.edit_bind_verify_code)).setText(server.server.lastSmsCode(phone));
    }

    @Test
    public void theBoundPhoneIsChanged() throws IOException {
        Activity verify = open(VerifyOldPhoneActivity.class, "/user/verify", null);
        assertEquals(OLD, ((EditText) verify.findViewById(R.id.edit_bind_phone_number)).getText().toString());
        enterCode(verify, OLD);
        verify.findViewById(R.id.btn_bind_done).performClick();
        Intent[] next = new Intent[1];
        await("the change token", () -> (next[0] = startedForResult(verify)) != null);
        Activity bind = open(BindNewPhoneActivity.class, "/user/bindNew", next[0]);
        ((EditText) bind.findViewById(R.id.edit_bind_phone_number)).setText(NEW);
        enterCode(bind, NEW);
        bind.findViewById(R.id.btn_bind_done).performClick();
        await("the new phone", bind::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
        assertEquals("139****9011", UserManager.getInstance().getMember().getMobile());
        // The new phone now logs in to the same account.
        assertEquals(member.getUser().getId(), server.login(NEW).getUser().getId());
    }

    /** A quick second tap on the code button sends no second code: the countdown runs once. */
    @Test
    public void aDoubleTapOnTheCodeButtonCountsDownOnce() throws InterruptedException {
        Activity verify = open(VerifyOldPhoneActivity.class, "/user/verify", null);
        TextView button = verify.findViewById(R.id.btn_bind_get_verify_code);
        long tapped = System.currentTimeMillis();
        tap(button);
        tap(button);
        // A second and a half after the taps: one tick of the countdown (two timers would show 58).
        while (System.currentTimeMillis() - tapped < 1500) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("59秒后重新获取", button.getText().toString());
    }

    /** A finger's tap, which a disabled view does not take (performClick would). */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aWrongCodeOrAnAccountWithAPhoneIsRefused() {
        Activity verify = open(VerifyOldPhoneActivity.class, "/user/verify", null);
        enterCode(verify, OLD);
        ((EditText) verify.findViewById(R.id.edit_bind_verify_code)).setText("x");
        verify.findViewById(R.id.btn_bind_done).performClick();
        await("the refusal", () -> "验证码错误".equals(toast()));
        assertEquals(null, startedForResult(verify));

        ARouter.getInstance().build("/user/bind").navigation(RuntimeEnvironment.getApplication());
        Activity bind = open(BindPhoneActivity.class, "/user/bind",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        ((EditText) bind.findViewById(R.id.edit_bind_phone_number)).setText(NEW);
        enterCode(bind, NEW);
        bind.findViewById(R.id.btn_bind_done).performClick();
        await("the refusal", () -> "已绑定手机号".equals(toast()));
        assertFalse(bind.isFinishing());
    }
}
