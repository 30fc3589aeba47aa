package com.yixia.youguo.page.mine;

import androidx.activity.result.ActivityResultCallback;

/**
 * Ignores the result, as the empty EditUserContract callback that LoggedFragment registers does.
 */
public final class LoggedActivityResultCallback implements ActivityResultCallback {
    public LoggedActivityResultCallback() {}

    @Override
    public final void onActivityResult(Object result) {
    }

    public LoggedActivityResultCallback(int i) {}
}
