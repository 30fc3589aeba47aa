/*
 * Collects a phone number and an SMS code and submits them together for verification. A single
 * TextWatcher on both fields calls updateNextButton after every edit. That method enables the code
 * button only for a valid number with no countdown running, and the next button only for a valid
 * number plus a non-empty code. The next button sends a CaptchaRequest built from the trimmed
 * field values and shows the server's message on failure. Views are looked up in onInitView, so
 * onSetListener, which attaches the watcher and click handlers, must run after it.
 */
package com.yixia.module.teenager.ui.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixrorel.basic.view.ToastUtil;
import com.yixia.module.common.core.BaseActivity;
import com.yixia.module.teenager.ui.R;
import com.yixia.youguo.page.mine.child.mobile.GetVerifyCodeText;

import java.io.Reader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.net.HttpClient;
import app.net.ResponseCallback;

import app.network.ApiRequest;

import app.teenager.binding.SmsBinding;

/**
 * 输入手机号
 */
public class SmsActivity extends BaseActivity<SmsBinding> {
    public int codeState = 3;

    public TextView nextButton;
    public GetVerifyCodeText getCodeView;

    public EditText phoneEditText;
    public EditText captchaEditText;

    public ImageView backButton;

    public ProgressDialog progressDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在提交请求…");
    }

    @Override
    public int layoutRes() {
        return R.layout.teenager_sdk_activity_sms;
    }

    @Override
    public boolean onInitData() {
        return false;
    }

    @Override
    public void onInitView() {
        nextButton = findViewById(R.id.tv_next);
        getCodeView = findViewById(R.id.send_captcha);
        phoneEditText = findViewById(R.id.phone_textview);
        backButton = findViewById(R.id.iv_back);
        // Caps the phone field at 11 characters, so of the forms isPhoneNumber accepts, only the
        // bare number (1 plus ten digits) can be typed.
        phoneEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        captchaEditText = findViewById(R.id.captcha);
    }

    @Override
    public void onRequestData() {

    }

    @Override
    public void onSetListener() {
        phoneEditText.addTextChangedListener(textWatcher);
        captchaEditText.addTextChangedListener(textWatcher);
        // Wires the click handlers here because the view fields are only assigned in onInitView.
        initView();
    }

    @Override
    public void onClick(View view) {

    }

    public String getPhone() {
        // Trimmed so that spaces around the number neither fail the pattern check nor reach the
        // request.
        return phoneEditText.getText().toString().trim();
    }

    public String getCaptcha() {
        return captchaEditText.getText().toString().trim();
    }

    /**
     * 校验短信验证码
     */
    public final void requestCaptcha(View view) {
        // Sends both values as they are at tap time; the button is only enabled once
        // updateNextButton has seen a valid number and a code.
        getDisposables().add(HttpClient.execute(new CaptchaRequest(getPhone(), getCaptcha()), new ResponseCallback<String>() {

            @Override
            public void onSuccess(String response) {
                if (codeState != 3) {
                    int state = codeState;
                }
            }

            @Override
            public void onComplete(int code) {

            }

            @Override
            public void onFailure(int code, String message) {
                // Shows the server-supplied message directly, passing it to the toast unchanged.
                ToastUtil.showText(SmsActivity.this, message);
            }

            @Override
            public void onWillComplete(int code) {

            }
        }));
    }

    public final void onBackClick(View view) {
        finish();
    }

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start,
                                      int before, int count) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            updateNextButton();
        }
    };

    public final void updateNextButton() {
        if (phoneEditText != null) {
            String phone = getPhone();
            // The code button stays disabled during a countdown even with a valid number; for
            // example, an 11-digit number starting with 1 enables it unless isCounting returns
            // true.
            getCodeView.setEnabled(isPhoneNumber(phone) && !getCodeView.isCounting());
            // Next needs both a valid number and a non-empty trimmed code, so a code made only of
            // spaces counts as empty.
            if (!isPhoneNumber(phone) || TextUtils.isEmpty(getCaptcha())) {
                nextButton.setEnabled(false);
            } else {
                nextButton.setEnabled(true);
            }
        } else {
            nextButton.setEnabled(false);
        }

    }

    public void initView() {
        nextButton.setOnClickListener(this::requestCaptcha);
        getCodeView.setOnClickListener(null);
        backButton.setOnClickListener(this::onBackClick);
    }


    public boolean isPhoneNumber(String phone) {
        // Accepts an optional +86 or 86 prefix, then 1 and exactly ten digits; the anchors make
        // find act as a full match, so "123" or a 12-digit string starting with 1 fails.
        Matcher matcher = Pattern.compile("^((\\+86)|(86))?[1]\\d{10}$").matcher(phone);
        return matcher.find();
    }

    /**
     * Inner class that carries the phone and code as request parameters for the
     * captcha_smsverify.json path, typed to a String response.
     */
    public class CaptchaRequest extends ApiRequest<String> {

        public CaptchaRequest(String phone, String captcha) {
            super(0);
            addParams("phone", phone);
            addParams("captcha", captcha);
        }

        @Override
        public String getPath() {
            return "1/sso/captcha_smsverify.json";
        }

        @Override
        public String getHost() {
            return null;
        }

        @Override
        public void onRequestResult(Reader reader) throws Exception {

        }
    }
}
