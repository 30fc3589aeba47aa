/*
 * Exercises the home view models directly against a local MineServer, with no views. One test
 * turns the fetched channel response into title tags through creatShowFragment. The other loads
 * one channel's recommend feed twice: a reload and then a next page. Each test gets its own
 * server, which is stopped afterwards.
 */
package com.yixia.youguo.page.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.yixia.module.common.bean.ContentMediaVideoBean;
import com.yixia.youguo.page.home.response.CategoryBean;
import com.yixia.youguo.page.home.response.CategoryContentBean;
import com.yixia.youguo.page.home.viewmodel.HomeFragmentViewModel;
import com.yixia.youguo.page.home.viewmodel.HomeItemViewModel;
import com.yixia.youguo.page.mine.MineServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import feed.FeedItem;
import response.ApiResponse;
import response.PagedResult;

/**
 * What the home tabs rest on: the user's channels become the tabs, recommended first, and a tab's
 * feed pages through its channel.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {

    private MineServer server;

    @Before
    public void setUp() throws Exception {
        server = new MineServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void channelsBecomeTabsInTheirOrder() throws Exception {
        HomeFragmentViewModel model = new HomeFragmentViewModel(RuntimeEnvironment.getApplication());
        model.getCategoryUserListSource().request("");
        ApiResponse<CategoryBean> response = MineServer.await("the channels", model.getCategoryUserListSource().data());
        // Tabs are built from the raw response; the list below starts at 推荐 and has no 关注.
        model.creatShowFragment(response);

        List<String> tabs = new ArrayList<>();
        for (CategoryContentBean bean : model.getTitleTags()) {
            tabs.add(bean.getName());
        }
        assertEquals(List.of("推荐", "旅行", "美食", "知识", "生活"), tabs);
        // getSelectTab maps a channel id to its tab index: "2" gives 2, and an unknown id gives
        // -1.
        assertEquals(2, model.getSelectTab("2"));
        assertEquals(-1, model.getSelectTab("no-such-channel"));
        assertEquals(response.getData(), model.getCategorBeanValue());
    }

    @Test
    public void aTabsFeedHoldsItsChannelAndEndsAfterTheLastPage() throws Exception {
        HomeItemViewModel model = new HomeItemViewModel(RuntimeEnvironment.getApplication());
        // The source is given the channel id, and the same id also goes in the request's cateId
        // parameter.
        model.getRecommendListSource().setChannelId("1");
        model.getRecommendListSource().load(true, Map.of("cateId", "1", "type", "up"));
        ApiResponse<PagedResult<FeedItem>> first = MineServer.await("the first page", model.getRecommendListSource().data());
        assertTrue(first.isSuccess());
        // load(true) marks its response as a reload.
        assertTrue(first.isReload());
        List<String> ids = new ArrayList<>();
        for (FeedItem item : first.getData().getList()) {
            ids.add(((ContentMediaVideoBean) item.getContent()).getId());
        }
        // the travel channel's two videos
        assertEquals(Set.of("20001", "20002"), new HashSet<>(ids));

        // Clearing the LiveData is needed because await would otherwise return the first page's
        // response at once instead of waiting for the next.
        model.getRecommendListSource().data().setValue(null);
        model.getRecommendListSource().load(false, Map.of("cateId", "1", "type", "up"));
        ApiResponse<PagedResult<FeedItem>> next = MineServer.await("the next page", model.getRecommendListSource().data());
        // load(false) gives a non-reload response, and past the channel's two videos the page is
        // empty.
        assertFalse(next.isReload());
        assertTrue(next.isEmpty());
    }
}
