package com.tencent.tauth;

/**
 * Stands in for the QQ Open SDK (com.tencent.tauth/connect/open, not served): QQ is not installed
 * here, so login, share and the QQ graph requests all end in onError. What a QQ
 * call reports.
 */
public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
