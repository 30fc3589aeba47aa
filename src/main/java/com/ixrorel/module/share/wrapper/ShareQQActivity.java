/*
 * Forwards the extras this screen was started with to the Tencent SDK share call for QQ, then
 * closes at once.
 */
package com.ixrorel.module.share.wrapper;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import share.AppKeys;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

/**
 * 文件描述：执行分享 QQ 的代理 Activity
 */
public class ShareQQActivity extends Activity {

    /**
     * Creates a new SDK instance with the QQ app id and the application context on every call,
     * then hands it the calling activity and the share bundle.
     */
    public final void shareToQQ(Activity activity, Bundle source) {
        // 分享到 QQ
        Tencent.createInstance(AppKeys.QQ_APP_ID, activity.getApplicationContext())
                .shareToQQ(activity, source, new IUiListener() {
                    @Override
                    public void onComplete(Object o) {

                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onError(UiError error) {

                    }
                });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle parameters = getIntent().getExtras();

        // Without extras there is nothing to share, so the share call is skipped.
        if (parameters != null) {
            shareToQQ(this, parameters);
        }

        // finish runs in every case, so this activity never stays on screen after onCreate.
        finish();
    }
}
