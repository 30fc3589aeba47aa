package com.yixia.youguo.page.setting.adweb;

import bridge.CallbackFunction;

public final class AdWebViewCallback implements CallbackFunction {
    public AdWebViewCallback() {}

    @Override
    public final void onCallBack(String data) {
        // Passes the bridge data unchanged to AdWebViewFragment.onMoreCallback.
        AdWebViewFragment.onMoreCallback(data);
    }

    // The argument is not used.
    public AdWebViewCallback(int i) {}
}
