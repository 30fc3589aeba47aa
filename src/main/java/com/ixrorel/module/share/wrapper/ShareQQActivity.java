package com.ixrorel.module.share.wrapper;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import share.AppKeys;

import og.b_2;
import og.c_2;
import og.d_2;

/**
 * 文件描述：执行分享 QQ 的代理 Activity
 */
public class ShareQQActivity extends Activity {

    /**
     * The listener ignores completion, cancel and error, so no share result is reported back.
     */
    public final void shareToQQ(Activity activity, Bundle source) {
        // 分享到 QQ
        c_2.f(AppKeys.QQ_APP_ID, activity.getApplicationContext())
                .Q(activity, source, new b_2() {
                    @Override
                    public void onComplete(Object o) {

                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void a(d_2 error) {

                    }
                });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle parameters = getIntent().getExtras();

        // Without extras nothing is shared.
        if (parameters != null) {
            shareToQQ(this, parameters);
        }

        // Finishes right away in every case, so the activity only forwards the share.
        finish();
    }
}
