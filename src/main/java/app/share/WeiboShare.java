/*
 * Shares a web page or an image to Weibo through the Weibo SDK and can check whether the Weibo
 * package is installed. register() builds the AuthInfo from AppKeys and SCOPE and creates the
 * IWBAPI stored in weiboApi, which both share methods then use. shareImage calls register itself,
 * while shareWebpage relies on an earlier register call. Both share methods cast the context to
 * Activity, so they need an Activity.
 */
package app.share;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.MediaObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.yixia.module.share.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.UUID;

import image.BitmapCompressor;
import share.AppKeys;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import android.app.Activity;

public class WeiboShare {

    /**
     * Comma-separated permission scope handed to AuthInfo when registering.
     */
    public static final String SCOPE =
            "email,direct_messages_read,direct_messages_write,"
                    + "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
                    + "follow_app_official_microblog," + "invitation_write";
    public static final int THUMB_SIZE = 150;

    public IWBAPI weiboApi;

    public WeiboShare() {
    }

    /**
     * Builds a new IWBAPI each call, replacing any earlier weiboApi.
     */
    public void register(Context context) {
        AuthInfo authInfo = new AuthInfo(context, AppKeys.WEIBO_APP_KEY, AppKeys.WEIBO_REDIRECT_URL, SCOPE);
        weiboApi = WBAPIFactory.createWBAPI(context);
        weiboApi.registerApp(context, authInfo);
        // SDK logging is switched on for every handle built here.
        weiboApi.setLoggerEnable(true);
    }

    // ----------------------------------------------------------------------------------
    // 判断微博是否安装

    /**
     * 判断微博是否安装
     */
    public boolean isWeiboInstalled(Context context) {
        List<PackageInfo> packageList = context.getPackageManager().getInstalledPackages(0);
        if (null != packageList) {
            for (int i = 0; i < packageList.size(); i++) {
                String pn = packageList.get(i).packageName;
                if (pn.equals("com.sina.weibo")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 分享网页
     */
    public void shareWebpage(Context context, String text, String description, String actionUrl) {
        // Precondition: register(context) must have run first, because weiboApi is used without a
        // null check and would throw NullPointerException.
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        TextObject textObject = new TextObject();
        textObject.text = text;
        weiboMessage.textObject = textObject;
        MediaObject webpageObject = new WebpageObject();
        // A fresh random UUID on each share, so every web page object gets its own identify value.
        webpageObject.identify = UUID.randomUUID().toString();
        // The same text serves as both the post text and the page title.
        webpageObject.title = text;
        webpageObject.description = description;
        // The thumbnail is always the bundled share icon and never an image from the caller.
        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_share_wb);
        ByteArrayOutputStream os = null;
        // If decoding returned null or compression throws, the exception is printed and the share
        // goes on with thumbData unset.
        try {
            os = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.JPEG, 85, os);
            webpageObject.thumbData = os.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        webpageObject.actionUrl = actionUrl;
        weiboMessage.mediaObject = webpageObject;
        this.weiboApi.shareMessage((Activity) context, weiboMessage, true);
    }

    public void shareImage(Context context, Bitmap bitmap, String title) {
        // Rebuilds weiboApi on every image share before it is used.
        register(context);
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        ImageObject imageObject = new ImageObject();
        // The full bitmap is sent without scaling, as JPEG at quality 70.
        imageObject.imageData = new BitmapCompressor(0).compress(Bitmap.CompressFormat.JPEG,
                70,
                bitmap);
        // title fills the image title, the description and the post text.
        imageObject.title = title;
        imageObject.description = title;
        weiboMessage.imageObject = imageObject;
        TextObject textObject = new TextObject();
        textObject.text = title;
        weiboMessage.textObject = textObject;
        this.weiboApi.shareMessage((Activity) context, weiboMessage, true);
    }

    // No-op.
    public void shareText(Context context, Bitmap thumb, String text, String path, String imagePath) {
    }

    // The argument is not used.
    public WeiboShare(int unused) {
    }
}
