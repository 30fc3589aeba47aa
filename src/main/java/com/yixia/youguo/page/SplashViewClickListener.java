package com.yixia.youguo.page;

import android.view.View;

import com.yixia.youguo.util.UserProtocolsUtil;

/**
 * Every click opens the app privacy page, as SplashActivity's privacy agreement button does.
 */
public final class SplashViewClickListener implements View.OnClickListener {
    public SplashViewClickListener() {
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UserProtocolsUtil.Companion.toAppPrivacy();
    }

    public SplashViewClickListener(int i) {
    }
}
