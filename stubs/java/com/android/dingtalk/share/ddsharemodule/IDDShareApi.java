package com.android.dingtalk.share.ddsharemodule;

import com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD;

/**
 * Stands in for the DingTalk share SDK (com.android.dingtalk.share, not served): DingTalk is not
 * installed here. The share api,
 * whose sendReq sends nothing and answers false.
 */
public interface IDDShareApi {
    boolean sendReq(SendMessageToDD.Req req);
}
