/*
 * Logs each activity result under the tag "AI" and keeps no state; both constructors do nothing.
 */
package com.yixia.youguo.page.ai;

import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

public final class AiInputTextResultCallback implements ActivityResultCallback {
    public AiInputTextResultCallback() {
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        // A null result would throw here.
        Log.i("AI", result.toString());
    }

    public AiInputTextResultCallback(int i) {
    }
}
