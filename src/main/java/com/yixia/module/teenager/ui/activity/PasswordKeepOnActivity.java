/*
 * Password gate that lets a teenager-mode session continue. The entered code is checked locally
 * when the user is signed out, or through CheckOldPasswordRequest with a dialog callback when
 * signed in. A match calls TeenagerDialogManager.keepOn and finishes. Views are reached through
 * the view binding rather than findViewById, and onSetListener wires the forget link, the
 * completion listener and the top bar's back button.
 */
package com.yixia.module.teenager.ui.activity;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;

import com.ixrorel.basic.view.ToastUtil;
import com.yixia.module.teenager.core.bean.ModeInfoBean;
import com.yixia.module.teenager.ui.R;
import com.yixia.module.teenager.ui.TeenagerDialogManager;
import com.yixia.module.teenager.ui.view.PasswordView;

import java.util.HashMap;

import app.net.DialogCallback;
import app.net.HttpClient;

import analytics.Analytics;

import api.CheckOldPasswordRequest;

import account.UserManager;

public class PasswordKeepOnActivity extends BaseForgetPswActivity implements View.OnClickListener {

    public boolean verified = false;

    @Override
    public boolean autoHideKeyboard() {
        return false;
    }

    @Override
    public boolean onInitData() {
        // Reports a click with btnFrom=3 and a show with from=2 each time the data is initialised.
        HashMap<String, String> clickParams = new HashMap<String, String>();
        clickParams.put("btnFrom","3");
        Analytics.report(1,"teen_select_page_click",clickParams);

        HashMap<String, String> showParams = new HashMap<String, String>();
        showParams.put("from", "2");
        Analytics.report(1,"teen_select_page_show",showParams);
        return super.onInitData();
    }

    @Override
    public void onInitView() {
        super.onInitView();
        getMBinding().titleText.setText(getString(R.string.mpbusiness_addiction_verify_input_title2));
        getMBinding().passwordView.clear();
        getMBinding().passwordView.requestInputFocus();
        String beforeMsg = getString(R.string.teenager_sdk_forget_password);
        SpannableStringBuilder builder = new SpannableStringBuilder(beforeMsg);
        // Uses a fixed colour here instead of the colour resource; indices 4 to 7 must exist in
        // the string or setSpan throws.
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#478dff"));
        builder.setSpan(foregroundColorSpan, 4, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getMBinding().forgetText.setText(builder);

    }

    @Override
    public void onSetListener() {
        super.onSetListener();
        // initView only attaches the forget-link and completion listeners; the texts and focus are
        // set in onInitView.
        initView();
        getMBinding().topBar.leftBtn().findViewById(R.id.btn_back).setOnClickListener(this::closeOnClick);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

    }

    public void initView() {
        getMBinding().forgetText.setOnClickListener(this);
        getMBinding().passwordView.setInputCompleteListener(new PasswordView.InputCompleteListener() {
            @Override
            public void onIncomplete() {

            }

            @Override
            public void onComplete() {
                if (!UserManager.getInstance().isLogin()){
                    // 若用户未登录，即本地模式，则进行本地密码校验；若用户已登录，则进行服务器密码校验
                    String savedPsw = UserManager.teenagerMode().getPassword();
                    // A wrong local code leaves the input as typed, while the server path clears
                    // it on a wrong code.
                    if (!TextUtils.equals(savedPsw, getInputContent())) {
                        ToastUtil.showText(PasswordKeepOnActivity.this, getString(R.string.mpbusiness_addiction_verify_code_not_success));
                    } else {
                        // keepOn runs before finish on both the local and the server path.
                        TeenagerDialogManager.getInstance().keepOn();
                        finish();
                    }
                }else {
                    verifyOldPassword();
                }
            }
        });
    }

    private String getInputContent() {
        if(getMBinding().passwordView.getEditContent() != null){
            return getMBinding().passwordView.getEditContent().trim();
        }
        return "";
    }

    private void closeOnClick(View v) {
        finish();
    }

    public final void verifyOldPassword() {
        CheckOldPasswordRequest checkRequest = new CheckOldPasswordRequest(0);
        checkRequest.addParams("oldPassword",getInputContent());
        getDisposables().add(HttpClient.execute(checkRequest, new DialogCallback<ModeInfoBean>(0) {
            @Override
            public void onSuccess(ModeInfoBean data) {
                // Code 1 means the old password matched; the returned bean is not read.
                if (checkRequest.result().getCode() == 1) {
                    TeenagerDialogManager.getInstance().keepOn();
                    finish();
                } else {
                    getMBinding().passwordView.clear();
                    ToastUtil.showText(PasswordKeepOnActivity.this, getString(R.string.mpbusiness_addiction_verify_code_not_success));
                }
            }

            @Override
            public void onFailure(int requestId, String message) {
                // Shows the failure message without clearing the input.
                ToastUtil.showText(PasswordKeepOnActivity.this, message);
            }
        }));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int vid = v.getId();
        // The click is matched by the tv_password_forget id, so the bound forgetText view must
        // carry that id for this branch to run.
        if (vid == R.id.tv_password_forget) {
            getMBinding().passwordView.clear();
            if (!UserManager.getInstance().isLogin()){
                openLogin();
            }else {
                openForgetPswPage();
            }
        }else if (vid == R.id.iv_back){
            onBackPressed();
        }
    }

    @Override
    public void onRequestData() {

    }
}
