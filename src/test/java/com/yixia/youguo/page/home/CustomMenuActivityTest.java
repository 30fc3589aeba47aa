/*
 * Drives the channel editor end to end against a local MineServer. userChannels fetches the user's
 * channels through the home view model, and the test routes to the editor with them. It then edits
 * both lists by clicks and a direct adapter move, and leaves by the back button. The result intent
 * and a second fetch from the server are checked against the same expected lists, so what the
 * editor hands back and what the server kept must agree.
 */
package com.yixia.youguo.page.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.yixia.youguo.R;
import com.yixia.youguo.page.home.adapter.MenuPageAdapter;
import com.yixia.youguo.page.home.adapter.MorePageAdapter;
import com.yixia.youguo.page.home.response.CategoryBean;
import com.yixia.youguo.page.home.response.CategoryContentBean;
import com.yixia.youguo.page.home.viewmodel.HomeFragmentViewModel;
import com.yixia.youguo.page.mine.MineServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import response.ApiResponse;

/**
 * Channel editing: the editor opened by its route with the user's channels, a channel removed, one
 * moved and one added back, then saved on leaving; the server keeps the new order and the editor
 * hands it back to the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomMenuActivityTest {

    /**
     * A fresh server for each test, created in setUp and stopped in tearDown.
     */
    private MineServer server;

    @Before
    public void setUp() throws Exception {
        server = new MineServer();
    }

    @After
    public void tearDown() {
        // editMode is a static flag that the edit button sets, so clearing it stops one test's
        // edit state from reaching the next.
        MenuPageAdapter.editMode = false;
        server.stop();
    }

    /**
     * Requests with an empty argument and waits on the source's LiveData. The success check makes
     * a failed fetch stop the test here rather than later on a null list. It is called once for
     * the route's payload and once after leaving, to read what the server saved.
     */
    private CategoryBean userChannels() throws Exception {
        HomeFragmentViewModel model = new HomeFragmentViewModel(RuntimeEnvironment.getApplication());
        model.getCategoryUserListSource().request("");
        ApiResponse<CategoryBean> response = MineServer.await("the channels", model.getCategoryUserListSource().data());
        assertTrue(response.isSuccess());
        return response.getData();
    }

    /**
     * Keeps the beans' order, so lists can be compared as a whole with List.of.
     */
    private static List<String> names(List<CategoryContentBean> list) {
        List<String> names = new ArrayList<>();
        for (CategoryContentBean bean : list) {
            names.add(bean.getName());
        }
        return names;
    }

    /**
     * findViewHolderForAdapterPosition only finds holders that are laid out, so every lookup first
     * measures and lays out the list at 1080x1920; after a click changes the adapter, an old
     * holder could be stale or missing.
     */
    private static View itemAt(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void editedChannelsAreSavedAndHandedBack() throws Exception {
        CategoryBean channels = userChannels();
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Navigating with a request code makes the start recorded as for-result, so both the
        // intent and the code 291 can be read back below.
        ARouter.getInstance().build("/home/custom")
                .withString("category_select_page", "1")
                .withParcelable("category_data", channels)
                .navigation(home, 291);
        ShadowActivity.IntentForResult opened = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(CustomMenuActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals(291, opened.requestCode);

        ActivityController<CustomMenuActivity> controller =
                Robolectric.buildActivity(CustomMenuActivity.class, opened.intent).setup();
        CustomMenuActivity editor = controller.get();
        RecyclerView mine = editor.findViewById(R.id.recycler_view_1);
        RecyclerView more = editor.findViewById(R.id.recycler_view_2);
        MenuPageAdapter mineAdapter = (MenuPageAdapter) mine.getAdapter();
        MorePageAdapter moreAdapter = (MorePageAdapter) more.getAdapter();
        assertEquals(List.of("关注", "推荐", "旅行", "美食", "知识", "生活"), names(mineAdapter.items));

        // edit mode: 美食 and 知识 go to the other channels, 生活 moves before 旅行
        editor.findViewById(R.id.btn_edit).performClick();
        // Two clicks on the same position: the first sends 美食 away and 知识 slides into position 3,
        // so the second sends 知识. The other list then shows the latest removal first.
        itemAt(mine, 3).findViewById(R.id.iv_edit).performClick();
        itemAt(mine, 3).findViewById(R.id.iv_edit).performClick();
        assertEquals(List.of("知识", "美食"), names(moreAdapter.items));
        // Called on the adapter directly in place of a drag: the user's list goes from 关注,推荐,旅行,生活
        // to 关注,推荐,生活,旅行.
        mineAdapter.onItemMove(mine.findViewHolderForAdapterPosition(3), 3, 2);
        // 知识 comes back: the tile flies into the user's channels, then leaves the other list
        editor.findViewById(R.id.btn_edit).performClick();
        itemAt(more, 0).performClick();
        // Lays the user's list out again after the click; the returned view is unused.
        itemAt(mine, 0);
        // Two seconds of main-looper time let the move animation finish before the lists are
        // compared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // 知识 comes back at the end of the user's list, after the moved 生活 and 旅行.
        assertEquals(List.of("关注", "推荐", "生活", "旅行", "知识"), names(mineAdapter.items));
        assertEquals(List.of("美食"), names(moreAdapter.items));

        editor.findViewById(R.id.back_btn).performClick();
        // The finish is awaited instead of asserted at once, because the back press does not
        // finish the activity synchronously.
        MineServer.await("the editor to finish", editor::isFinishing);

        Intent result = shadowOf(editor).getResultIntent();
        assertEquals(1, shadowOf(editor).getResultCode());
        assertTrue(result.getBooleanExtra("notifyData", false));
        CategoryBean handedBack = result.getParcelableExtra("mCategoryData");
        // 关注 and 推荐 appear in neither list handed back; only the channels after them, in their
        // edited order.
        assertEquals(List.of("生活", "旅行", "知识"), names(handedBack.getCateList()));
        assertEquals(List.of("美食"), names(handedBack.getMoreList()));

        // A second fetch reads the server's stored state, not the editor's memory.
        CategoryBean saved = userChannels();
        assertEquals(List.of("生活", "旅行", "知识"), names(saved.getCateList()));
        assertEquals(List.of("美食"), names(saved.getMoreList()));
    }
}
