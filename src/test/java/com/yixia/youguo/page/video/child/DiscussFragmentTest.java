/*
 * Tests the comment panel against a local MineServer seeded in setUp: account 13800000001 posts
 * one comment on video 20002, then 13800000002 logs in, so each test starts with one comment by
 * another user. Most tests host DiscussFragment in a bare AppCompatActivity and feed it the
 * playing video through VideoViewModel, one of them recreating the host; one opens the full detail
 * page on its comment tab. Every SendCommentActivity is built from the intent the panel started,
 * recorded in sheets, and destroyed in tearDown along with the detail page. The helpers poll the
 * main looper: row() scrolls and lays out a list position, child() finds a fragment on the detail
 * page, and the generic await() returns what it waited for.
 */
package com.yixia.youguo.page.video.child;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixrorel.basic.recycler.BaseListAdapter;
import com.yixia.module.common.bean.ContentMediaVideoBean;
import com.yixia.module.common.bean.RemoteConfigBean;
import com.yixia.module.video.core.model.VideoViewModel;
import com.yixia.youguo.R;
import com.yixia.youguo.dialog.CommentReportDialog;
import com.yixia.youguo.page.comment.SendCommentActivity;
import com.yixia.youguo.page.login.LoginCommonActivity;
import com.yixia.youguo.page.mine.MineServer;
import com.yixia.youguo.page.verify.RealPersonCertificationActivity;
import com.yixia.youguo.page.video.VideoDetailsActivity;
import com.yixia.youguo.page.video.VideoDetailsActivityTest;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import account.UserManager;

