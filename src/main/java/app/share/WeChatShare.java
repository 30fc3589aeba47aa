/*
 * Builds WeChat share messages for video, music, image, web page and mini program content and
 * sends them through the WeChat open SDK. Each content method scales the given bitmap to a 150 by
 * 150 thumbnail, JPEG-compresses it into thumbData, and passes the WXMediaMessage to
 * sendMusicMessage or sendVideoMessage. Those two methods create and register a fresh IWXAPI on
 * each call and stamp the request with a time-based transaction id. shareMiniProgram builds and
 * sends its request itself and always targets a chat session. The scene argument selects session
 * or timeline through the Scene constants.
 */
package app.share;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXMusicObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

import image.BitmapCompressor;
import share.AppKeys;

public class WeChatShare {

    /**
     * Width and height in pixels of every thumbnail made here; both sides are forced to this size,
     * so non-square images are stretched.
     */
    public static final int THUMB_SIZE = 150;

    public WeChatShare() {
    }

    // ----------------------------------------------------------------------------------
    // 判断微信是否安装

    public class Scene {
        /**
         * Passed unchanged into req.scene by the send methods.
         */
        public static final int SCENE_SESSION = 0;  //目标场景 会话
        public static final int SCENE_TIMELINE = 1; //目标场景 朋友圈
    }

    /**
     * 判断微信是否安装
     */
    public boolean isWeChatInstalled(Context context) {
        // Scans all installed packages for an exact package name; a null list returns false.
        List<PackageInfo> packageList = context.getPackageManager().getInstalledPackages(0);
        if (null != packageList) {
            for (int i = 0; i < packageList.size(); i++) {
                String pn = packageList.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    // ----------------------------------------------------------------------------------
    // 分享视频/音乐

    /**
     * 分享视频消息
     */
    public boolean shareVideo(Context context, int scene,
                              Bitmap thumb,
                              String videoUrl,
                              String title,
                              String description) {
        WXVideoObject media = new WXVideoObject();
        media.videoUrl = videoUrl;
        // When thumb is already 150 by 150, createScaledBitmap returns thumb itself, so the
        // recycle after sending also recycles the caller's bitmap.
        Bitmap newThumb = Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true);
        WXMediaMessage msg = new WXMediaMessage(media);
        msg.title = title;
        msg.description = description;
        // Quality 30 of 100 keeps thumbData small; music, web page and mini program thumbnails use
        // the same setting, while shareImage uses 50.
        msg.thumbData = new BitmapCompressor(0).compress(Bitmap.CompressFormat.JPEG, 30, newThumb);
        boolean result = sendVideoMessage(context, scene, msg);
        // Recycled only after the send returns, when thumbData already holds the compressed bytes.
        newThumb.recycle();
        return result;
    }

    /**
     * 分享音乐消息
     */
    public boolean shareMusic(Context context, int scene,
                              Bitmap thumb,
                              String musicUrl,
                              String musicDataUrl,
                              String title,
                              String description) {
        WXMusicObject media = new WXMusicObject();
        media.musicUrl = musicUrl;
        media.musicDataUrl = musicDataUrl;
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = media;
        msg.title = title;
        msg.description = description;
        Bitmap newThumb = Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true);
        msg.thumbData = new BitmapCompressor(0).compress(Bitmap.CompressFormat.JPEG, 30, newThumb);
        boolean result = sendMusicMessage(context, scene, msg);
        newThumb.recycle();
        return result;
    }

    /**
     * 发送音乐信息
     */
    public final boolean sendMusicMessage(Context context, int scene, WXMediaMessage msg) {
        // A new API handle is created and registered on every send, so no state is kept between
        // shares.
        IWXAPI api = WXAPIFactory.createWXAPI(context, AppKeys.WECHAT_APP_ID);
        api.registerApp(AppKeys.WECHAT_APP_ID);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The id is "music" followed by the current millisecond count, so sends made in different
        // milliseconds get distinct ids.
        req.transaction = "music" + String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = scene;
        return api.sendReq(req);
    }

    // ----------------------------------------------------------------------------------
    // 分享图片

    /**
     * 发送视频消息
     */
    public final boolean sendVideoMessage(Context context, int scene, WXMediaMessage msg) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, AppKeys.WECHAT_APP_ID);
        api.registerApp(AppKeys.WECHAT_APP_ID);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Video, image and web page shares all go out through this method, so their transaction
        // ids all start with "video".
        req.transaction = "video" + String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = scene;
        return api.sendReq(req);
    }

    /**
     * 分享图片
     */
    public boolean shareImage(Context context, int scene, Bitmap bitmap, String imagePath) {
        WXMediaMessage msg = new WXMediaMessage();
        WXImageObject media = new WXImageObject();
        // A null or empty path returns false before any bitmap is scaled or recycled.
        if (TextUtils.isEmpty(imagePath)) {
            return false;
        }
        // Only the path is sent as the image; the bitmap serves only as the source of the
        // thumbnail.
        media.setImagePath(imagePath);
        msg.mediaObject = media;
        // 设置缩略图
        Bitmap newThumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        msg.thumbData = new BitmapCompressor(0).compress(Bitmap.CompressFormat.JPEG, 50, newThumb);
        // The caller's bitmap is recycled here once a path is given, so it must not be drawn or
        // reused after this call. Recycled only after compressing: a bitmap already 150 by 150 is
        // its own scaled copy.
        bitmap.recycle();
        return sendVideoMessage(context, scene, msg);
    }

    // ----------------------------------------------------------------------------------
    // 分享链接

    /**
     * 分享网页
     */
    public boolean shareWebpage(Context context, int scene,
                                Bitmap thumb,
                                String url,
                                String title,
                                String description) {
        WXWebpageObject media = new WXWebpageObject();
        media.webpageUrl = url;
        Bitmap newThumb = Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true);
        WXMediaMessage msg = new WXMediaMessage(media);
        msg.title = title;
        msg.description = description;
        msg.thumbData = new BitmapCompressor(0).compress(Bitmap.CompressFormat.JPEG, 30, newThumb);
        boolean result = sendVideoMessage(context, scene, msg);
        newThumb.recycle();
        return result;
    }

    public void shareMiniProgram(Context context,
                                 String id, String path,
                                 Bitmap thumb, String title,
                                 String description) {
        // Registers a fresh handle like the send helpers do, but the method is void, so the
        // sendReq result never reaches callers.
        IWXAPI api = WXAPIFactory.createWXAPI(context, AppKeys.WECHAT_APP_ID);
        api.registerApp(AppKeys.WECHAT_APP_ID);

        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = id;     // 小程序原始id
        miniProgramObj.path = path;            //小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title;  // 小程序消息title
        msg.description = description;  // 小程序消息desc

        Bitmap newThumb = Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true);
        msg.thumbData = new BitmapCompressor(0).compress(Bitmap.CompressFormat.JPEG, 30, newThumb);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The id is "min_app" followed by the current millisecond count.
        req.transaction = "min_app" + System.currentTimeMillis();
        req.message = msg;
        // 目前只支持会话
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    // The argument is not used.
    public WeChatShare(int unused) {
    }
}
