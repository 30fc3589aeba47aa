package com.qq.e.comm.listeners;

/**
 * Stands in for the GDT ad SDK (com.qq.e, not served), which loads no ad here: a feedback
 * listener, never called.
 */
public interface NegativeFeedbackListener {
    void onComplainSuccess();
}
