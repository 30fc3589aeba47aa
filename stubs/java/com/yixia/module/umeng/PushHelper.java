package com.yixia.module.umeng;

import android.content.Context;

/**
 * Stands in for the Umeng push module (com.yixia.module.umeng over the Umeng push SDK, not
 * served): there is no push service here, so setting it up registers nothing and no device token
 * ever arrives.
 */
public class PushHelper {

    public static void preInit(Context context) {
    }

    public static void init(Context context, boolean mainProcess, boolean enable, String scheme) {
    }
}
