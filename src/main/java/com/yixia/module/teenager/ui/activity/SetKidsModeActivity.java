/*
 * Shows whether teenager mode is on and routes the user to the screen that opens it, closes it or
 * edits its password. The title, button label and password-edit link are chosen in onInitView from
 * UserManager's mode state. onClick reads that state again at tap time to pick
 * PasswordCloseActivity or PasswordOpenActivity. All three child screens are started for result
 * with request code 0, and this screen finishes when any of them returns an intent.
 */
package com.yixia.module.teenager.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.yixia.module.common.core.BaseActivity;
import com.yixia.module.teenager.ui.R;

import java.util.HashMap;

import app.teenager.binding.KidsModeBinding;

import analytics.Analytics;

import account.UserManager;

/**
 * @description 青少年模式设置页面
 */
public class SetKidsModeActivity extends BaseActivity<KidsModeBinding> {

    /**
     * Key of the boolean extra that PasswordOpenActivity puts in its result intent; this class
     * never reads the value back.
     */
    public static final String EXTRA_CLOSE_MODE_ACTIVITY = "close_mode_activity";

    @Override
    public int layoutRes() {
        return R.layout.teenager_sdk_activity_mode;
    }

    @Override
    public boolean onInitData() {
        return true;
    }

    @Override
    public void onInitView() {

        HashMap<String, String> map = new HashMap<>();
        map.put("from", "1");
        Analytics.report(1, "teen_select_page_show", map);

        // The password-edit link is shown only while the mode is on, and is removed from the
        // layout with GONE otherwise.
        if (UserManager.teenagerMode().isOpen()) {
            getMBinding().kidsModeTitle.setText(R.string.teenager_sdk_mode_open);
            getMBinding().kidsModeButton.setText(R.string.teenager_sdk_set_mode_close);
            getMBinding().kidsModeUpdatePasswordText.setVisibility(View.VISIBLE);
        } else {
            getMBinding().kidsModeTitle.setText(R.string.teenager_sdk_mode_close);
            getMBinding().kidsModeButton.setText(R.string.teenager_sdk_set_mode_open);
            getMBinding().kidsModeUpdatePasswordText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRequestData() {

    }

    @Override
    public void onSetListener() {
        // The mode button is what onClick toggles on.
        getMBinding().kidsModeButton.setOnClickListener(this::onClick);
        getMBinding().kidsModeUpdatePasswordText.setOnClickListener(this::startPasswordEdit);
    }

    @Override
    public void onClick(View view) {
        // Any view whose id is not btn_back is treated as the mode button.
        if (view.getId() == R.id.btn_back) {
            finish();
        } else if (UserManager.teenagerMode().isOpen()) {
            HashMap<String, String> map = new HashMap<>();
            map.put("btnFrom", "2");
            Analytics.report(1, "teen_select_page_click", map);

            startActivityForResult(new Intent(this, PasswordCloseActivity.class), 0);
        } else {
            HashMap<String, String> map = new HashMap<>();
            map.put("btnFrom", "1");
            Analytics.report(1, "teen_select_page_click", map);
            startActivityForResult(new Intent(this, PasswordOpenActivity.class), 0);
        }
    }

    private void startPasswordEdit(View view) {
        startActivityForResult(new Intent(this, PasswordEditActivity.class), 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Neither requestCode nor resultCode is checked: a child that finishes with setResult and
        // an intent closes this screen, while one that returns no intent leaves it open.
        if (data != null) {
            finish();
        }
    }
}
