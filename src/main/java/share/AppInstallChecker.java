/*
 * Reports whether an app is installed by scanning the PackageManager's package list for an exact
 * package-name match, and each app-specific helper just passes one of the static package-name
 * fields to isPackageInstalled.
 */
package share;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.List;
import java.util.Locale;

public class AppInstallChecker {
    /**
     * 微信包名
     */
    public static String packageWeChat = "com.tencent.mm";
    /**
     * qq包名
     */
    public static String packageQq = "com.tencent.mobileqq";
    /**
     * 微博包名
     */
    public static String packageWeibo = "com.sina.weibo";

    public static String packageDingTalk = "com.alibaba.android.rimet";

    /**
     * 判断某个应用程序是否安装了
     *
     * @param context 上下文
     * @param pkName  包名
     * @return 返回判断结果
     */
    public static boolean isPackageInstalled(Context context, String pkName) {
        // Flags 0 asks for basic PackageInfo only; the full list is fetched and scanned again on
        // every call, so repeated checks repeat the query.
        List<PackageInfo> packageInfoList = context.getPackageManager().getInstalledPackages(0);

        if (packageInfoList != null) {
            for (int i = 0; i < packageInfoList.size(); i++) {
                String pn = packageInfoList.get(i).packageName;
                // Only the installed name is lowercased, and Locale.ENGLISH keeps that result
                // independent of the device locale; pkName is compared as given, so a match needs
                // pkName in lowercase.
                if (pn.toLowerCase(Locale.ENGLISH).equals(pkName)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isDingTalkInstalled(Context context) {
        return isPackageInstalled(context, packageDingTalk);
    }

    /**
     * 判断QQ是否可用
     *
     * @param context 上下文
     */
    public static boolean isQqInstalled(Context context) {
        return isPackageInstalled(context, packageQq);
    }

    /**
     * 判断微博是否可用
     *
     * @param cont 上下文
     */
    public static boolean isWeiboInstalled(Context cont) {
        return isPackageInstalled(cont, packageWeibo);
    }

    /**
     * 判断微信是否可用
     *
     * @param context 上下文
     * @return true 为已安装
     */
    public static boolean isWeChatInstalled(Context context) {
        return isPackageInstalled(context, packageWeChat);
    }
}
