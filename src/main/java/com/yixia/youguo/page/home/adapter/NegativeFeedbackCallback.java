package com.yixia.youguo.page.home.adapter;

import com.qq.e.comm.listeners.NegativeFeedbackListener;

/**
 * 负反馈回调。
 */
public final class NegativeFeedbackCallback implements NegativeFeedbackListener {

    public NegativeFeedbackCallback() {}

    @Override
    public final void onComplainSuccess() {
        // Passes a successful complaint on to SDKAdHolder.onComplainSuccess.
        SDKAdHolder.onComplainSuccess();
    }

    /**
     * The int argument is ignored.
     */
    public NegativeFeedbackCallback(int i) {}
}
