package com.android.dingtalk.share.ddsharemodule.message;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Stands in for the DingTalk share SDK (com.android.dingtalk.share, not served): DingTalk is not
 * installed here. A shared
 * message: its object, title, text and thumbnail.
 */
public class DDMediaMessage {

    public IMediaObject mMediaObject;
    public String mTitle;
    public String mContent;
    public String mThumbUrl;
    public byte[] mThumbData;

    public void setThumbImage(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        mThumbData = out.toByteArray();
    }

    /** What a message carries: an image or a web page. */
    public interface IMediaObject {
    }
}
