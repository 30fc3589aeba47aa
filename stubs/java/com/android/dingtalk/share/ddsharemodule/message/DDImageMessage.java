package com.android.dingtalk.share.ddsharemodule.message;

/**
 * Stands in for the DingTalk share SDK (com.android.dingtalk.share, not served): DingTalk is not
 * installed here. A shared image,
 * by local path or by URL.
 */
public class DDImageMessage implements DDMediaMessage.IMediaObject {
    public String mImagePath;
    public String mImageUrl;
}
