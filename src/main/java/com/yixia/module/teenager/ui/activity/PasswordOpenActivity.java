/*
 * Walks the user through setting a teenager-mode password in two passes on one screen. The first
 * complete entry is stored in firstPassword and the view is cleared. A second entry must then
 * match it before the next button gets its click handler. changeStep swaps the title, description
 * and button state and records the current pass in step, which the input listener reads to decide
 * what a completed entry means. On confirm, a logged-in user's password is sent to the server and
 * applied only if the reply's status is "2", while a logged-out user skips the request.
 * completeOpen saves the password locally, posts the open event and returns RESULT_OK to the
 * caller.
 */
package com.yixia.module.teenager.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.ixrorel.basic.view.ToastUtil;
import com.yixia.module.common.core.BaseActivity;
import com.yixia.module.teenager.core.bean.ModeInfoBean;
import com.yixia.module.teenager.ui.R;
import com.yixia.module.teenager.ui.TeenagerDialogManager;
import com.yixia.module.teenager.ui.event.KidsEventBean;
import com.yixia.module.teenager.ui.view.PasswordView;

import java.util.HashMap;

import api.ModeOpenRequest;
import app.teenager.binding.PasswordOpenBinding;
import app.net.HttpClient;
import app.net.ResponseCallback;

import analytics.Analytics;

import account.UserManager;

/**
 * @description 设置密码
 */
public class PasswordOpenActivity extends BaseActivity<PasswordOpenBinding> {
    // 输入密码
    public static final int modeInput = 0;
    // 确认密码
    public static final int modeConfirm = 1;

    /**
     * Holds the trimmed first entry; this is the value that gets sent to the server and saved,
     * while the confirmation entry is only compared against it.
     */
    public String firstPassword;
    /**
     * Read by the input listener to choose between storing and comparing; only changeStep writes
     * it, and only after it has redrawn the screen.
     */
    public int step = modeInput;

    @Override
    public int layoutRes() {
        return R.layout.teenager_sdk_activity_password_open;
    }

    @Override
    public boolean onInitData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("from", "2");
        // Reports the page show with source "2", the same event that SetKidsModeActivity reports
        // with "1".
        Analytics.report(1, "teen_select_page_show", map);

        return true;
    }

    @Override
    public void onInitView() {
        // 软键盘始终弹出
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        // Starts in the first-entry pass, which hides the next button and focuses the empty
        // password view.
        changeStep(modeInput);


        getMBinding().passwordView.setInputCompleteListener(new PasswordView.InputCompleteListener() {
            @Override
            public void onComplete() {
                // Called when the password view reports a full entry; step decides whether this
                // entry is the first one or the confirmation.
                switch (step) {
                    case modeInput: {
                        firstPassword = getMBinding().passwordView.getEditContent().trim();
                        changeStep(modeConfirm);
                        break;
                    }
                    case modeConfirm: {
                        // A mismatch only shows a toast and leaves the confirm pass in place, so
                        // the user edits the second entry without re-entering the first.
                        if (getInputPassword().equals(firstPassword)) {
                            getMBinding().nextButton.setSelected(true);
                            // The click handler is attached only after a matching confirmation, so
                            // tapping next before that triggers nothing from this code.
                            getMBinding().nextButton.setOnClickListener(this::onConfirmClick);
                        } else {
                            ToastUtil.showToast(PasswordOpenActivity.this, R.string.mpbusiness_addiction_verify_code_not_same);
                        }
                        break;
                    }
                }
            }

            @Override
            public void onIncomplete() {
                // Deleting a digit deselects the button, undoing the selected look set by
                // changeStep or by a match.
                getMBinding().nextButton.setSelected(false);
            }

            private void onConfirmClick(View view) {
                // Logged-out users finish locally, with no server request and no click report.
                if (!UserManager.getInstance().isLogin()) {
                    completeOpen();
                } else {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("btnFrom", "4");
                    Analytics.report(1, "teen_select_page_click", map);

                    // 请求接口
                    requestSetPassword();
                }
            }
        });
    }


    @Override
    public void onRequestData() {

    }

    @Override
    public void onSetListener() {
        findViewById(R.id.btn_back).setOnClickListener(this::onBackClick);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public boolean autoHideKeyboard() {
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing on pause means a returning user retypes the current pass; step is not reset, so
        // in the confirm pass firstPassword is still kept.
        getMBinding().passwordView.clear();
    }

    /**
     * 获取输入的密码
     */
    private String getInputPassword() {
        // Returns an empty string rather than null, so the equals comparison against firstPassword
        // never throws.
        if (getMBinding().passwordView.getEditContent() != null) {
            return getMBinding().passwordView.getEditContent().trim();
        }
        return "";
    }

    private void onBackClick(View view) {
        finish();
    }


    private void changeStep(int step) {
        switch (step) {
            case modeInput: {
                getMBinding().titleText.setText(getString(R.string.mpbusiness_addiction_verify_input_title));
                getMBinding().descText.setText(getString(R.string.mpbusiness_addiction_verify_input_desc));
                getMBinding().nextButton.setVisibility(View.INVISIBLE);
                break;
            }
            case modeConfirm: {
                getMBinding().titleText.setText(getString(R.string.mpbusiness_addiction_verify_title));
                getMBinding().descText.setText(getString(R.string.mpbusiness_addiction_verify_desc));
                getMBinding().nextButton.setSelected(true);
                getMBinding().nextButton.setVisibility(View.VISIBLE);

                break;
            }
        }
        // 清空输入框
        getMBinding().passwordView.clear();
        // Clearing and refocusing after every pass change keeps the first entry from showing
        // during confirmation; step is assigned last, after the screen is updated.
        getMBinding().passwordView.requestInputFocus();
        this.step = step;
    }

    /**
     * 请求设置密码
     */
    private void requestSetPassword() {

        getDisposables().add(HttpClient.execute(new ModeOpenRequest(firstPassword),
                new ResponseCallback<ModeInfoBean>() {
                    @Override
                    public void onSuccess(ModeInfoBean response) {
                        // Only a non-empty status equal to "2" counts as success; a null body or
                        // any other status gets the same failure toast as a network error.
                        if (response != null && !TextUtils.isEmpty(response.getStatus()) && response.getStatus().equals("2")) {
                            completeOpen();
                        } else {
                            ToastUtil.showText(PasswordOpenActivity.this, getString(R.string.mpbusiness_addiction_verify_code_set_failed));
                        }
                    }

                    @Override
                    public void onComplete(int code) {

                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtil.showText(PasswordOpenActivity.this, getString(R.string.mpbusiness_addiction_verify_code_set_failed));
                    }

                    @Override
                    public void onWillComplete(int code) {

                    }
                }));
    }

    public final void completeOpen() {
        HashMap<String, String> map = new HashMap<>();
        map.put("state", "1");
        Analytics.report(1, "teen_state", map);
        // Saves the first entry, which by this point has been matched by the confirmation.
        UserManager.teenagerMode().setPassword(firstPassword);

        TeenagerDialogManager.getInstance().postKidsEvent(KidsEventBean.Action.ACTION_OPEN);
        Intent intent = new Intent();
        // The extra is false, but SetKidsModeActivity finishes on any non-null result intent, so
        // returning this intent also closes that screen.
        intent.putExtra(SetKidsModeActivity.EXTRA_CLOSE_MODE_ACTIVITY, false);
        setResult(RESULT_OK, intent);
        finish();
    }
}
