/*
 * Drives AiGenerateActivity end to end against MineServer. Each test submits a copywriting request
 * to the server and opens the page with the returned helpWriteId, then steps the pages' polling
 * timers so the copywriting, the video job and the drafts progress. RxJava's computation scheduler
 * is replaced by a TestScheduler and its io scheduler by trampoline, so timers fire only when tick
 * advances the clock. page reads whichever fragment is in layout_c, finishedScript waits for the
 * script's video button, and aiDrafts lays out the drafts list once its single item has loaded.
 */
package com.yixia.youguo.page.ai;

import static com.yixia.youguo.page.mine.MineServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixrorel.basic.recycler.LoadMoreAdapter;
import com.yixia.module.common.bean.ContentMediaVideoBean;
import com.yixia.youguo.R;
import com.yixia.youguo.page.ai.viewmodel.AiGenerateViewModel;
import com.yixia.youguo.page.mine.MineServer;
import com.yixia.youguo.page.mine.child.DraftsActivity;
import com.yixia.youguo.page.mine.child.DraftsAiFragment;
import com.yixia.youguo.page.mine.child.PushVideoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import utils.DurationFormatter;

/**
 * With a text handed in as the text page does (its copywriting submitted), the generate page
 * follows the copywriting to its script, makes the video from it and follows the job's progress to
 * the result, which it hands to publishing.
 */
@RunWith(RobolectricTestRunner.class)
public class AiGenerateActivityTest {

    /**
     * The same topic is sent as the question and handed in as the text, so the checks can find it
     * in the script, the title and the draft.
     */
    private static final String TOPIC = "周末去郊外露营";
    private final Application app = RuntimeEnvironment.getApplication();
    /** The pages poll on timers; the test moves their clock. */
    private final TestScheduler clock = new TestScheduler();
    private MineServer server;

    @Before
    public void setUp() throws Exception {
        // Every computation-scheduler lookup returns the test's clock, so interval and timer
        // operators wait for advanceTimeBy.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // The polls' timers are subscribed on the io scheduler: in place, so that they are on the
        // clock before the test moves it.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        server = new MineServer();
        // Each test runs logged in, with a number different from the one AiInputTextActivityTest
        // uses.
        server.login("13800000031");
    }

    @After
    public void tearDown() {
        server.stop();
        // Restores RxJava's default schedulers so the clock and trampoline do not leak into other
        // test classes.
        RxJavaPlugins.reset();
    }

    /**
     * Kept so that tests can pause, stop, destroy or recreate the same activity that open started.
     */
    private ActivityController<AiGenerateActivity> controller;

    /**
     * Fetches the style list, takes the first style's configID and submits the copywriting for
     * TOPIC. It then starts the page with the extras the text page sends: text, the helpWriteId as
     * id, and layoutType 1. The server calls finish before the page is built, so the copywriting
     * exists before the page first polls.
     */
    private AiGenerateActivity open() throws Exception {
        String style = server.call("/youguo/v5/work/getStyleList", "").getAsJsonArray("data")
                .get(0).getAsJsonObject().get("configID").getAsString();
        JsonObject write = server.call("/youguo/v5/work/submitHelpWrite", "configID=" + style + "&question=" + TOPIC);
        Intent intent = new Intent(app, AiGenerateActivity.class)
                .putExtra("text", TOPIC)
                .putExtra("id", write.getAsJsonObject("data").get("helpWriteId").getAsString())
                .putExtra("layoutType", 1);
        controller = Robolectric.buildActivity(AiGenerateActivity.class, intent).setup();
        return controller.get();
    }

