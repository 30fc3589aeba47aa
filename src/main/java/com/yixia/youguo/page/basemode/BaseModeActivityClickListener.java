package com.yixia.youguo.page.basemode;

import android.view.View;

import com.yixia.youguo.util.UserProtocolsUtil;

/**
 * Every click opens the privacy policy, as the tv_msg_btn click in BaseModeActivity's privacy
 * dialog does.
 */
public final class BaseModeActivityClickListener implements View.OnClickListener {
    public BaseModeActivityClickListener() {
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UserProtocolsUtil.Companion.toAppPrivacy();
    }

    public BaseModeActivityClickListener(int i) {
    }
}
