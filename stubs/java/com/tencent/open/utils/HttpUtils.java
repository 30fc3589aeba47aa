package com.tencent.open.utils;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.connect.common.BaseApi;

import java.io.IOException;

/**
 * Stands in for the QQ Open SDK (com.tencent.tauth/connect/open, not served): QQ is not installed
 * here, so login, share and the QQ graph requests all end in onError. A graph
 * request, which is not sent: the listener gets the failure on the main thread.
 */
public class HttpUtils {

    public static void requestAsync(QQToken token, Context context, String graphPath, Bundle params,
                                    String httpMethod, BaseApi.TempRequestListener listener) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onException(new IOException("QQ is not installed")));
    }
}
