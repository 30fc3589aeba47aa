/*
 * Password screen that turns teenager mode off. When the user completes the code, a signed-out
 * user is checked against the locally saved password, and a signed-in user is checked with a
 * VerifyPasswordRequest. Either success clears the teenager-mode state and goes through
 * completeClose, which reports the state, posts a close event and returns RESULT_OK with
 * close_mode_activity=true. The forget link leads to login or to the recovery page inherited from
 * the base class.
 */
package com.yixia.module.teenager.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixrorel.basic.view.ToastUtil;
import com.yixia.module.teenager.ui.R;
import com.yixia.module.teenager.ui.TeenagerDialogManager;
import com.yixia.module.teenager.ui.event.KidsEventBean;
import com.yixia.module.teenager.ui.view.PasswordView;

import java.util.HashMap;

import app.net.HttpClient;
import app.net.ResponseCallback;

import analytics.Analytics;

import response.VerifyPasswordResult;

import api.VerifyPasswordRequest;

import account.UserManager;

public class PasswordCloseActivity extends BaseForgetPswActivity implements View.OnClickListener {

    public PasswordView passwordView;
    public TextView titleView, descView,forgetView;

    @Override
    public boolean autoHideKeyboard() {
        return false;
    }

    @Override
    public boolean onInitData() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("from", "2");
        Analytics.report(1,"teen_select_page_show",map);
        return super.onInitData();
    }

    @Override
    public void onInitView() {
        super.onInitView();
        passwordView = findViewById(R.id.verify_code_password);
        titleView = findViewById(R.id.tv_password_title);
        descView = findViewById(R.id.tv_password_desc);
        forgetView = findViewById(R.id.tv_password_forget);
        titleView.setText("输入密码");
        descView.setText(getString(R.string.mpbusiness_addiction_verify_input_close_desc));
        forgetView.setVisibility(View.VISIBLE);

        String beforeMsg = getString(R.string.teenager_sdk_forget_password);
        SpannableStringBuilder builder = new SpannableStringBuilder(beforeMsg);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.get_back_password_color));
        // Colours the characters at indices 4 to 7 of the forget-password string; the resource
        // must be at least 8 characters long or setSpan throws.
        builder.setSpan(foregroundColorSpan, 4, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        forgetView.setText(builder);

        passwordView.setInputCompleteListener(new PasswordView.InputCompleteListener() {
            @Override
            public void onIncomplete() {

            }

            @Override
            public void onComplete() {
                // 关闭模式：若用户已开启模式且未登录，则进行本地密码验证；若用户已开启模式且已登录，则进行服务器密码校验
                if (!UserManager.getInstance().isLogin()){
                    String savedPsw = UserManager.teenagerMode().getPassword();
                    // getInputContent never returns null, so a null saved password never matches
                    // the input.
                    if (TextUtils.equals(savedPsw, getInputContent())) {
                        UserManager.teenagerMode().clear();
                        completeClose();
                    } else {
                        // Clearing lets the user type again from the first cell; the server path
                        // clears only on request failure, not on a wrong-password result.
                        passwordView.clear();
                        ToastUtil.showText(PasswordCloseActivity.this, getString(R.string.mpbusiness_addiction_verify_code_not_success));
                    }
                }else {
                    verifyPassword();
                }
            }
        });
        passwordView.requestInputFocus();
        // Keeps the soft keyboard shown, consistent with autoHideKeyboard returning false.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    public void onSetListener() {
        super.onSetListener();
        forgetView.setOnClickListener(this);
        findViewById(R.id.btn_back).setOnClickListener(this::closeOnClick);
    }

    /**
     * Trims whitespace and maps a null edit content to an empty string, so the comparisons that
     * use it never see null.
     */
    public final String getInputContent() {
        if(passwordView.getEditContent() != null){
            return passwordView.getEditContent().trim();
        }
        return "";
    }

    public final void closeOnClick(View v) {
        finish();
    }

    public final void completeClose() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("state", "0");
        Analytics.report(1,"teen_state",map);

        // Posts ACTION_CLOSE through TeenagerDialogManager in addition to the activity result,
        // which reaches only the caller.
        TeenagerDialogManager.getInstance().postKidsEvent(KidsEventBean.Action.ACTION_CLOSE);

        Intent intent = new Intent();
        intent.putExtra("close_mode_activity", true);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    public final void verifyPassword() {
        Log.e("TeenagerMode", "close target password verify");
        getDisposables().add(HttpClient.execute(new VerifyPasswordRequest(getInputContent()), new ResponseCallback<VerifyPasswordResult>() {
            @Override
            public void onSuccess(VerifyPasswordResult data) {
                // Only the string "1" counts as a correct password; any other value shows the
                // not-success toast and leaves the entered code in place.
                if (data.getResult().equals("1")) {
                    UserManager.teenagerMode().clear();
                    completeClose();
                } else {
                    ToastUtil.showText(PasswordCloseActivity.this, getString(R.string.mpbusiness_addiction_verify_code_not_success));
                }
            }

            @Override
            public void onWillComplete(int requestId) {

            }

            @Override
            public void onComplete(int requestId) {

            }

            @Override
            public void onFailure(int requestId, String message) {
                passwordView.clear();
                // Shows the message from the failed request as it was received, after clearing the
                // input.
                ToastUtil.showText(PasswordCloseActivity.this, message);
            }
        }));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The back button has its own listener through closeOnClick, so only the forget link
        // reaches this branch.
        if (v.getId() == R.id.tv_password_forget) {
            passwordView.clear();
            // Signed-out users are sent to login; the base class's onActivityResult then continues
            // into the eligibility check.
            if (!UserManager.getInstance().isLogin()){
                openLogin();
            }else {
                openForgetPswPage();
            }
        }
    }

    @Override
    public void onRequestData() {

    }
}
