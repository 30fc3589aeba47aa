package com.yixia.youguo.page.ai;

import androidx.activity.result.ActivityResultCallback;

public final class AiInputTextResultCallback implements ActivityResultCallback {
    public AiInputTextResultCallback() {
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        // The result is cast to Integer, so any other result type throws ClassCastException.
        AiInputTextActivity.logInteger((Integer) result);
    }

    public AiInputTextResultCallback(int i) {
    }
}
