/*
 * Builds BaseModeActivity against MineServer and checks its feed, its search button, and the
 * privacy flow behind btn_quick. Consent is read from SettingKeys.SoldeTorSwitch after taps in the
 * privacy dialog and in FriendlyTipDialog, which ShadowDialog.getLatestDialog returns in turn. The
 * kids-mode case sets a teenager-mode password first, and tearDown clears it so the setting does
 * not carry into later tests.
 */
package com.yixia.youguo.page.basemode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.yixia.module.common.bean.ContentMediaBean;
import com.yixia.youguo.R;
import com.yixia.youguo.page.index.IndexActivity;
import com.yixia.youguo.page.mine.MineServer;
import com.yixia.youguo.page.setting.KidsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import account.UserManager;
import app.store.SettingKeys;
import feed.FeedItem;

/**
 * Basic mode (consent refused): the feed from the server with the personal parts of its cards
 * hidden, its search, and the ways out of it: agreeing in the privacy dialog, or in the friendly
 * tip after refusing again (to the kids page when kids mode is on).
 */
@RunWith(RobolectricTestRunner.class)
public class BaseModeTest {

    private MineServer server;
    private ActivityController<BaseModeActivity> opened;
    private BaseModeActivity activity;

    @Before
    public void setUp() throws Exception {
        server = new MineServer();
        opened = Robolectric.buildActivity(BaseModeActivity.class).setup();
        activity = opened.get();
    }

    @After
    public void tearDown() {
        opened.pause().stop().destroy();
        UserManager.teenagerMode().clear();
        server.stop();
    }

    @Test
    public void showsTheFeedWithoutThePersonalParts() {
        // BaseModeFragment sits in layout_container, and its adapter fills once the server's feed
        // arrives.
        BaseModeFragment fragment = (BaseModeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.layout_container);
        MineServer.await("the feed", () -> fragment.getMAdapter().size() > 0);
        List<String> ids = new ArrayList<>();
        for (Object item : fragment.getMAdapter().getItems()) {
            ids.add(((ContentMediaBean) ((FeedItem) item).getContent()).getId());
        }
        // every video, newest first (the paid one too: basic mode is no kids mode)
        assertEquals(List.of("20001", "20002", "20003", "20004", "20005", "20006", "20007", "20008"), ids);

        RecyclerView list = fragment.requireView().findViewById(R.id.list_view);
        // Waits for the RecyclerView to bind position 0 before its views are read.
        MineServer.await("the first card", () -> list.findViewHolderForAdapterPosition(0) != null);
        View card = list.findViewHolderForAdapterPosition(0).itemView;
        // Each personal control on the first card must be GONE, not merely invisible.
        for (int id : new int[] {R.id.btn_praise, R.id.btn_comment, R.id.btn_share, R.id.btn_full_screen, R.id.btn_follow, R.id.series_info_widget}) {
            assertEquals(View.GONE, card.findViewById(id).getVisibility());
        }
    }

    @Test
    public void searchOpensTheBasicSearch() {
        activity.findViewById(R.id.btn_jump_search).performClick();
        assertEquals(BaseModeSearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void agreeingLeavesBasicModeForTheMainScreen() {
        activity.findViewById(R.id.btn_quick).performClick();
        // btn_quick shows the privacy dialog, and the latest dialog is the one just opened.
        Dialog privacy = ShadowDialog.getLatestDialog();
        privacy.findViewById(R.id.btn_agree).performClick();

        // In this case agreeing turns on SoldeTorSwitch, starts IndexActivity and finishes the
        // page at once, with no wait.
        assertTrue(SettingKeys.SoldeTorSwitch.isEnabled());
        assertEquals(IndexActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusingAgainOffersTheTipWhoseAgreeOpensTheKidsPageInKidsMode() {
        // Setting a password is how this test turns kids mode on; tearDown clears it.
        UserManager.teenagerMode().setPassword("1234");
        activity.findViewById(R.id.btn_quick).performClick();
        // Refusing in the privacy dialog opens FriendlyTipDialog on top.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_no_agree).performClick();
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip instanceof FriendlyTipDialog);

        // staying in basic mode closes the tip only
        tip.findViewById(R.id.btn_basic_mode).performClick();
        assertFalse(tip.isShowing());
        assertFalse(activity.isFinishing());

        // The second round starts again from btn_quick, since the tip was closed.
        activity.findViewById(R.id.btn_quick).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_no_agree).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree).performClick();
        assertTrue(SettingKeys.SoldeTorSwitch.isEnabled());
        // the main screen (here the kids page) opens two seconds after agreeing
        MineServer.await("the kids page", activity::isFinishing);
        // Because the password was set, the started screen is KidsActivity rather than
        // IndexActivity.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(KidsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void quittingFromTheTipClosesTheApp() {
        activity.findViewById(R.id.btn_quick).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_no_agree).performClick();
        // The tip's btn_quick finishes the activity and leaves consent off.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_quick).performClick();

        assertTrue(activity.isFinishing());
        assertFalse(SettingKeys.SoldeTorSwitch.isEnabled());
    }
}
