package com.android.dingtalk.share.ddsharemodule.message;

/**
 * Stands in for the DingTalk share SDK (com.android.dingtalk.share, not served): DingTalk is not
 * installed here. The share
 * request.
 */
public class SendMessageToDD {

    public static class Req {
        public DDMediaMessage mMediaMessage;
    }
}
