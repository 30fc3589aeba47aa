/*
 * Shared base for the teenager-mode password screens, which all inflate the same password layout
 * and reuse its forget-password flow. A subclass calls openForgetPswPage when the user is signed
 * in, or openLogin when the user is signed out. After login returns, onActivityResult runs
 * forgetPswEligibilityVerify, while the main-thread RefreshEvent subscriber opens the page
 * directly. openForgetPswPage reports two analytics events and routes to the common web view,
 * using the forget-password protocol URL from the user config.
 */
package com.yixia.module.teenager.ui.activity;

import android.content.Intent;
import android.text.Html;
import android.view.View;

import androidx.annotation.Nullable;

import org.greenrobot.eventbus.Subscribe;

import app.net.DialogCallback;
import app.net.HttpClient;

import com.yixia.module.common.core.BaseActivity;
import com.yixia.module.teenager.core.bean.ModeInfoBean;
import com.yixia.module.teenager.ui.R;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

import analytics.Analytics;

import event.RefreshEvent;

import api.GetModeInfoRequest;
import api.GetModeStatusRequest;

import account.UserManager;

import app.teenager.binding.PasswordCloseBinding;

public abstract class BaseForgetPswActivity extends BaseActivity<PasswordCloseBinding> implements View.OnClickListener {

    @Override
    public void onRequestData() {

    }

    /**
     * Reports the page-show event with from=3 and the click event with btnFrom=6 before
     * navigating, so each opening of the recovery page is counted both ways.
     */
    public void openForgetPswPage() {
        HashMap<String, String> showParams = new HashMap<String, String>();
        showParams.put("from", "3");
        Analytics.report(1, "teen_select_page_show", showParams);

        HashMap<String, String> clickParams = new HashMap<String, String>();
        clickParams.put("btnFrom", "6");
        Analytics.report(1, "teen_select_page_click", clickParams);

        ARouter.getInstance().build("/common/webview")
                .withString("url", UserManager.getInstance().getConfig().getProtocols().getForgetPwdY())
                .withString("title","找回密码").navigation();
    }

    // 忘记密码功能的准入检测
    public void forgetPswEligibilityVerify() {
        // A signed-out user gets no request and nothing happens here; subclasses send such users
        // to openLogin instead.
        if (UserManager.getInstance().isLogin()) {
            getDisposables().add(HttpClient.execute(new GetModeStatusRequest(0), new DialogCallback<ModeInfoBean>(0) {
                @Override
                public void onSuccess(ModeInfoBean data) {
                    // Status "2" opens the page straight away. Any other status, or a null bean,
                    // sends a second request with the locally saved password, and the page opens
                    // only if that request succeeds.
                    if (data != null && !"".equals(data.getStatus()) && "2".equals(data.getStatus())) {
                        openForgetPswPage();
                    } else {
                        // 模式状态不符，进行模式信息检测
                        getDisposables().add(HttpClient.execute(new GetModeInfoRequest(UserManager.teenagerMode().getPassword()), new DialogCallback<ModeInfoBean>(0) {
                            @Override
                            public void onSuccess(ModeInfoBean data) {
                                openForgetPswPage();
                            }
                        }));
                    }
                }
            }));
        }
    }

    // 跳转登录页面
    public void openLogin() {
        // Passes this activity as the source, so the result comes back through onActivityResult
        // below.
        ARouter.getInstance().build("/home/login").withInt("from",1).navigation(this);
    }

    @Override
    public int layoutRes() {
        return R.layout.teenager_sdk_activity_password_close;
    }

    @Override
    public boolean onInitData() {
        return true;
    }

    @Override
    public void onInitView() {

    }

    @Override
    public void onSetListener() {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * @description 高亮文本
     */
    public void highlightText(String content, String target, String color) {
        content = content.replace(target, "<font color="+color+">"+target+"</font>");
        Html.fromHtml(content);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every returning activity, whatever the request or result code, so coming back
        // from login leads into the eligibility check.
        forgetPswEligibilityVerify();
    }

    // 登录回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(RefreshEvent event) {
        // Opens the page without the status check done by forgetPswEligibilityVerify; a null event
        // or a refresh that is not a login is ignored.
        if(event != null && event.isLogin()){
            openForgetPswPage();
        }
    }
}
