package com.yixia.youguo.page.home.adapter;

import android.util.Log;

import com.qq.e.comm.listeners.NegativeFeedbackListener;

/**
 * 负反馈回调。
 */
public final class NegativeFeedbackCallback implements NegativeFeedbackListener {

    public NegativeFeedbackCallback() {}

    @Override
    public final void onComplainSuccess() {
        // Only logs, as the feedback listener in SDKAdHolder.setAdListener does.
        Log.d("TAG", "onComplainSuccess: ");
    }

    /**
     * The int argument is ignored.
     */
    public NegativeFeedbackCallback(int i) {}
}
