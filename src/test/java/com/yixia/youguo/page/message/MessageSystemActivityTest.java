/*
 * Logs in a new user and opens the group-4 system list, expecting a certification invite at row 0
 * above a welcome message at row 1. The invite's link first starts DomainListActivity. After the
 * locally held member's domain status is set to 1, a second click starts nothing and shows a toast
 * instead.
 */
package com.yixia.youguo.page.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yixia.youguo.R;
import com.yixia.youguo.page.message.activity.MessageSystemActivity;
import com.yixia.youguo.page.message.adapter.MessageSystemAdapter;
import com.yixia.youguo.page.mine.MineServer;
import com.yixia.youguo.page.verify.DomainListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


import account.UserManager;

/**
 * System messages (the messages tab's group 4): a new user's welcome and the invitation to the
 * domain certification, whose link goes through UriRouter, unless the user has certified already.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageSystemActivityTest {

    private MineServer server;

    @Before
    public void setUp() throws Exception {
        server = new MineServer();
        server.login("13900000001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void linkOpensTheDomainCertificationOnce() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageSystemActivity.class)
                .putExtra("groupId", "4").putExtra("group_name", "系统通知");
        MessageSystemActivity activity = Robolectric.buildActivity(MessageSystemActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.list_view);
        MineServer.await("the messages", () -> list.getAdapter().getItemCount() >= 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        assertEquals("欢迎", row(list, 1).tvMessageTitle.getText().toString());
        // The welcome has no link, so its detail group is gone, not just invisible.
        assertEquals(View.GONE, row(list, 1).messageDetailGroup.getVisibility());
        app.binding2.ItemSystemMessageBinding invite = row(list, 0);
        assertEquals("领域认证", invite.tvMessageTitle.getText().toString());
        assertEquals(View.VISIBLE, invite.messageDetailGroup.getVisibility());

        // Starts from the link are recorded on the application's shadow.
        Application app = RuntimeEnvironment.getApplication();
        invite.tvMessageDetail.performClick();
        assertEquals(DomainListActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // Once certified (or under review), the link opens nothing and says so.
        UserManager.getInstance().getMember().setDomainStatus(1);
        invite.tvMessageDetail.performClick();
        // getNextStartedActivity already took the first start off the queue, so null here means
        // the second click started nothing.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("不能重复认证", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
    }

    private static app.binding2.ItemSystemMessageBinding row(RecyclerView list, int position) {
        return ((MessageSystemAdapter.SystemMessageHolder) list.findViewHolderForAdapterPosition(position)).getBinding();
    }
}
