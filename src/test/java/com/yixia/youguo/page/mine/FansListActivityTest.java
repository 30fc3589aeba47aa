/*
 * A Robolectric test of FansListActivity: it opens the activity with a uid extra, then
 * MineServer.await runs the main looper until the fans request has filled the adapter. It then
 * forces a layout so the rows' view holders exist, and reads each row's binding. The backend and
 * the logged-in user are created fresh for each test, so the seed relations (10002 and 10003
 * follow 10001, and 10001 follows 10003) are the only state a test sees.
 */
package com.yixia.youguo.page.mine;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.yixia.youguo.R;
import com.yixia.youguo.page.mine.adapter.FansListAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.binding2.ItemFansListBinding;

/**
 * The fans list (FansListActivity, as the user page opens it with the uid): one's own fans with
 * the follow-back state and the time they followed; another user's fans without the times.
 */
@RunWith(RobolectricTestRunner.class)
public class FansListActivityTest {

    /**
     * Started in setUp and stopped in tearDown, so each test gets its own backend and account.
     */
    private MineServer server;

    @Before
    public void setUp() throws Exception {
        // The constructor starts the backend and points the app's API host at it, so it must come
        // before the login.
        server = new MineServer();
        // 山间小路 (10001) is followed by 厨房日记 (10002) and 旧物新知 (10003), and follows 10003 back.
        server.login("13800000001");
    }

    @After
    public void tearDown() {
        // Besides stopping the backend, stop clears UserManager's account so the login does not
        // carry into the next test.
        server.stop();
    }

    @Test
    public void listsOwnFansWithTheirRelation() {
        FansListActivity activity = open("10001");
        assertEquals("我的粉丝", activity.getMBinding().topToolbar.title().getText().toString());
        RecyclerView list = activity.findViewById(R.id.list_view);
        // await idles the main looper and polls every 10 ms, up to 1000 tries. It waits for at
        // least 2 rows because 10001 has two fans.
        MineServer.await("the fans", () -> list.getAdapter().getItemCount() >= 2);
        // Without a measure and layout the RecyclerView binds no holders, and
        // findViewHolderForAdapterPosition would return null.
        layout(list);

        assertEquals("厨房日记", row(list, 0).tvUserName.getText().toString());
        // 10001 does not follow 10002, so the button offers 回粉. 10001 does follow 10003, so row 1
        // reads 互相关注.
        assertEquals("回粉", row(list, 0).btnFollow.getText().toString());
        assertEquals("旧物新知", row(list, 1).tvUserName.getText().toString());
        assertEquals("互相关注", row(list, 1).btnFollow.getText().toString());
        assertEquals(View.VISIBLE, row(list, 0).tvLikeTime.getVisibility());
    }

    @Test
    public void anotherUsersFansShowNoFollowTime() {
        FansListActivity activity = open("10003");
        assertEquals("TA的粉丝", activity.getMBinding().topToolbar.title().getText().toString());
        RecyclerView list = activity.findViewById(R.id.list_view);
        MineServer.await("the fans", () -> list.getAdapter().getItemCount() >= 1);
        layout(list);

        assertEquals("山间小路", row(list, 0).tvUserName.getText().toString());
        assertEquals(View.GONE, row(list, 0).tvLikeTime.getVisibility());
    }

    private static FansListActivity open(String uid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FansListActivity.class).putExtra("uid", uid);
        // setup() takes the activity through create, start and resume, which is when the list
        // request is made.
        return Robolectric.buildActivity(FansListActivity.class, intent).setup().get();
    }

    private static void layout(RecyclerView list) {
        // A measure spec of 0 is UNSPECIFIED. The fixed 1080x1920 bounds then give the list room
        // to lay out its first rows.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
    }

    private static ItemFansListBinding row(RecyclerView list, int position) {
        // The cast relies on the adapter's holder type. A position that has not been laid out
        // gives null here.
        return ((FansListAdapter.FansListHolder) list.findViewHolderForAdapterPosition(position)).getBinding();
    }
}
