package com.android.dingtalk.share.ddsharemodule.message;

/**
 * Stands in for the DingTalk share SDK (com.android.dingtalk.share, not served): DingTalk is not
 * installed here. A shared web
 * page.
 */
public class DDWebpageMessage implements DDMediaMessage.IMediaObject {
    public String mUrl;
}
