package com.yixia.youguo.page;

import android.view.View;

/**
 * Every click is passed on unchanged, with the clicked view, to SplashActivity.openAppPrivacy.
 */
public final class SplashViewClickListener implements View.OnClickListener {
    public SplashViewClickListener() {
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SplashActivity.openAppPrivacy(view);
    }

    public SplashViewClickListener(int i) {
    }
}
