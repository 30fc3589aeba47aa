/*
 * Three-step screen that changes the teenager-mode password: verify the old code, enter a new one,
 * then enter it again. The step field records the current stage, and goToStep is the only place
 * that changes it, resetting the input and the texts each time. Old-code checks run locally when
 * the user is signed out and through CheckOldPasswordRequest when signed in. The confirm step
 * saves the new password locally or sends UpdatePasswordRequest, in both cases only while teenager
 * mode is open. oldPassword carries the verified old code into the update request.
 */
package com.yixia.module.teenager.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixrorel.basic.view.ToastUtil;
import com.yixia.module.teenager.core.bean.ModeInfoBean;
import com.yixia.module.teenager.ui.R;
import com.yixia.module.teenager.ui.view.PasswordView;

import java.util.HashMap;

import app.net.HttpClient;
import app.net.ResponseCallback;

import analytics.Analytics;

import api.CheckOldPasswordRequest;
import api.UpdatePasswordRequest;

import account.UserManager;

public class PasswordEditActivity extends BaseForgetPswActivity implements View.OnClickListener {

    public PasswordView passwordView;
    public TextView titleView, descView,forgetView;

    /**
     * Holds the old code once it passes the check; it is set to empty after a failed check.
     */
    public String oldPassword;
    /**
     * Set when the second step completes and compared with the input on the third step.
     */
    public String newPassword;
    /**
     * Current step, one of the STEP_ constants below; it starts at STEP_VERIFY_OLD and is updated
     * only by goToStep.
     */
    public int step = 0;
    public static final int STEP_VERIFY_OLD = 0;
    public static final int STEP_INPUT_NEW  = 1;
    public static final int STEP_CONFIRM_NEW = 2;
    public boolean closeRequested = false;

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

        String forgetPsw = getString(R.string.teenager_sdk_forget_password);
        SpannableStringBuilder ssb = new SpannableStringBuilder(forgetPsw);
        ForegroundColorSpan fcs = new ForegroundColorSpan(getResources().getColor(R.color.get_back_password_color));
        ssb.setSpan(fcs, 4, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        forgetView.setText(ssb);
       // Shows the old-password texts and sets step to STEP_VERIFY_OLD.
       goToStep(STEP_VERIFY_OLD);
    }

