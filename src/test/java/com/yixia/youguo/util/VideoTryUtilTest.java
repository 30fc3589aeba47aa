/*
 * Checks VideoTryUtil against the local MineServer. A non-member logs in in setUp, and each test
 * reads the first entry of the member-videos list as the app's bean. The first test pins the exact
 * trial cutoff, and the second moves the account from an unpaid order to a paid one.
 */
package com.yixia.youguo.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.yixia.module.common.bean.ContentMediaVideoBean;
import com.yixia.youguo.page.mine.MineServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import account.UserManager;

/**
 * A member video (payType 1) as the server lists it plays for a non-member only to
 * its trial time; nothing but a paid order makes the user a member, whose plays are not cut.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoTryUtilTest {

    private static final String PHONE = "13800000023";
    private MineServer server;

    @Before
    public void setUp() throws Exception {
        server = new MineServer();
        server.login(PHONE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The first video of the member-videos list, as the app's bean. */
    private ContentMediaVideoBean memberVideo() throws Exception {
        JsonObject page = server.call("/youguo/user/pay/membershipPrivilegesVideos", "").getAsJsonObject("data");
        JsonElement content = page.getAsJsonArray("list").get(0).getAsJsonObject().get("content");
        return new Gson().fromJson(content, ContentMediaVideoBean.class);
    }

    @Test
    public void aNonMembersPlayEndsAtTheTrialTime() throws Exception {
        ContentMediaVideoBean video = memberVideo();
        long trial = video.getMediaExtInfo().getTrialDuration();

        assertEquals(1, video.getMediaExtInfo().getPayType());
        assertTrue(VideoTryUtil.INSTANCE.isNeedTry(video));
        assertTrue(VideoTryUtil.INSTANCE.isNeedOpenVip(video));
        // With a trial of T ms, position T-2000 still plays and T-1999 counts as ended, so the cut
        // comes 2000 ms before the trial time.
        assertFalse(VideoTryUtil.INSTANCE.isVideoTryEnd(video, trial - 2000));
        assertTrue(VideoTryUtil.INSTANCE.isVideoTryEnd(video, trial - 1999));
    }

    @Test
    public void onlyAPaidOrderLiftsTheTrial() throws Exception {
        JsonObject order = server.call("/youguo/user/pay/createOrder", "type=1").getAsJsonObject("data");
        // Logging in again refreshes the user record, so the check below sees the account with its
        // order still unpaid.
        server.login(PHONE);
        assertTrue("an unpaid order makes no member", VideoTryUtil.INSTANCE.isNeedTry(memberVideo()));

        server.server.markOrderPaid(order.get("orderId").getAsString());
        // Logging in once more picks up the paid order; the video is fetched again after it.
        server.login(PHONE);
        ContentMediaVideoBean video = memberVideo();

        assertEquals(1, UserManager.getInstance().getUser().getVipInfo().getLevel());
        assertFalse(VideoTryUtil.INSTANCE.isNeedTry(video));
        // For a member, not even the exact trial time ends the play.
        assertFalse(VideoTryUtil.INSTANCE.isVideoTryEnd(video, video.getMediaExtInfo().getTrialDuration()));
    }
}
