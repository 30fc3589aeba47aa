package com.yixia.youguo.page.follow;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yixia.youguo.R;
import com.yixia.youguo.page.follow.adapter.UserMainAdapter;
import com.yixia.youguo.page.mine.MineServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.binding2.SubscribeChannelDetailItemBinding;
import app.binding2.UserMainWidgetLayoutBinding;

/**
 * Another user's page: /home/user with the caller's uid opens UserMainActivity, whose fragment
 * loads the user (/user/user/space) and then the user's works (/media/media/userMediaList); a
 * refresh after a change binds the first row to the next video.
 */
@RunWith(RobolectricTestRunner.class)
public class UserMainActivityTest {

    private MineServer server;
    private ActivityController<UserMainActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = new MineServer();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.destroy();
        }
        server.stop();
    }

    @Test
    public void routeOpensTheUsersPageWithTheirVideos() throws Exception {
        FragmentActivity caller = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ARouter.getInstance().build("/home/user").withString("uid", "10002").navigation(caller);
        Intent opened = shadowOf(caller).getNextStartedActivity();
        assertEquals(UserMainActivity.class.getName(), opened.getComponent().getClassName());

        controller = Robolectric.buildActivity(UserMainActivity.class, opened).setup();
        UserMainActivity page = controller.get();
        RecyclerView list = page.findViewById(R.id.list_view);
        MineServer.await("the user's videos", () -> list.getAdapter() instanceof UserMainAdapter
                && ((UserMainAdapter) list.getAdapter()).size() == 3);
        assertEquals("3个视频", ((TextView) page.findViewById(R.id.tvVideoNumber)).getText().toString());
        // 10002 has no domain: its line stays hidden.
        UserMainWidgetLayoutBinding head = DataBindingUtil.getBinding(((ViewGroup) page.findViewById(R.id.userMainWidget)).getChildAt(0));
        assertEquals(View.GONE, head.tvDomainName.getVisibility());
        // the collapsed top bar (shown once the header scrolls away) carries the user's name too
        assertEquals("厨房日记", ((TextView) page.findViewById(R.id.userMainWidgetTop).findViewById(R.id.tvUserName)).getText().toString());

        // the owner deletes the newest one: a refresh binds the first row again, to the next video
        server.call(server.token("13800000002"), "/media/media/batchDeleteMedia", "mediaIds=20003");
        ((UserMainFragment) page.getSupportFragmentManager().findFragmentById(R.id.frame_body)).loadData(true);
        MineServer.await("the videos left", () -> ((UserMainAdapter) list.getAdapter()).size() == 2);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        SubscribeChannelDetailItemBinding first = DataBindingUtil.getBinding(list.getChildAt(0));
        assertEquals("手擀面", first.titleText.getText().toString());
    }
}
