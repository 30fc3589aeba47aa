/*
 * Starts ShareQQActivity with a Bundle that describes a QQ share of a local image or a web page,
 * and can check whether the QQ package is installed. Each share method fills a Bundle with
 * req_type, content keys, an app name and the caller's flag, then hands it to startShareActivity.
 * No result comes back to the caller.
 */
package app.share;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.ixrorel.module.share.wrapper.ShareQQActivity;

import java.util.List;

public class QQShare {

    public QQShare() {
    }

    // ----------------------------------------------------------------------------------
    // 判断QQ是否安装

    /**
     * 判断QQ是否安装
     */
    public boolean isQQInstalled(Context context) {
        // Scans every installed package for an exact name match; a null list counts as not
        // installed.
        List<PackageInfo> packageList = context.getPackageManager().getInstalledPackages(0);
        if (null != packageList) {
            for (int i = 0; i < packageList.size(); i++) {
                String pn = packageList.get(i).packageName;
                if (pn.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }
    // ----------------------------------------------------------------------------------
    // QQ分享

    public final void startShareActivity(Context context, Bundle params) {
        Intent intent = new Intent(context, ShareQQActivity.class);
        intent.putExtras(params);
        // Starting an activity from a context that is not an Activity requires this flag, so any
        // Context can be passed.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 分享图片
     */
    public void shareQQImage(Context context, int flag, String localUrl) {
        Bundle params = new Bundle();
        // The image request uses req_type 5 and a local path only; the webpage request below uses
        // 1 with title, summary, target URL and image URL.
        params.putInt("req_type", 5);
        params.putString("imageLocalUrl", localUrl);
        params.putString("appName", "\u5431\u58f0");
        params.putInt("cflag", flag);
        startShareActivity(context, params);
    }

    /**
     * 分享网页
     */
    public void shareQQWebpage(Context context, int flag, String imageUrl, String url, String title, String summary) {
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("summary", summary);
        params.putString("targetUrl", url);
        params.putString("imageUrl", imageUrl);
        params.putString("appName", "\u5431\u58f0");
        params.putInt("cflag", flag);
        startShareActivity(context, params);
    }

    // The argument is not used.
    public QQShare(int unused) {
    }

    /**
     * Values for callers to pass as flag, which is stored under cflag.
     */
    public class ShareFlags {
        public static final int FLAG_QQ = 0x01;
        public static final int FLAG_QZONE = 0x02;
    }
}
