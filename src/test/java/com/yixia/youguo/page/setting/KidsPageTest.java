/*
 * Runs the kids page against a local MineServer, with a kids-mode password set in
 * UserManager.teenagerMode(), and reads its feed and follows its quit button. The password is set
 * before the activity is built. tearDown destroys the activity first, then clears kids mode and
 * stops the server, so the next test starts with kids mode off.
 */
package com.yixia.youguo.page.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.yixia.module.common.bean.ContentMediaBean;
import com.yixia.module.teenager.ui.TeenagerDialogManager;
import com.yixia.module.teenager.ui.activity.SetKidsModeActivity;
import com.yixia.module.teenager.ui.event.KidsEventBean;
import com.yixia.youguo.R;
import com.yixia.youguo.page.index.IndexActivity;
import com.yixia.youguo.page.mine.MineServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import account.UserManager;
import feed.FeedItem;

/**
 * The kids page (kids mode on): its feed from the server without paid videos; its quit button
 * leads to the kids-mode settings, and kids mode closed there brings the main screen back.
 */
@RunWith(RobolectricTestRunner.class)
public class KidsPageTest {

    private MineServer server;
    /**
     * Kept so tearDown can take the activity through pause, stop and destroy.
     */
    private ActivityController<KidsActivity> opened;
    private KidsActivity activity;

    @Before
    public void setUp() throws Exception {
        server = new MineServer();
        UserManager.teenagerMode().setPassword("1234");
        opened = Robolectric.buildActivity(KidsActivity.class).setup();
        activity = opened.get();
    }

    @After
    public void tearDown() {
        opened.pause().stop().destroy();
        UserManager.teenagerMode().clear();
        server.stop();
    }

    @Test
    public void showsTheKidsFeed() {
        // The feed lives in the KidsFragment placed in layout_container.
        KidsFragment fragment = (KidsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.layout_container);
        // The feed comes from the server, so the test waits for its first items.
        MineServer.await("the feed", () -> fragment.getMAdapter().size() > 0);
        List<String> ids = new ArrayList<>();
        // Each item is a FeedItem wrapping a ContentMediaBean, and the ids are collected in
        // adapter order.
        for (Object item : fragment.getMAdapter().getItems()) {
            ids.add(((ContentMediaBean) ((FeedItem) item).getContent()).getId());
        }
        // newest first, without the paid 20004
        assertEquals(List.of("20001", "20002", "20003", "20005", "20006", "20007", "20008"), ids);
    }

    @Test
    public void quitLeadsToTheSettingsAndClosingReturnsToTheMainScreen() {
        activity.findViewById(R.id.btn_quit).performClick();
        // getNextStartedActivity removes the intent it returns, so the next read sees only what
        // the close event starts.
        assertEquals(SetKidsModeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Posting ACTION_CLOSE stands in for kids mode being closed on the settings page. The page
        // answers by starting IndexActivity with "from" set to "teenager" and then finishing.
        TeenagerDialogManager.getInstance().postKidsEvent(KidsEventBean.Action.ACTION_CLOSE);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(IndexActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("teenager", next.getStringExtra("from"));
        assertTrue(activity.isFinishing());
    }
}
