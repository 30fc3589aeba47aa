package com.yixia.youguo.page.mine.child;

import androidx.activity.result.ActivityResultCallback;

/**
 * Ignores the result, as the empty callback of SeriesCacheFragment's launcher does.
 */
public final class SeriesCacheResultCallback implements ActivityResultCallback {
    public SeriesCacheResultCallback() {}

    @Override
    public final void onActivityResult(Object result) {
    }

    public SeriesCacheResultCallback(int i) {}
}
