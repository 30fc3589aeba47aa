/*
 * Read-only screen that pretty-prints UserManager's config object as JSON into a single text view;
 * the back button is its only action.
 */
package com.yixia.module.common.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.google.gson.GsonBuilder;
import com.yixia.module.common.core.BaseMvcActivity;
import com.yixia.module.common.ui.R;

import account.UserManager;

public class RemoteConfigActivity extends BaseMvcActivity {

    public TextView msgView;

    @Override
    public int getContentView() {
        return R.layout.activity_remote_config;
    }

    @Override
    public void onFindView() {
        msgView = findViewById(R.id.tv_msg);
    }

    @Override
    public void onSetListener() {

    }

    @Override
    public boolean onInitData() {
        return true;
    }

    @Override
    public void onRequestData() {

    }

    @Override
    public void onInitView() {
        GsonBuilder builder = new GsonBuilder();
        // Pretty printing adds line breaks and indentation, so nested fields appear one per line
        // in the TextView.
        builder.setPrettyPrinting();
        // Serializes the remote config that UserManager keeps, not the local one from getLocalConfig().
        String json = builder.create().toJson(UserManager.getInstance().getConfig());
        msgView.setText(json);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) {
            finish();
        }
    }
}
