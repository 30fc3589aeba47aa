package com.tencent.connect.common;

import android.os.Bundle;

import com.tencent.connect.auth.QQAuth;
import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/**
 * Stands in for the QQ Open SDK (com.tencent.tauth/connect/open, not served): QQ is not installed
 * here, so login, share and the QQ graph requests all end in onError. The base of the
 * QQ graph requests: their token, their common parameters, and the listener that hands a
 * request's outcome to an IUiListener.
 */
public class BaseApi {

    protected QQAuth mQQAuth;
    protected QQToken mToken;

    public BaseApi(QQAuth qqAuth, QQToken token) {
        this.mQQAuth = qqAuth;
        this.mToken = token;
    }

    protected Bundle composeCGIParams() {
        return new Bundle();
    }

    public class TempRequestListener {

        private final IUiListener listener;

        public TempRequestListener(IUiListener listener) {
            this.listener = listener;
        }

        public void onException(Exception e) {
            if (listener != null) listener.onError(new UiError(-2, e.getMessage(), null));
        }
    }
}
