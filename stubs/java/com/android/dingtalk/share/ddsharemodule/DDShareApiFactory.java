package com.android.dingtalk.share.ddsharemodule;

import android.content.Context;

/**
 * Stands in for the DingTalk share SDK (com.android.dingtalk.share, not served): DingTalk is not
 * installed here. Makes the
 * share api.
 */
public class DDShareApiFactory {

    public static IDDShareApi createDDShareApi(Context context, String appId, boolean checkSignature) {
        return req -> false;
    }
}
