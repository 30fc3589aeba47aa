/*
 * Activity-result callback with no state that forwards each result to
 * CacheFragment.Companion.onFullPlayResult.
 */
package com.yixia.youguo.page.mine.child;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class CacheFragmentSecondResultCallback implements ActivityResultCallback {
    public CacheFragmentSecondResultCallback() {}

    @Override
    public final void onActivityResult(Object result) {
        // The cast assumes the launcher delivers an ActivityResult; anything else throws
        // ClassCastException.
        CacheFragment.Companion.onFullPlayResult((ActivityResult) result);
    }

    public CacheFragmentSecondResultCallback(int i) {}
}
