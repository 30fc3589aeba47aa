package com.mobile.auth.gatewayauth;

/**
 * Stands in for the Aliyun number-auth (one-click login) SDK (com.mobile.auth, not served), which is
 * unavailable here: the app falls back to its SMS login. Receives the
 * helper's results: here always onTokenFailed.
 */
public interface TokenResultListener {

    void onTokenSuccess(String result);

    void onTokenFailed(String result);
}
