/*
 * Drives BaseModeSearchActivity against MineServer by typing into the title search box and firing
 * IME_ACTION_SEARCH on it. Each test then reads BaseModeSearchFragment's adapter and load service.
 * setUp builds the activity and finds the fragment in layout_container and the search box. ids
 * turns the adapter's FeedItem rows into content ids, and summary lays the list out at 1080x1920
 * to read the first card's text.
 */
package com.yixia.youguo.page.basemode;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.yixia.know.library.loadsir.EmptyCallback;
import com.yixia.module.common.bean.ContentMediaBean;
import com.yixia.youguo.R;
import com.yixia.youguo.page.mine.MineServer;
import com.yixia.youguo.page.search.SearchViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import feed.FeedItem;

/**
 * Basic mode's search: before a search the list is empty; a word lists the matching videos only
 * (no users or topics: fillType 1), and a second word's card shows its own video; a word without
 * result shows the empty page.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseModeSearchTest {

    private MineServer server;
    private ActivityController<BaseModeSearchActivity> opened;
    private BaseModeSearchFragment fragment;
    private EditText box;

    @Before
    public void setUp() throws Exception {
        server = new MineServer();
        opened = Robolectric.buildActivity(BaseModeSearchActivity.class).setup();
        fragment = (BaseModeSearchFragment) opened.get().getSupportFragmentManager().findFragmentById(R.id.layout_container);
        box = opened.get().findViewById(R.id.title_search_input_et);
    }

    @After
    public void tearDown() {
        opened.pause().stop().destroy();
        server.stop();
    }

    @Test
    public void aWordListsTheMatchingVideosOnly() {
        // Before any search, the load service already shows the empty callback.
        assertEquals(EmptyCallback.class, fragment.getMLoadService().getCurrentCallback());

        // "山" is also a user's name; basic mode asks for videos alone.
        box.setText(" 山 ");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        MineServer.await("the results", () -> fragment.getMAdapter().size() > 0);
        assertEquals(List.of("20001"), ids());
        assertEquals("日出前走进山谷", summary());

        box.setText("木椅");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waits for the exact id list, because the adapter still holds the first word's rows until
        // the new answer arrives.
        MineServer.await("the second results", () -> ids().equals(List.of("20008")));
        assertEquals("打磨上漆", summary());

        // Pulling the list down loads the first page again in place of the one shown.
        SearchViewModel search = new ViewModelProvider(fragment).get(SearchViewModel.class);
        // Kept by reference: a reload sets a new value object, which the await below detects with
        // !=.
        Object shown = search.getSearchDataSource().data().getValue();
        fragment.loadData(true);
        MineServer.await("the reload", () -> search.getSearchDataSource().data().getValue() != shown);
        assertEquals(List.of("20008"), ids());
    }

    @Test
    public void aWordWithoutResultShowsTheEmptyPage() {
        box.setText("山");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        MineServer.await("the results", () -> fragment.getMAdapter().size() > 0);

        box.setText("没有这个词");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A search with no result switches the load service to EmptyCallback and empties the
        // adapter, even after an earlier search filled it.
        MineServer.await("the empty page", () -> fragment.getMLoadService().getCurrentCallback() == EmptyCallback.class);
        assertEquals(0, fragment.getMAdapter().size());
    }

    /** The first card's summary, once the list is laid out. */
    private String summary() {
        RecyclerView list = fragment.requireView().findViewById(R.id.list_view);
        // Exact 1080x1920 specs make the RecyclerView bind its first child; without the layout,
        // getChildAt(0) would be null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.getChildAt(0).findViewById(R.id.tv_des)).getText().toString();
    }

    private List<String> ids() {
        List<String> ids = new ArrayList<>();
        for (Object item : fragment.getMAdapter().getItems()) {
            // Each row is a FeedItem wrapping a ContentMediaBean, and the casts fail if the
            // adapter holds any other kind.
            ids.add(((ContentMediaBean) ((FeedItem) item).getContent()).getId());
        }
        return ids;
    }
}
