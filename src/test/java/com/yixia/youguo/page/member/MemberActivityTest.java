/*
 * Drives the member page under Robolectric against a fresh MineServer that is logged in as one
 * user, and checks what the page renders after each load. The test polls the whole view tree's
 * texts until the AI tab is filled. It then switches the pager to its second tab and waits first
 * for the video plans, then for the MemberAdapter to hold three rows. The static helpers texts and
 * find walk the view tree depth first, and PayActivityTest also uses them.
 */
package com.yixia.youguo.page.member;

import static com.yixia.youguo.page.mine.MineServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.yixia.youguo.R;
import com.yixia.youguo.page.member.adapter.MemberAdapter;
import com.yixia.youguo.page.mine.MineServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The member page shows the AI plans and privileges, then on its video tab the video plans,
 * privileges and the user's membership state, from /youguo/user/pay/*.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberActivityTest {

    private MineServer server;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own server and a logged-in user, and tearDown stops that server after
        // every test.
        server = new MineServer();
        server.login("13800000021");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Every text the views under root show. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        // Texts are collected depth first, in child order. Visibility is not checked, so text from
        // hidden views is included too.
        if (root instanceof TextView) {
            out.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    /** The list under root whose adapter is of the given class. */
    static RecyclerView find(View root, Class<?> adapter) {
        // isInstance is false for a null adapter, so a list with no adapter is not matched.
        // Because RecyclerView is a ViewGroup, the search still goes on into its children.
        if (root instanceof RecyclerView && adapter.isInstance(((RecyclerView) root).getAdapter())) {
            return (RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) root).getChildAt(i), adapter);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null means no list under root has an adapter of that class.
        return null;
    }

    @Test
    public void showsPlansPrivilegesAndTheUsersState() {
        MemberActivity page = Robolectric.buildActivity(MemberActivity.class).setup().get();
        View root = page.findViewById(android.R.id.content);

        // texts(root) is rebuilt on every poll so that views bound after a load are seen, and both
        // strings must be present in the same snapshot.
        await("the AI plans and privileges", () -> texts(root).contains("AI创作月卡") && texts(root).contains("AI成片"));

        ((ViewPager2) page.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        // 年卡 only appears once the video tab has loaded its plans.
        await("the video plans", () -> texts(root).contains("年卡"));
        assertTrue(texts(root).contains(page.getString(R.string.member_have_not_get)));
        MemberAdapter rows = (MemberAdapter) find(root, MemberAdapter.class).getAdapter();
        // Waiting for exactly three rows makes the getItem(1) and getItem(2) calls below safe: row
        // 1 holds the privileges and row 2 the videos.
        await("the video privileges and videos", () -> rows.size() == 3);
        assertEquals("会员专享片", rows.getItem(1).getRightsList().get(0).getTitle());
        assertFalse(rows.getItem(2).getVideosList().isEmpty());
    }
}