/**
 * The comment panel of the detail page: it lists the playing video's comments from the server; its
 * comment bar opens SendCommentActivity, which keeps its send button off while the text is empty
 * and posts the comment, and the posted comment comes back to the top of the list. On the detail
 * page: likes, replies and deleting one's own; and the sheet's login and real-name gates.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscussFragmentTest {

    private MineServer server;
    /**
     * Each comment sheet a test builds, so tearDown can destroy every one of them.
     */
    private final List<ActivityController<SendCommentActivity>> sheets = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MineServer();
        server.login("13800000001");
        // The seed comment comes from another account than the one the tests act as.
        server.call("/interaction/comment/create", "mediaId=20002&type=1&text=" + "第一条评论");
        server.login("13800000002");
    }

    @After
    public void tearDown() {
        // A sheet left running lays out again in a later test, with that test's looper.
        for (ActivityController<SendCommentActivity> sheet : sheets) {
            sheet.pause().stop().destroy();
        }
        VideoDetailsActivityTest.close();
        server.stop();
    }

    @Test
    public void listsPostsAndRefusesAnEmptyComment() throws Exception {
        ContentMediaVideoBean media = new Gson().fromJson(
                server.call("/media/media/info", "mediaId=20002").get("data"), ContentMediaVideoBean.class);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DiscussFragment fragment = new DiscussFragment();
        // commitNow makes the fragment's view exist before the playing video is set on the next
        // line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Setting the playing video is what makes the fragment load its comments, one from the
        // seed.
        new ViewModelProvider(host).get(VideoViewModel.class).getPlaying().setValue(media);
        MineServer.await("the comments", () -> fragment.getMAdapter().size() == 1);
        assertEquals("第一条评论", fragment.getMAdapter().getItem(0).getContent());

        fragment.requireView().findViewById(R.id.btn_comment).performClick();
        // Started for a result, so the intent is kept and the sheet's result can later be
        // delivered back against it.
        Intent open = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(SendCommentActivity.class.getName(), open.getComponent().getClassName());

        ActivityController<SendCommentActivity> sheet = sheet(open);
        View send = sheet.get().findViewById(R.id.btn_ok);
        EditText input = sheet.get().findViewById(R.id.edit_input);
        // With empty text the send button stays disabled, and clicking it anyway must leave the
        // sheet open.
        input.setText("");
        assertFalse(send.isEnabled());
        send.performClick();
        assertFalse(sheet.get().isFinishing());

        Thread.sleep(510); // the send button takes one click in 500 ms (wall clock)
        input.setText("拍得真好");
        assertTrue(send.isEnabled());
        send.performClick();
        MineServer.await("the comment sent", () -> sheet.get().isFinishing());
        // Two comments on the server: the seeded one and the one just sent.
        JsonArray onServer = server.call("/interaction/comment/list", "mediaId=20002")
                .getAsJsonObject("data").getAsJsonArray("list");
        assertEquals(2, onServer.size());

        // The sheet's result intent is handed back to the host as if the sheet had returned, which
        // is how the fragment learns of the new comment and puts it first.
        shadowOf(host).receiveResult(open, Activity.RESULT_OK, shadowOf(sheet.get()).getResultIntent());
        MineServer.await("the new comment on top", () -> fragment.getMAdapter().size() == 2);
        assertEquals("拍得真好", fragment.getMAdapter().getItem(0).getContent());
    }

    /**
     * From the detail page opened on its comment tab: a comment is liked; its
     * replies open and list, a reply goes through SendCommentActivity and shows on top; one's own
     * reply is deleted through the comment's menu.
     */
    @Test
    public void likesRepliesAndDeletesOnTheDetailPage() throws Exception {
        // The seeded comment's id, which the reply below and the reply-list queries use.
        String first = onServer("/interaction/comment/list", "mediaId=20002").get(0)
                .getAsJsonObject().get("cmtId").getAsString();
        // A reply from a third account, so the reply list holds one reply before the test adds its
        // own.
        server.call(server.token("13800000003"), "/interaction/comment/create",
                "mediaId=20002&type=1&cmtId=" + first + "&text=" + "同感");
        Application app = RuntimeEnvironment.getApplication();
        VideoDetailsActivityTest.bindCast(app);
        VideoDetailsActivity page = VideoDetailsActivityTest.open(app,
                ARouter.getInstance().build("/video/detail").withString("mid", "20002").withInt("action", 1)).visible().get();

        // The detail page builds its child fragments asynchronously, so the comment tab is polled
        // for.
        DiscussFragment discuss = await("the comment tab", () -> child(page, DiscussFragment.class));
        RecyclerView list = discuss.requireView().findViewById(R.id.list_view);
        await("the comment row", () -> row(list, 0)).findViewById(R.id.tv_praise).performClick();
        MineServer.await("the like on the server", () -> onServer("/interaction/comment/list", "mediaId=20002")
                .get(0).getAsJsonObject().getAsJsonObject("relation").get("like").getAsBoolean());

        row(list, 0).findViewById(R.id.btn_reply).performClick();
        ReplyCommentFragment replies = await("the replies", () -> child(page, ReplyCommentFragment.class));
        RecyclerView replyList = replies.requireView().findViewById(R.id.list_view);
        // Reply rows start at position 1: before the new reply the list reaches position 1, after
        // it position 2.
        assertEquals("同感", text(await("the reply listed", () -> row(replyList, 1))));

        replies.requireView().findViewById(R.id.btn_comment).performClick();
        Intent open = shadowOf(page).getNextStartedActivityForResult().intent;
        ActivityController<SendCommentActivity> sheet = sheet(open);
        ((EditText) sheet.get().findViewById(R.id.edit_input)).setText("我也是");
        sheet.get().findViewById(R.id.btn_ok).performClick();
        MineServer.await("the reply sent", () -> sheet.get().isFinishing());
        // Two replies on the server: the third account's and the one just sent.
        assertEquals(2, onServer("/interaction/comment/replyList", "cmtId=" + first).size());
        shadowOf(page).receiveResult(open, Activity.RESULT_OK, shadowOf(sheet.get()).getResultIntent());
        // A row at position 2 means the list has grown by the new reply.
        MineServer.await("the new reply on top", () -> row(replyList, 2) != null);
        assertEquals("我也是", text(row(replyList, 1)));

        // A long press on one's own reply opens the comment menu, which the replies fragment adds
        // under the tag "1".
        row(replyList, 1).performLongClick();
        CommentReportDialog menu = await("the comment menu",
                () -> (CommentReportDialog) replies.getChildFragmentManager().findFragmentByTag("1"));
        // The menu's view is polled for before its delete item is clicked.
        MineServer.await("the menu shown", () -> menu.getView() != null);
        menu.requireView().findViewById(R.id.tv_del).performClick();
        // Deleting asks for confirmation in a dialog, confirmed here.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        MineServer.await("the reply deleted on the server", () ->
                onServer("/interaction/comment/replyList", "cmtId=" + first).size() == 1);
        // With the reply gone, position 2 no longer exists and the third account's reply is back
        // at position 1.
        MineServer.await("the reply gone from the list", () -> row(replyList, 2) == null);
        assertEquals("同感", text(row(replyList, 1)));
    }

    /**
     * The screen recreated (a configuration change) while a comment's menu is up comes back
     * without that menu, which held the comment it was opened on.
     */
    @Test
    public void commentMenuUpWhileTheScreenIsRecreated() throws Exception {
        ContentMediaVideoBean media = new Gson().fromJson(
                server.call("/media/media/info", "mediaId=20002").get("data"), ContentMediaVideoBean.class);
        // The controller is kept so the host can be recreated below.
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        DiscussFragment fragment = new DiscussFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        new ViewModelProvider(host.get()).get(VideoViewModel.class).getPlaying().setValue(media);
        RecyclerView list = fragment.requireView().findViewById(R.id.list_view);
        await("the comment row", () -> row(list, 0)).performLongClick();
        // The menu must be up before the recreate for the test to mean anything.
        await("the comment menu", () -> fragment.getChildFragmentManager().findFragmentByTag("1"));

        // The activity is destroyed and rebuilt, and its fragment manager restores DiscussFragment
        // in android.R.id.content.
        host.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment restored = host.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(restored instanceof DiscussFragment);
        // The restored fragment comes back without a menu under the tag "1".
        assertEquals(null, restored.getChildFragmentManager().findFragmentByTag("1"));
    }

    /**
     * The comment sheet's gates: logged out, it opens the login screen and closes when that comes
     * back without a login; logged in without real-name verification while the config asks for it,
     * sending shows the verify dialog in place of posting, and it opens verification.
     */
    @Test
    public void sendingAsksForLoginThenForRealName() throws Exception {
        // Logged out, so the sheet's first act is to ask for login.
        UserManager.getInstance().clear();
        ContentMediaVideoBean media = new Gson().fromJson(
                server.call("/media/media/info", "mediaId=20002").get("data"), ContentMediaVideoBean.class);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DiscussFragment fragment = new DiscussFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        new ViewModelProvider(host).get(VideoViewModel.class).getPlaying().setValue(media);
        fragment.requireView().findViewById(R.id.btn_comment).performClick();
        Intent open = shadowOf(host).getNextStartedActivityForResult().intent;

        SendCommentActivity sheet = sheet(open).get();
        // The sheet starts login for a result as soon as it is set up.
        ShadowActivity.IntentForResult login = shadowOf(sheet).getNextStartedActivityForResult();
        assertEquals(LoginCommonActivity.class.getName(), login.intent.getComponent().getClassName());
        // A cancelled login result makes the sheet finish.
        shadowOf(sheet).receiveResult(login.intent, Activity.RESULT_CANCELED, null);
        assertTrue(sheet.isFinishing());

        // Logged in again; the same intent builds a second sheet.
        server.login("13800000002");
        RemoteConfigBean before = UserManager.getInstance().getConfig();
        JsonObject config = server.call("/cloudconfig/global", "").getAsJsonObject("data");
        // With isCloseRealNameAuth at 0 in the saved config, the sheet is expected to ask for
        // real-name verification instead of posting.
        config.getAsJsonObject("authenticationSwich").addProperty("isCloseRealNameAuth", 0);
        UserManager.getInstance().saveRemoteConfig(new Gson().fromJson(config, RemoteConfigBean.class));
        try {
            SendCommentActivity again = sheet(open).get();
            ((EditText) again.findViewById(R.id.edit_input)).setText("拍得真好");
            again.findViewById(R.id.btn_ok).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_verify).performClick();
            assertEquals(RealPersonCertificationActivity.class.getName(),
                    shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        } finally {
            // Restored in finally so later tests see the earlier config even when an assertion
            // above fails.
            UserManager.getInstance().saveRemoteConfig(before);
        }
    }

    private ActivityController<SendCommentActivity> sheet(Intent open) {
        // setup() runs the sheet through create, start and resume, so its views and gates run at
        // once.
        ActivityController<SendCommentActivity> sheet = Robolectric.buildActivity(SendCommentActivity.class, open).setup();
        sheets.add(sheet);
        return sheet;
    }

    private JsonArray onServer(String path, String form) {
        try {
            JsonObject answer = server.call(path, form);
            // When data is not an object the answer counts as an empty list, so size checks read 0
            // instead of throwing.
            return answer.get("data").isJsonObject()
                    ? answer.getAsJsonObject("data").getAsJsonArray("list") : new JsonArray();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The row of the list at the adapter position, scrolled into view and laid out (layout waits
     * for a frame): the reply panel below the player shows only a few rows at a time.
     */
    private static View row(RecyclerView list, int position) {
        // Only positions inside the adapter are scrolled to, so a missing row is asked for without
        // scrolling.
        if (list.getAdapter() != null && position < ((BaseListAdapter<?, ?>) list.getAdapter()).size()) {
            list.scrollToPosition(position);
        }
        // 20 ms of looper time lets the frame that lays out the scrolled rows run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Null for a missing holder, and also for a position at or past the adapter's size, so
        // after the delete row(list, 2) is null even if an old holder remains.
        return holder == null || position >= ((BaseListAdapter<?, ?>) list.getAdapter()).size() ? null : holder.itemView;
    }

    private static String text(View row) {
        return ((TextView) row.findViewById(R.id.tv_content)).getText().toString();
    }

    /** A fragment of the class among the detail page's children, once it is there and on screen. */
    private static <F extends Fragment> F child(VideoDetailsActivity page, Class<F> type) {
        for (Fragment host : page.getSupportFragmentManager().getFragments()) {
            for (Fragment f : host.getChildFragmentManager().getFragments()) {
                // The view must be attached to the window, so a fragment whose view exists but is
                // not on screen is skipped.
                if (type.isInstance(f) && f.getView() != null && f.getView().isAttachedToWindow()) {
                    return type.cast(f);
                }
            }
        }
        return null;
    }

    private static <T> T await(String what, Supplier<T> found) {
        // MineServer.await polls a boolean, so the array keeps the last non-null value the
        // supplier produced for the caller.
        Object[] hold = new Object[1];
        MineServer.await(what, () -> (hold[0] = found.get()) != null);
        // Cast back to the supplier's type, the only kind of value the array holds.
        @SuppressWarnings("unchecked") T t = (T) hold[0];
        return t;
    }
}
