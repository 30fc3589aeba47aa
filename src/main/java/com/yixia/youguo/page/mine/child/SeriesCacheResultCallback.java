package com.yixia.youguo.page.mine.child;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Expects an ActivityResult, as from a StartActivityForResult launcher; other types throw
 * ClassCastException.
 */
public final class SeriesCacheResultCallback implements ActivityResultCallback {
    public SeriesCacheResultCallback() {}

    @Override
    public final void onActivityResult(Object result) {
        SeriesCacheFragment.handleLauncherResult((ActivityResult) result);
    }

    public SeriesCacheResultCallback(int i) {}
}
