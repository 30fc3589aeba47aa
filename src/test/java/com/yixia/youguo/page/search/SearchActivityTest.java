/*
 * Drives the search screen under Robolectric against a local MineServer by typing into the search
 * box and firing the IME search action, as a user would, then reading the hot-word, suggestion,
 * history and result lists back through their adapters. Each test starts from an empty search
 * history and a freshly set-up activity. tearDown takes that activity to destroyed before stopping
 * the server. results() finds a result tab's page by the tag the pager gives it, "f" plus the tab
 * index. It forces a layout first so that the pager and lists have made their children before they
 * are read.
 */
package com.yixia.youguo.page.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.yixia.module.common.bean.ContentMediaBean;
import com.yixia.module.common.bean.UserBean;
import com.yixia.youguo.R;
import com.yixia.youguo.page.discover.response.ThemeBean;
import com.yixia.youguo.page.mine.MineServer;
import com.yixia.youguo.page.search.adapter.HotSearchAdapter;
import com.yixia.youguo.page.search.adapter.SearchResultAdapter;
import com.yixia.youguo.page.search.adapter.SearchSuggestAdapter;
import com.yixia.youguo.page.search.bean.SearchHistoryBean;
import com.yixia.youguo.system.SearchHistoryData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.net.URLEncoder;
import java.util.List;

import feed.FeedItem;

