package com.yixia.youguo.page.setting.adweb;

import bridge.CallbackFunction;

public final class AdWebViewCallback implements CallbackFunction {
    public AdWebViewCallback() {}

    @Override
    public final void onCallBack(String data) {
        // Ignores the answer, as the MORE_CALLBACK call in AdWebViewFragment.onMoreClick does.
    }

    // The argument is not used.
    public AdWebViewCallback(int i) {}
}
