package com.yixia.youguo.page.mine.child;

import static com.yixia.youguo.page.mine.MineServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixrorel.basic.recycler.LoadMoreAdapter;
import com.yixia.youguo.R;
import com.yixia.youguo.dialog.SaveDraftDialog;
import com.yixia.youguo.page.creation.Mp4Fixture;
import com.yixia.youguo.page.creation.VideoEditActivity;
import com.yixia.youguo.page.mine.MineServer;
import com.yixia.youguo.upload.dao.DraftsDatabase;
import com.yixia.youguo.upload.dao.DraftsModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * Leaving the video editor (opened by its route, as the video picker does) and choosing to
 * save keeps the video as a draft in drafts.db; the drafts page lists it, reopens it in the editor,
 * and deletes it through 管理 and the confirm dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class DraftsActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private MineServer server;

    @Before
    public void setUp() throws Exception {
        server = new MineServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private List<DraftsModel> stored() throws Exception {
        return Executors.newSingleThreadExecutor().submit(() -> {
            try (DraftsDatabase db = DraftsDatabase.Companion.getDatabase(app)) {
                return db.draftsDao().loadDrafts().blockingFirst();
            }
        }).get();
    }

    @Test
    public void savedDraftIsListedReopenedAndDeleted() throws Exception {
        File video = Mp4Fixture.write(new File(app.getCacheDir(), "trip.mp4"), 15000, 640, 360);
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "15000");
        ARouter.getInstance().build("/record/video/edit").withString("path", video.getPath()).navigation(app);
        ActivityController<VideoEditActivity> editing = Robolectric.buildActivity(VideoEditActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();

        // Back from a new video asks whether to keep it; the editor recreated (a configuration
        // change) meanwhile drops the question, which held the draft, and back asks again.
        editing.get().onBackPressed();
        await("the save dialog", () -> find(editing.get(), SaveDraftDialog.class) != null);
        VideoEditActivity editor = editing.recreate().get();
        assertNull(find(editor, SaveDraftDialog.class));
        // 保存 keeps it and leaves the editor.
        editor.onBackPressed();
        await("the save dialog", () -> find(editor, SaveDraftDialog.class) != null);
        find(editor, SaveDraftDialog.class).requireView().findViewById(R.id.tv_save).performClick();
        assertTrue(editor.isFinishing());
        List<DraftsModel> drafts = stored();
        assertEquals(1, drafts.size());
        assertEquals(video.getPath(), drafts.get(0).getPath());
        assertEquals(15000, drafts.get(0).getEndTime());

        DraftsActivity.Companion.start(editor, DraftsActivity.PAGE_LOCAL);
        DraftsActivity page = Robolectric.buildActivity(DraftsActivity.class, shadowOf(editor).getNextStartedActivity())
                .setup().get();
        View local = find(page, DraftsFragment.class).requireView();
        RecyclerView list = local.findViewById(R.id.list_view);
        await("the draft in the list", () -> size(list) == 1);
        layout(list);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("00:15", ((TextView) row.findViewById(R.id.tv_duration)).getText().toString());

        // A tap reopens the draft in the editor.
        row.performClick();
        Intent reopen = shadowOf(page).getNextStartedActivity();
        assertEquals(VideoEditActivity.class.getName(), reopen.getComponent().getClassName());
        DraftsModel handed = reopen.getParcelableExtra("drafts_model");
        assertEquals(drafts.get(0).getId(), handed.getId());
        // Back from a kept draft leaves without asking again.
        VideoEditActivity again = Robolectric.buildActivity(VideoEditActivity.class, reopen).setup().get();
        again.onBackPressed();
        await("the editor closed", again::isFinishing);
        assertNull(find(again, SaveDraftDialog.class));

        // 管理, select the draft, delete and confirm (the row drops a tap within half a second of its last).
        Thread.sleep(600);
        page.getMBinding().btnEdit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        layout(list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        local.findViewById(R.id.btn_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        await("the emptied list", () -> size(list) == 0);
        assertTrue(stored().isEmpty());
    }

    private static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** The rows of the list (its adapter adds a load-more footer). */
    private static int size(RecyclerView list) {
        return ((LoadMoreAdapter<?, ?>) list.getAdapter()).size();
    }

    private static void layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
    }
}