    /** Moves the pages' clock on and lets the poll it starts come back. */
    private void tick(long seconds) throws InterruptedException {
        // Fires any timer due within the given seconds. The first idle runs what the timer posted,
        // the 200 ms sleep leaves time for the poll's request to come back, and the second idle
        // delivers that answer on the main thread.
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View page(AiGenerateActivity activity) {
        // Idles first so a pending fragment transaction has replaced layout_c before it is read;
        // requireView throws if that fragment has no view.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment f = activity.getSupportFragmentManager().findFragmentById(R.id.layout_c);
        return f.requireView();
    }

    /** The copywriting polled to its end, as the page shows it once done. */
    private View finishedScript(AiGenerateActivity activity) throws InterruptedException {
        View script = page(activity);
        // Three one-second ticks, one poll each, bring the copywriting to its end on the server.
        for (int i = 0; i < 3; i++) {
            tick(1);
        }
        // The video button's visibility marks the finished state; the view returned is the same
        // one page gave before the polls.
        await("the finished script", () -> script.findViewById(R.id.btn_video).getVisibility() == View.VISIBLE);
        return script;
    }

    @Test
    public void scriptThenVideoGoesToPublishing() throws Exception {
        AiGenerateActivity activity = open();
        View script = page(activity);
        // The script page shows the handed-in text as its description.
        assertEquals(TOPIC, ((TextView) script.findViewById(R.id.tv_des)).getText().toString());

        // The copywriting grows poll by poll until it is done; then it can be made into a video.
        assertTrue(finishedScript(activity) == script);
        String text = ((TextView) script.findViewById(R.id.tv_script)).getText().toString();
        // The script text is passed as the assertion message, so a failure shows what the script
        // held.
        assertTrue(text, text.contains(TOPIC) && text.startsWith("【"));

        script.findViewById(R.id.btn_video).performClick();
        // Compared by identity: the video page's view replaces the script view in layout_c.
        await("the video page", () -> page(activity) != script);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.layout_c) instanceof FragmentAiVideoGenerate);

        // The video job runs two polls, then its draft goes to publishing and the page closes.
        tick(10);
        tick(10);
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        tick(10);
        // The page finishes as it hands over, and the system destroys it then.
        await("the page finishing", activity::isFinishing);
        // The activity is driven to destroyed after it starts finishing, and only then is the
        // publishing start awaited, so the hand-over is checked across destruction.
        controller.pause().stop().destroy();
        await("publishing", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent publish = shadowOf(activity).getNextStartedActivity();
        assertEquals(PushVideoActivity.class.getName(), publish.getComponent().getClassName());
        ContentMediaVideoBean media = publish.getParcelableExtra(PushVideoActivity.DRAFTS_AI);
        assertEquals(TOPIC, media.getInfo().getTitle());
        assertTrue(activity.isFinishing());
        // The page sets result code 1 before finishing.
        assertEquals(1, shadowOf(activity).getResultCode());
        // The publish page shows the video's length.
        ActivityController<PushVideoActivity> page = Robolectric.buildActivity(PushVideoActivity.class, publish).setup();
        // The publish screen is built from the same intent the page started, and it must show the
        // media's duration in DurationFormatter's form.
        assertEquals(DurationFormatter.format(media.getVideo().getDuration()),
                ((TextView) page.get().findViewById(R.id.tv_sum_time)).getText().toString());
        page.pause().stop().destroy();
    }

    @Test
    public void videoIsMadeFromTheEditedScript() throws Exception {
        AiGenerateActivity activity = open();
        // Edit on the finished script replaces it with FragmentEditScrip in layout_c.
        finishedScript(activity).findViewById(R.id.btn_edit).performClick();
        await("the script editor", () -> activity.getSupportFragmentManager()
                .findFragmentById(R.id.layout_c) instanceof FragmentEditScrip);
        String edited = "周末去郊外露营，带上帐篷和烧烤架。";
        ((EditText) page(activity).findViewById(R.id.edit_script_edit)).setText(edited);
        // Finish returns to FragmentAiScriptGenerate, which must show the edited text.
        page(activity).findViewById(R.id.btn_finish).performClick();
        await("the script again", () -> activity.getSupportFragmentManager()
                .findFragmentById(R.id.layout_c) instanceof FragmentAiScriptGenerate);

        View script = page(activity);
        assertEquals(edited, ((TextView) script.findViewById(R.id.tv_script)).getText().toString());
        script.findViewById(R.id.btn_video).performClick();
        await("the video page", () -> page(activity) != script);
        // The first entry of the server's productList is read, to check the summary the job was
        // created with.
        JsonObject draft = server.call("/youguo/v5/work/productList", "").getAsJsonObject("data")
                .getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals(edited, draft.getAsJsonObject("mediaInfo").getAsJsonObject("content")
                .getAsJsonObject("basic").get("summary").getAsString());
    }

