package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stands in for the Aliyun number-auth (one-click login) SDK (com.mobile.auth, not served), which is
 * unavailable here: the app falls back to its SMS login. The environment
 * check and the token request both answer onTokenFailed with code 600008 (unavailable), on the main
 * thread.
 */
public class PhoneNumberAuthHelper {

    static final String UNAVAILABLE = "{\"code\":\"600008\",\"msg\":\"one-click login is unavailable\"}";

    private TokenResultListener listener;

    private PhoneNumberAuthHelper(TokenResultListener listener) {
        this.listener = listener;
    }

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        return new PhoneNumberAuthHelper(listener);
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void setAuthSDKInfo(String info) {
    }

    private void fail() {
        final TokenResultListener target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.onTokenFailed(UNAVAILABLE));
        }
    }

    public void checkEnvAvailable(int type) {
        fail();
    }

    public void getLoginToken(Context context, int timeout) {
        fail();
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }
}
