package com.yixia.youguo.page.member;

import static com.yixia.youguo.page.member.MemberActivityTest.find;
import static com.yixia.youguo.page.member.MemberActivityTest.texts;
import static com.yixia.youguo.page.mine.MineServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;
import com.lorsanix.player.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.yixia.youguo.R;
import com.yixia.youguo.page.member.adapter.MemberAdapter;
import com.yixia.youguo.page.member.fragment.PayErrorFragment;
import com.yixia.youguo.page.member.fragment.PayFragment;
import com.yixia.youguo.page.member.fragment.PaySucFragment;
import com.yixia.youguo.page.member.viewmodel.PayViewModel;
import com.yixia.youguo.page.mine.MineServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import account.UserManager;

/**
 * A plan chosen on the member page goes to the pay page, which lists the payment methods,
 * creates the order and asks its pay parameters; Alipay (a stand-in) and WeChat Pay (its served SDK,
 * no app to confirm) leave the order unpaid and the failure page shows; only once the server has the
 * order paid (marked by this test) does a WeChat success answer show the success page, and the
 * member page reloads the user as a member.
 */
@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {

    private MineServer server;
    private MemberActivity member;
    private ActivityController<PayActivity> payPage;

    @Before
    public void setUp() throws Exception {
        server = new MineServer();
        server.login("13800000022");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The pay page as the member page's video tab opens it for its first plan (连续包月, type 1). */
    private PayActivity openPayPage() {
        member = Robolectric.buildActivity(MemberActivity.class).setup().get();
        ((ViewPager2) member.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        View root = member.findViewById(android.R.id.content);
        await("the video plans", () -> texts(root).contains("年卡"));
        find(root, MemberAdapter.class).findViewById(R.id.btnRegisterMember).performClick();

        Intent intent = shadowOf(member).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), intent.getComponent().getClassName());
        payPage = Robolectric.buildActivity(PayActivity.class, intent).setup();
        PayActivity pay = payPage.get();
        await("the payment methods", () -> texts(pay.findViewById(R.id.recycler_pay_list)).contains("支付宝"));
        return pay;
    }

    private static void choose(PayActivity pay, String method) {
        RecyclerView list = pay.findViewById(R.id.recycler_pay_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (texts(row).contains(method)) {
                row.performClick();
                pay.findViewById(R.id.btn_confirm).performClick();
                return;
            }
        }
        throw new AssertionError(method + " is not offered");
    }

    private static Fragment top(PayActivity pay) {
        return pay.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** The order the pay page asked pay parameters for. */
    private static String orderId(PayActivity pay) {
        PayFragment form = (PayFragment) pay.getSupportFragmentManager().getFragments().get(0);
        PayViewModel model = new ViewModelProvider(form).get(PayViewModel.class);
        await("the pay parameters", () -> model.getGetParam().data().getValue() != null);
        return model.getGetParam().data().getValue().getData().getOrderId();
    }

    private void installWeChat() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Not WeChat's signature: the SDK finds the app but takes nothing from it.
        weChat.signatures = new Signature[]{new Signature("00")};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    /** WeChat's answer to the pay request, as the SDK hands it to the app's entry activity. */
    private static void weChatAnswers(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(resp);
    }

    @Test
    public void alipayEndsUnpaidOnTheFailurePage() throws Exception {
        PayActivity pay = openPayPage();
        choose(pay, "支付宝");

        await("the failure page", () -> top(pay) instanceof PayErrorFragment);
        JsonObject order = server.call("/user/pay/getOrderPayParam", "orderId=" + orderId(pay) + "&payType=1");
        assertEquals(0, order.getAsJsonObject("data").get("status").getAsInt());
        assertEquals(1, order.getAsJsonObject("data").get("amount").getAsInt() / 1500);
    }

    @Test
    public void weChatIsRefusedWhenItIsNotInstalled() {
        PayActivity pay = openPayPage();
        choose(pay, "微信支付");

        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("未安装微信", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertNull(new ViewModelProvider(pay.getSupportFragmentManager().getFragments().get(0))
                .get(PayViewModel.class).getBuildOrder().data().getValue());
        assertTrue(top(pay) instanceof PayFragment);
    }

    @Test
    public void onlyAnOrderThePaymentConfirmedMakesAMember() {
        installWeChat();
        PayActivity pay = openPayPage();
        choose(pay, "微信支付");
        String orderId = orderId(pay);

        // WeChat's own failure answer: the order stays unpaid.
        weChatAnswers(-1);
        await("the failure page", () -> top(pay) instanceof PayErrorFragment);
        assertEquals(0, UserManager.getInstance().getUser().getVipInfo().getLevel());

        server.server.markOrderPaid(orderId);
        // WeChat is on top while the user pays: the pay page is stopped and its state saved.
        payPage.pause().stop().saveInstanceState(new Bundle());
        weChatAnswers(0);
        await("the success page", () -> top(pay) instanceof PaySucFragment);
        await("the member page's reload", () -> UserManager.getInstance().getUser().getVipInfo().getLevel() == 1);
    }
}
