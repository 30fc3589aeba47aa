package com.yixia.youguo.page.login;

import static com.yixia.youguo.page.mine.MineServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.InterestLayoutBinding;
import app.binding2.ItemRelevanceLayoutBinding;
import app.store.AppStore;

import com.google.gson.JsonArray;
import com.yixia.module.common.bean.RemoteConfigBean;
import com.yixia.youguo.page.login.adapter.RelevanceInterestAdapter;
import com.yixia.youguo.page.mine.MineServer;
import com.yixia.youguo.services.CheckRemoteConfigTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;

import account.UserManager;
import protocol.ProtocolConfig;

/**
 * The interest selection at the start, when due: with the server's config allowing it and
 * no choice made yet, the main screen opens the interest screen; the sex step loads the server's
 * interests, one is checked and submitted, the server keeps it and the screen closes with OK.
 */
@RunWith(RobolectricTestRunner.class)
public class RelevanceInterestActivityTest {

    private MineServer server;

    @Before
    public void setUp() throws IOException {
        server = new MineServer();
    }

    @After
    public void tearDown() {
        // The choice outlives the test in the app's store; a later start finds the selection due.
        AppStore.getInstance().putBoolean(RelevanceInterestActivity.SELECT_INTEREST, false);
        // The config the start fetched outlives the test too (a later start waits for its own).
        UserManager.getInstance().saveRemoteConfig(new RemoteConfigBean());
        ProtocolConfig.INSTANCE.setPrivacy(null);
        ProtocolConfig.INSTANCE.setRegProtocol(null);
        server.stop();
    }

    @Test
    public void interestsLoadAndTheChoiceIsSaved() throws Exception {
        server.login("13800000021");
        Application app = RuntimeEnvironment.getApplication();
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        new CheckRemoteConfigTask().onBackstage(app).onUi(main);
        await("the remote config", () -> UserManager.getInstance().getConfig().getInterest() != null);
        // The main screen's condition: the config allows it and no choice has been made.
        assertEquals(1, UserManager.getInstance().getConfig().getInterest().getAllowSetInterest());
        assertFalse(AppStore.getInstance().getBoolean(RelevanceInterestActivity.SELECT_INTEREST, false));

        RelevanceInterestActivity.Companion.start(main);
        Intent intent = shadowOf(main).getNextStartedActivity();
        RelevanceInterestActivity page = Robolectric.buildActivity(RelevanceInterestActivity.class, intent).setup().get();
        InterestLayoutBinding binding = page.getMBinding();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("完善信息", binding.txtSelectTitle.getText().toString());
        assertEquals(View.VISIBLE, binding.navTitle.getVisibility());
        assertTrue(AppStore.getInstance().getBoolean(RelevanceInterestActivity.SELECT_INTEREST, false));

        // The sex is reported once the press animation ends; the interests follow.
        binding.relevanceView.getBinding().girlView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        RecyclerView list = binding.relevanceView.getBinding().rlTagBody.recyclerView;
        RelevanceInterestAdapter adapter = (RelevanceInterestAdapter) list.getAdapter();
        await("the interests", () -> adapter.getItems() != null && adapter.getItems().size() == 4);
        assertEquals("选择感兴趣的分类", binding.txtSelectTitle.getText().toString());
        assertEquals(View.VISIBLE, binding.backBtn.getVisibility());
        assertEquals(View.GONE, binding.relevanceView.getBinding().sexSelectBody.getVisibility());

        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RelevanceInterestAdapter.RelevanceViewHolder second =
                (RelevanceInterestAdapter.RelevanceViewHolder) list.findViewHolderForAdapterPosition(1);
        ItemRelevanceLayoutBinding item = second.getBinding();
        assertEquals("美食", item.titleText.getText().toString());
        item.bodyLayout.performClick();
        assertTrue(binding.relevanceView.getBinding().rlTagBody.btnSelectNor.isSelected());

        binding.relevanceView.getBinding().rlTagBody.btnSelectNor.performClick();
        await("the page to close", page::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        JsonArray saved = server.call("/youguo/v5/interest/getUserInterestList", "gender=2").getAsJsonArray("data");
        assertTrue(saved.get(1).getAsJsonObject().get("isChecked").getAsBoolean());
        assertFalse(saved.get(0).getAsJsonObject().get("isChecked").getAsBoolean());
    }
}