    @Override
    public void onSetListener() {
        super.onSetListener();
        forgetView.setOnClickListener(this);

        findViewById(R.id.btn_back).setOnClickListener(this::closeOnClick);
        passwordView.setInputCompleteListener(new PasswordView.InputCompleteListener() {
            @Override
            public void onIncomplete() {

            }

            @Override
            public void onComplete() {
                // 若用户未登录，即本地模式，则进行本地密码校验；若用户已登录，则进行服务器密码校验
                switch (step) {
                    case STEP_VERIFY_OLD:
                        if (!UserManager.getInstance().isLogin()){
                            String savedPassword = UserManager.teenagerMode().getPassword();
                            if (TextUtils.equals(savedPassword, getInputContent())) {
                                oldPassword = savedPassword;
                                goToStep(STEP_INPUT_NEW);
                            } else {
                                // A local mismatch keeps the current step and does not clear the
                                // input here.
                                oldPassword = "";
                                ToastUtil.showText(PasswordEditActivity.this, getString(R.string.mpbusiness_addiction_verify_code_not_success));
                            }
                        }else {
                            verifyOldPassword();
                        }
                        break;
                    case STEP_INPUT_NEW:
                        // Any complete entry is accepted as the new password; it is not compared
                        // with the old one.
                        newPassword = passwordView.getEditContent().trim();
                        goToStep(STEP_CONFIRM_NEW);
                        break;
                    case STEP_CONFIRM_NEW:
                        // 再次输入密码的时候需要进行检测
                        if (getInputContent().equals(newPassword)){
                            if (!UserManager.getInstance().isLogin()){
                                // When teenager mode is not open, nothing is saved and the screen
                                // stays open, for signed-in and signed-out users alike.
                                if (UserManager.teenagerMode().isOpen()){
                                    UserManager.teenagerMode().setPassword(newPassword);
                                    Intent intent = new Intent();
                                    // The local path reports close_mode_activity=true and the
                                    // server path reports false; the caller reads this extra from
                                    // the result intent.
                                    intent.putExtra("close_mode_activity", true);
                                    setResult(Activity.RESULT_OK, intent);
                                    finish();
                                    ToastUtil.showText(PasswordEditActivity.this, getString(R.string.mpbusiness_addiction_verify_code_update_success));
                                }
                            }else if (UserManager.teenagerMode().isOpen()){
                                UpdatePasswordRequest request = new UpdatePasswordRequest(oldPassword,newPassword);
                                getDisposables().add(HttpClient.execute(request, new ResponseCallback<ModeInfoBean>() {
                                    @Override
                                    public void onWillComplete(int requestId) {

                                    }

                                    @Override
                                    public void onSuccess(ModeInfoBean data) {
                                        // Success is judged by the request's result code 1, not by
                                        // the returned bean, which is not read.
                                        if (request.result().getCode() == 1) {
                                            ToastUtil.showText(PasswordEditActivity.this, getString(R.string.mpbusiness_addiction_verify_code_update_success));
                                            Intent intent = new Intent();
                                            intent.putExtra("close_mode_activity", false);
                                            setResult(Activity.RESULT_OK, intent);
                                            finish();
                                        } else {
                                            ToastUtil.showText(PasswordEditActivity.this, getString(R.string.mpbusiness_addiction_verify_code_set_failed));
                                        }
                                    }

                                    @Override
                                    public void onComplete(int requestId) {

                                    }

                                    @Override
                                    public void onFailure(int requestId, String message) {
                                        // An empty failure message shows no toast.
                                        if (!TextUtils.isEmpty(message)){
                                            ToastUtil.showText(PasswordEditActivity.this, message);
                                        }
                                    }
                                }));
                            }
                        }else {
                            ToastUtil.showText(PasswordEditActivity.this, "密码输入不一致");
                        }
                        // Reported on every confirm attempt, whether or not the entries matched,
                        // the save succeeded or the mode was open.
                        HashMap<String, String> map = new HashMap<String, String>();
                        map.put("btnFrom","5");
                        Analytics.report(1,"teen_select_page_click",map);
                        break;
                }
            }
        });
        passwordView.requestInputFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    private String getInputContent() {
        if(passwordView.getEditContent() != null){
            return passwordView.getEditContent().trim();
        }
        return "";
    }

    private void closeOnClick(View v) {
        finish();
    }



    private void verifyOldPassword() {
        // Stored before the request so the update step can send it. A non-1 code in onSuccess and
        // any onFailure both reset it to empty.
        oldPassword = getInputContent();
        CheckOldPasswordRequest request = new CheckOldPasswordRequest(0);
        request.addParams("oldPassword",getInputContent());
        getDisposables().add(HttpClient.execute(request, new ResponseCallback<ModeInfoBean>() {
            @Override
            public void onWillComplete(int requestId) {

            }

            @Override
            public void onSuccess(ModeInfoBean data) {
                // Code 1 moves on to the new-password step, and goToStep also clears the typed old
                // code.
                if (request.result().getCode() == 1) {
                    goToStep(STEP_INPUT_NEW);
                } else {
                    oldPassword = "";
                    ToastUtil.showText(PasswordEditActivity.this, getString(R.string.mpbusiness_addiction_verify_code_not_success));
                }
            }

            @Override
            public void onComplete(int requestId) {

            }

            @Override
            public void onFailure(int requestId, String message) {
                oldPassword = "";
                // Clears the input only when the request fails; a wrong old code from a successful
                // request leaves the input in place.
                passwordView.clear();
                ToastUtil.showText(PasswordEditActivity.this, getString(R.string.mpbusiness_addiction_verify_code_not_success));
            }
        }));
    }

    /**
     * Sets the title, description and forget-link visibility for the target step, then clears and
     * refocuses the input, and records the step last. Any other value changes only the input and
     * the step.
     */
    public final void goToStep(int targetStep) {
        switch (targetStep) {
            case STEP_VERIFY_OLD:
                titleView.setText(getString(R.string.mpbusiness_addiction_verify_input_old_title));
                descView.setText(getString(R.string.mpbusiness_addiction_verify_input_old_desc));
                forgetView.setVisibility(View.VISIBLE);
                break;
            case STEP_INPUT_NEW:
                titleView.setText("输入新密码");
                descView.setText(getString(R.string.mpbusiness_addiction_verify_input_old_desc));
                forgetView.setVisibility(View.GONE);
                break;
            // Leaves forgetView as the previous step set it, so it stays hidden after
            // STEP_INPUT_NEW.
            case STEP_CONFIRM_NEW:
                titleView.setText(getString(R.string.mpbusiness_addiction_verify_title));
                descView.setText(getString(R.string.mpbusiness_addiction_verify_desc));
                break;
        }
        passwordView.clear();
        passwordView.requestInputFocus();
        step = targetStep;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_password_forget) {
            passwordView.clear();
            if (!UserManager.getInstance().isLogin()){
                openLogin();
            }else {
                openForgetPswPage();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Wipes any partly typed code when the screen leaves the foreground; step, oldPassword and
        // newPassword are kept.
        passwordView.clear();
    }

    @Override
    public void onRequestData() {

    }

}