/**
 * Search: the hot words, suggestions while typing, a search's results (all, users, topics), the
 * word kept in the history and deleted from it; an empty query searches nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /**
     * A new local server for each test, stopped in tearDown.
     */
    private MineServer server;
    /**
     * The controller of the opened activity, kept so tearDown can take it through pause, stop and
     * destroy; it stays null if open() never ran.
     */
    private ActivityController<?> opened;
    private SearchActivity activity;

    @Before
    public void setUp() throws Exception {
        server = new MineServer();
        // Resets the history to a fresh bean. emptyQuerySearchesNothing expects its search list to
        // be null afterwards, not an empty list.
        SearchHistoryData.INSTANCE.update(new SearchHistoryBean());
        // open() records the controller before calling setup(), so tearDown can reach it even when
        // setup() throws.
        activity = open(Robolectric.buildActivity(SearchActivity.class));
    }

    @After
    public void tearDown() {
        // Destroyed, the screens leave EventBus and their timers for the next test.
        if (opened != null) {
            opened.pause().stop().destroy();
        }
        server.stop();
    }

    @Test
    public void suggestsSearchesAndKeepsTheWord() {
        RecyclerView hot = activity.findViewById(R.id.recommend_search_list);
        // The hot list is filled from the server, so the test waits for its three words before
        // reading the first one.
        MineServer.await("the hot words", () -> hot.getAdapter().getItemCount() == 3);
        assertEquals("番茄炒蛋", ((HotSearchAdapter) hot.getAdapter()).getItem(0).getWord());

        EditText box = activity.findViewById(R.id.edit_search);
        box.setText("山");
        RecyclerView suggest = activity.findViewById(R.id.listSearchBlurry);
        SearchSuggestAdapter suggestions = (SearchSuggestAdapter) suggest.getAdapter();
        // Suggestions follow the text change, so the test waits for all three that come back for
        // "山".
        MineServer.await("the suggestions", () -> suggestions.size() == 3);
        assertEquals(List.of("山谷", "清晨的山谷", "山间小路"), suggestions.getItems());
        assertEquals(View.VISIBLE, suggest.getVisibility());

        // The search action keeps the word in the history, hides the suggestion list and loads the
        // result pages.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(List.of("山"), SearchHistoryData.INSTANCE.get().getSearchList());
        assertEquals(View.GONE, suggest.getVisibility());
        // Tab 0 mixes item types: position 0 is a UserBean, and position 1 is a FeedItem whose
        // content is a ContentMediaBean.
        MineServer.await("all results", () -> results(0) != null && results(0).size() == 2);
        assertEquals("山间小路", ((UserBean) results(0).getItem(0)).getNickname());
        assertEquals("20001", ((ContentMediaBean) ((FeedItem) results(0).getItem(1)).getContent()).getId());
        // results(1) switches the pager to the users tab before reading it.
        MineServer.await("the users", () -> results(1) != null && results(1).size() == 1);
        assertTrue(results(1).getItem(0) instanceof UserBean);

        // Clearing the box brings the history back with the word; its clear icon deletes it.
        box.setText("");
        RecyclerView history = activity.findViewById(R.id.history_list);
        // Each poll lays the screen out again, because the history list binds its holders only on
        // layout; without it, findViewHolderForAdapterPosition below would give null.
        MineServer.await("the history", () -> {
            layout();
            return history.getAdapter().getItemCount() == 1;
        });
        history.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivSearchClear).performClick();
        // Deleting the only word leaves an empty list rather than null, and the whole history
        // widget is hidden.
        assertEquals(List.of(), SearchHistoryData.INSTANCE.get().getSearchList());
        assertEquals(View.GONE, activity.findViewById(R.id.search_history_widget).getVisibility());
    }

    @Test
    public void topicsTabShowsTheTopics() {
        EditText box = activity.findViewById(R.id.edit_search);
        box.setText("家");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        MineServer.await("the topics", () -> results(2) != null && results(2).size() == 1);
        FeedItem topic = (FeedItem) results(2).getItem(0);
        assertEquals("家的味道", ((ThemeBean) topic.getContent()).getInfo().getTitle());
    }

    @Test
    public void emptyQuerySearchesNothing() {
        EditText box = activity.findViewById(R.id.edit_search);
        // Whitespace only, so after trimming there is no word.
        box.setText("  ");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The condition is already true, so the await serves only to let the main looper run its
        // pending work; any search that had been posted has run before the asserts.
        MineServer.await("the main looper", () -> true);

        // Still null, because nothing was ever added to the fresh history bean.
        assertNull(SearchHistoryData.INSTANCE.get().getSearchList());
        Fragment root = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // The result root fragment was never added.
        assertNull(root.getChildFragmentManager().findFragmentByTag("search_result_root"));
    }

    @Test
    public void aWordSearchedAgainMovesToTheFront() {
        EditText box = activity.findViewById(R.id.edit_search);
        // "海" is searched twice, and the second search moves it to the front instead of adding a
        // copy: 山, then 海 山, then 相机 海 山, then 海 相机 山.
        for (String word : new String[] {"山", "海", "相机", "海"}) {
            box.setText(word);
            box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            // The screen is drawn between two searches: its three result pages are there to refresh.
            MineServer.await("the result pages", () -> results(0) != null && results(2) != null);
        }
        assertEquals(List.of("海", "相机", "山"), SearchHistoryData.INSTANCE.get().getSearchList());
    }

    @Test
    public void aNameWithCapitalsAndABracketIsFoundAndMarked() throws Exception {
        // Renames the server's user 13800000002 to "Kai(旅行)", URL-encoded for the form body, so
        // the user search has a name with capitals and a bracket.
        server.call(server.token("13800000002"), "/user/user/update", "nickName=" + URLEncoder.encode("Kai(旅行)", "UTF-8"));
        EditText box = activity.findViewById(R.id.edit_search);
        box.setText("Kai(");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        MineServer.await("the user", () -> results(0) != null && results(0).size() == 1);

        // The word is marked in the name as typed: a bracket is no pattern, capitals still match.
        Fragment root = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // "f0" is the pager's tag for the all tab's page.
        Fragment all = root.getChildFragmentManager().findFragmentByTag("search_result_root").getChildFragmentManager().findFragmentByTag("f0");
        RecyclerView list = all.requireView().findViewById(R.id.recyclerView);
        Spanned name = (Spanned) ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvUserName)).getText();
        // Exactly one colour span is expected, covering the four characters "Kai(" at the start of
        // the name.
        ForegroundColorSpan[] marks = name.getSpans(0, name.length(), ForegroundColorSpan.class);
        assertEquals(1, marks.length);
        assertEquals("Kai(", name.subSequence(name.getSpanStart(marks[0]), name.getSpanEnd(marks[0])).toString());
    }

    /** The result list of the result page's tab, once the pager has made it. */
    private SearchResultAdapter results(int tab) {
        // Lays out first so the result root and its pager pages exist.
        layout();
        Fragment root = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        Fragment resultRoot = root.getChildFragmentManager().findFragmentByTag("search_result_root");
        // Tab 0 is where a new pager starts, so only the other tabs need a switch. Passing false
        // skips the smooth scroll so the tab is current at once, and the second layout makes its
        // page.
        if (tab > 0) {
            ((androidx.viewpager2.widget.ViewPager2) resultRoot.requireView().findViewById(R.id.viewPager)).setCurrentItem(tab, false);
            layout();
        }
        Fragment page = resultRoot.getChildFragmentManager().findFragmentByTag("f" + tab);
        // Null while the pager has not yet made the page or its view; callers poll until it is not
        // null.
        if (page == null || page.getView() == null) {
            return null;
        }
        // Each tab's page keeps its list in R.id.recyclerView, backed by a SearchResultAdapter.
        return (SearchResultAdapter) ((RecyclerView) page.requireView().findViewById(R.id.recyclerView)).getAdapter();
    }

    private void layout() {
        View root = activity.getWindow().getDecorView();
        // Exact measure specs give the window a fixed 1080 by 1920 size, so the lists bind their
        // items.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    private <T extends android.app.Activity> T open(ActivityController<T> controller) {
        // Stored before setup() so tearDown can still destroy the activity if setup() fails.
        opened = controller;
        return controller.setup().get();
    }
}
