package com.yixia.youguo.page.mine;

import androidx.activity.result.ActivityResultCallback;

/**
 * Fits only Boolean results; any other result type throws ClassCastException at the cast.
 */
public final class LoggedActivityResultCallback implements ActivityResultCallback {
    public LoggedActivityResultCallback() {}

    @Override
    public final void onActivityResult(Object result) {
        LoggedFragment.handleBoolean((Boolean) result);
    }

    public LoggedActivityResultCallback(int i) {}
}
