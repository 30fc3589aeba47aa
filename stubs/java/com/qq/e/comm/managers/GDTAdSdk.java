package com.qq.e.comm.managers;

import android.content.Context;

/**
 * Stands in for the GDT ad SDK (com.qq.e, not served), which loads no ad here: setting the SDK
 * up does nothing.
 */
public class GDTAdSdk {

    public static void init(Context context, String appId) {
    }
}
