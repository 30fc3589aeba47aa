package com.aliyun.aliyunface.api;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for the Aliyun face-verification SDK (com.aliyun.aliyunface, not served), which is
 * unavailable here. install does
 * nothing; getMetaInfos gives the device facts the SDK would send; verify answers at once, on the
 * main thread, with a response that reports the service unavailable.
 */
public class ZIMFacade {

    public static final int CODE_UNAVAILABLE = 1001;

    ZIMFacade() {
    }

    public static void install(Context context) {
    }

    public static String getMetaInfos(Context context) {
        try {
            return new JSONObject()
                    .put("deviceType", "android")
                    .put("osVersion", Build.VERSION.RELEASE)
                    .put("deviceModel", Build.MODEL)
                    .toString();
        } catch (JSONException e) {
            return "{}";
        }
    }

    public void verify(String certifyId, boolean useMsgBox, ZIMCallback callback) {
        ZIMResponse response = new ZIMResponse();
        response.code = CODE_UNAVAILABLE;
        response.reason = "face verification is unavailable";
        new Handler(Looper.getMainLooper()).post(() -> callback.response(response));
    }
}