    @Test
    public void videoBeyondTheMonthsQuotaIsRefused() throws Exception {
        // A non-member's one video of the month is already made.
        server.call("/youguo/v5/work/submitCreateVideo", "title=" + TOPIC + "&content=" + TOPIC + "&layoutType=1");
        AiGenerateActivity activity = open();
        View script = finishedScript(activity);

        script.findViewById(R.id.btn_video).performClick();
        await("the refusal", () -> ShadowToast.getLatestToast() != null);

        assertEquals("本月AI成片次数已用完", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        // After the refusal the script view stays in layout_c and the page keeps running.
        assertTrue(page(activity) == script);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void videoWaitsAmongTheDraftsUntilMade() throws Exception {
        AiGenerateActivity activity = open();
        View script = finishedScript(activity);
        script.findViewById(R.id.btn_video).performClick();
        await("the video page", () -> page(activity) != script);

        // 查看草稿: the drafts page on its AI tab, where the video shows as being made.
        page(activity).findViewById(R.id.btn_go_drafts).performClick();
        // getNextStartedActivity consumes the drafts intent, which is then reused to build two
        // DraftsActivity instances.
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(DraftsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(DraftsActivity.PAGE_AI, open.getIntExtra(DraftsActivity.TO_PAGE, -1));
        DraftsActivity drafts = Robolectric.buildActivity(DraftsActivity.class, open).setup().get();
        RecyclerView list = aiDrafts(drafts);
        // Tapping the row while its job is unfinished only shows a toast; no activity starts.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("视频生成中，请稍后发布作品", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertEquals(null, shadowOf(drafts).getNextStartedActivity());

        // Once made, the draft opens in publishing.
        String jobId = new ViewModelProvider(activity).get(AiGenerateViewModel.class).getJob().getJobId();
        String job = server.call("/youguo/v5/work/productList", "").getAsJsonObject("data").getAsJsonArray("list")
                .get(0).getAsJsonObject().get("productId").getAsString();
        // Three progress calls bring the job to its end on the server without running the page's
        // timers.
        for (int i = 0; i < 3; i++) {
            server.call("/youguo/v5/work/getCreateVideoProcess", "jobId=" + jobId);
        }
        // A new DraftsActivity is built because the first one listed the job as still in progress.
        drafts = Robolectric.buildActivity(DraftsActivity.class, open).setup().get();
        list = aiDrafts(drafts);
        Thread.sleep(600); // a row takes one tap in half a second
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent publish = shadowOf(drafts).getNextStartedActivity();
        assertEquals(PushVideoActivity.class.getName(), publish.getComponent().getClassName());
        assertEquals(job, ((ContentMediaVideoBean) publish.getParcelableExtra(PushVideoActivity.DRAFTS_AI)).getId());
    }

    /**
     * Back asks whether to quit; the page recreated (a configuration change) with that dialog up
     * doesn't bring it back blank, without its message and buttons.
     */
    @Test
    public void quitDialogIsNotRestoredBlank() throws Exception {
        AiGenerateActivity activity = open();
        finishedScript(activity);
        // Back on the finished script shows the quit dialog as a child fragment of the script
        // fragment.
        activity.onBackPressed();
        Fragment script = activity.getSupportFragmentManager().findFragmentById(R.id.layout_c);
        await("the quit dialog", () -> !script.getChildFragmentManager().getFragments().isEmpty());

        // recreate destroys the activity and rebuilds it from saved state; the restored script
        // fragment must come back without the dialog child.
        AiGenerateActivity again = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment restored = again.getSupportFragmentManager().findFragmentById(R.id.layout_c);
        assertTrue(restored instanceof FragmentAiScriptGenerate);
        assertTrue(restored.getChildFragmentManager().getFragments().isEmpty());
    }

    /**
     * Finds the DraftsAiFragment among the activity's fragments and waits for its adapter to hold
     * exactly one draft. It then measures the list and lays it out at 1080x1920, so
     * findViewHolderForAdapterPosition(0) returns a holder.
     */
    private static RecyclerView aiDrafts(DraftsActivity drafts) {
        shadowOf(Looper.getMainLooper()).idle();
        Fragment ai = drafts.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DraftsAiFragment).findFirst().get();
        RecyclerView list = ai.requireView().findViewById(R.id.list_view);
        await("the AI draft", () -> ((LoadMoreAdapter<?, ?>) list.getAdapter()).size() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }
}
