/*
 * Drives three pages under Robolectric against a MineServer that is logged in before each test and
 * stopped after it: the real-name form, the domain list that leads to a domain's application page,
 * and the picture slots of that application page. Pages are opened either through ARouter or from
 * a hand-built intent. For ARouter, the started intent is taken from the application's shadow and
 * handed to Robolectric.buildActivity. Asynchronous work is waited out with settle, which watches
 * the ThreadPools executor and the main looper, or with MineServer.await on a condition.
 */
package com.yixia.youguo.page.verify;

import static com.yixia.youguo.page.mine.MineServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.yixia.youguo.page.mine.MineServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.ThreadPoolExecutor;

import account.UserManager;
import app.binding2.RealPersonCertificationBinding;
import databinding.ActivityDomainVerifyBinding;
import threads.ThreadPools;

/**
 * Real-name verification (/home/real/verify) gets its certifyId from the server
 * replacement and runs the face check on its stand-in, which never passes, so the account stays
 * unverified; the domain list (/user/domainAuth) opens the domain's application, which waits on
 * the real name.
 */
@RunWith(RobolectricTestRunner.class)
public class VerifyTest {

    /**
     * Created and logged in before each test and stopped after it, so each test talks to its own
     * server.
     */
    private MineServer server;

    @Before
    public void setUp() throws IOException {
        server = new MineServer();
        // The login comes before any page opens, because the real-name test later reads the member
        // from UserManager.
        server.login("13800138021");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Navigates by router path with the application as context, then takes the intent that
     * navigation started, so the test builds the activity itself from the intent the app would
     * use; the result is null if the path started nothing.
     */
    private static Intent started(String path) {
        ARouter.getInstance().build(path).navigation(RuntimeEnvironment.getApplication());
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Reads the latest toast's text by casting its view to TextView; it throws if no toast was
     * shown since the last reset, because getLatestToast then gives null.
     */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    /** Runs the main looper until no request is running and nothing is queued for a while. */
    private static void settle() throws InterruptedException {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) ThreadPools.getInstance().executor;
        // quiet counts rounds in a row where the pool has no active task and the looper is idle,
        // and any busy round resets it to 0; the loop stops after 10 quiet rounds, about 0.2 s of
        // sleeping, or after 500 rounds, about 10 s.
        for (int quiet = 0, i = 0; quiet < 10 && i < 500; i++) {
            // Idling first runs whatever finished requests posted back, before the pool and the
            // looper are checked.
            shadowOf(Looper.getMainLooper()).idle();
            quiet = pool.getActiveCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
            Thread.sleep(20);
        }
    }

    @Test
    public void realNameRunsTheFaceCheckWhichNeverPasses() throws InterruptedException {
        // setup takes the activity through create, start and resume with the routed intent.
        RealPersonCertificationActivity page = Robolectric
                .buildActivity(RealPersonCertificationActivity.class, started("/home/real/verify")).setup().get();
        RealPersonCertificationBinding b = page.getMBinding();

        // Submitting with both fields empty shows the missing-ID toast before any request is made.
        b.submit.performClick();
        assertEquals("身份证号码不能为空", toast());
        // The button stays disabled while only the ID is filled, and it is enabled once the name
        // is filled too.
        b.idInput.setText("110101199003070000");
        assertFalse(b.submit.isEnabled());
        b.nameInput.setText("张三");
        assertTrue(b.submit.isEnabled());

        // The reset makes the count below cover only the toasts of the real submit.
        ShadowToast.reset();
        b.submit.performClick();
        settle();

        // The certifyId came back (no "incorrect" toast); the stand-in's check was refused, and said so.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("认证失败", toast());
        // After the refused check the page stays open and the member keeps auth status 0.
        assertFalse(page.isFinishing());
        assertEquals(0, UserManager.getInstance().getMember().getAuthStatus());
    }

    @Test
    public void aDomainIsPickedAndItsApplicationWaitsOnTheRealName() throws InterruptedException {
        DomainListActivity list = Robolectric.buildActivity(DomainListActivity.class, started("/user/domainAuth"))
                .setup().get();
        RecyclerView rv = list.getMBinding().domainList;
        // Waits until the adapter holds the two domains the server lists, before laying out.
        await("the domains", () -> rv.getAdapter().getItemCount() == 2);
        // Without a measure and layout the RecyclerView binds no view holders, so
        // findViewHolderForAdapterPosition would give null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        TextView first = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(com.yixia.youguo.R.id.domain_text);
        assertEquals("美食", first.getText().toString());
        // Tapping a domain starts the application page, and its intent is taken from the list
        // activity's shadow.
        first.performClick();

        Intent next = shadowOf(list).getNextStartedActivity();
        ActivityDomainVerifyBinding b = Robolectric.buildActivity(DomainVerifyActivity.class, next).setup().get()
                .getMBinding();
        // Settling lets the page's requests finish before its key-value rows are read.
        settle();
        assertEquals("美食", b.kvDomain.getValueView().getText().toString());
        // The real-name row still invites verification and submit stays disabled, as this account
        // has not passed the real-name check.
        assertEquals("去认证", b.kvRealName.getValueView().getText().toString());
        assertFalse(b.btnSubmit.isEnabled());
    }

    @Test
    public void aPicturePickedAgainInItsSlotReplacesTheFirst() throws Exception {
        // The domain goes straight in as the intent extra, skipping the list page.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DomainVerifyActivity.class)
                .putExtra("domainBean", new DomainBean(1, "美食", "美食作品截图", false));
        DomainVerifyActivity page = Robolectric.buildActivity(DomainVerifyActivity.class, intent).setup().get();
        ViewGroup slots = page.getMBinding().layoutImages;

        // The first pick fills slot 0, and once it is uploaded a new empty slot follows, giving
        // two children.
        pick(slots.getChildAt(0), "first.png");
        await("the first upload", () -> page.getList().size() == 1 && slots.getChildCount() == 2);
        // The user taps the filled slot and picks another picture for it.
        pick(slots.getChildAt(0), "second.png");
        // The second pick is awaited through the page's uploading flag, because the list size is 1
        // both before and after it.
        await("the second upload", () -> !page.isUploading());
        settle();

        // The replacement keeps one uploaded entry, now the second file, and adds no third slot.
        assertEquals(1, page.getList().size());
        assertTrue(page.getList().get(0).contains("second.png"));
        assertEquals(2, slots.getChildCount());
    }

    /** Taps the slot and has the gallery hand back a new picture of that name. */
    private static void pick(View slot, String name) throws IOException {
        // Writes an 8x8 red PNG under the given name in the cache directory, so the file exists
        // when the selector result refers to it.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker takes no second tap within 600 ms of device uptime, and keeps the last tap of an
        // earlier test.
        ShadowSystemClock.advanceBy(Duration.ofHours(1));
        slot.performClick();
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        chosen.add(LocalMedia.generateLocalMedia(RuntimeEnvironment.getApplication(), picture.getPath()));
        // Calls the result listener that the tap registered in the shared SelectorProviders
        // config, with the file as the only chosen media; this is why the tap must come first.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(chosen);
    }
}
