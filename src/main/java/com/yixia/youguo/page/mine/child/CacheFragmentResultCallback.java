/*
 * Activity-result callback with no state that forwards each result to
 * CacheFragment.onSeriesResult.
 */
package com.yixia.youguo.page.mine.child;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class CacheFragmentResultCallback implements ActivityResultCallback {
    public CacheFragmentResultCallback() {}

    @Override
    public final void onActivityResult(Object result) {
        // The cast assumes the launcher delivers an ActivityResult; anything else throws
        // ClassCastException.
        CacheFragment.onSeriesResult((ActivityResult) result);
    }

    public CacheFragmentResultCallback(int i) {}
}
