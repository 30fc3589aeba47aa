package com.yixia.module.umeng;

import android.content.Context;

/**
 * Stands in for the Umeng push module's device-token upload (com.yixia.module.umeng, not served):
 * with no push service there is no token to register, so nothing is sent.
 */
public class TokenUploadReceiver {

    public static void sendUpLoadReceiver(Context context, String deviceToken) {
    }
}
