/*
 * Sends an image or a web page to the DingTalk app through its share SDK. The constructor builds
 * the SDK handle once with the app id from AppKeys. Each share method wraps its payload object in
 * a DDMediaMessage, puts that in a SendMessageToDD.Req and returns whatever api.sendReq reports.
 */
package app.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory;
import com.android.dingtalk.share.ddsharemodule.IDDShareApi;
import com.android.dingtalk.share.ddsharemodule.message.DDImageMessage;
import com.android.dingtalk.share.ddsharemodule.message.DDMediaMessage;
import com.android.dingtalk.share.ddsharemodule.message.DDWebpageMessage;
import com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD;

import java.io.File;

import share.AppKeys;

public class DingTalkShare {

    public IDDShareApi api;

    public DingTalkShare(Context context) {
        // Created once per DingTalkShare and reused by every share call on that instance.
        api = DDShareApiFactory.createDDShareApi(context, AppKeys.DINGTALK_APP_ID, true);
    }
    // ----------------------------------------------------------------------------------
    // 分享图片

    /**
     * 分享网络/本地图片
     */
    public boolean shareImage(boolean isLocal, String path) {
        DDImageMessage imageObject = new DDImageMessage();
        if (isLocal) {
            File imgFile = new File(path);
            // A missing local file returns false before any request is built; a remote URL is
            // passed on unchecked.
            if (!imgFile.exists()) {
                return false;
            }
            imageObject.mImagePath = path;
        } else {
            // For a remote image the path string is used as the image URL.
            imageObject.mImageUrl = path;
        }

        DDMediaMessage mediaMessage = new DDMediaMessage();
        mediaMessage.mMediaObject = imageObject;

        SendMessageToDD.Req req = new SendMessageToDD.Req();
        req.mMediaMessage = mediaMessage;
        return api.sendReq(req);
    }

    // ----------------------------------------------------------------------------------
    // 分享链接

    /**
     * 分享网页
     */
    public boolean shareWebpage(String thumbUrl, Bitmap thumbBitmap,
                                String webUrl, String title, String content) {
        DDWebpageMessage mediaObject = new DDWebpageMessage();
        mediaObject.mUrl = webUrl;

        //创建多媒体对象
        DDMediaMessage mediaMessage = new DDMediaMessage();
        mediaMessage.mMediaObject = mediaObject;
        mediaMessage.mTitle = title;
        mediaMessage.mContent = content;
        // The thumbnail URL wins over the bitmap: with thumbUrl null or "" and thumbBitmap set,
        // the bitmap is used; with neither, the message has no thumbnail.
        if (!TextUtils.isEmpty(thumbUrl)) {
            mediaMessage.mThumbUrl = thumbUrl;
        } else if (thumbBitmap != null) {
            mediaMessage.setThumbImage(thumbBitmap);
        }
        SendMessageToDD.Req req = new SendMessageToDD.Req();
        req.mMediaMessage = mediaMessage;
        return api.sendReq(req);
    }
}
