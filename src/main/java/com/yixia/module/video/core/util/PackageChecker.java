/*
 * Checks whether given apps are installed and turns a click on a share button into a share action.
 * Installation is tested by asking the package manager for package info, with convenience checks
 * for three hard-coded package names. share reads the clicked view's id and does one of three
 * things. It hands the ShareBean fields to a new ShareActions, copies the URL to the clipboard, or
 * opens the system share chooser with plain text.
 */
package com.yixia.module.video.core.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;

import com.ixrorel.basic.view.ToastUtil;
import com.yixia.module.common.bean.ShareBean;
import com.yixia.module.video.core.R;

import share.ShareActions;

public class PackageChecker {
    public PackageChecker() {
    }

    // 参数未使用
    public PackageChecker(int ignored) {
    }

    /**
     * 检查某包名应用是否已经安装
     *
     * @param packageName 包名
     * @return 是否已经安装
     */
    public boolean isAppInstalled(Context context, String packageName) {
        try {
            // A package the package manager cannot find throws NameNotFoundException, which the
            // catch below turns into false.
            return context.getPackageManager().getPackageInfo(packageName, 0) != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 检查QQ是否已经安装
     *
     * @return 是否已经安装
     */
    public boolean isQqInstalled(Context context) {
        return isAppInstalled(context, "com.tencent.mobileqq");
    }

    /**
     * 检查微博是否已经安装
     *
     * @return 是否已经安装
     */
    public boolean isWeiboInstalled(Context context) {
        return isAppInstalled(context, "com.sina.weibo");
    }

    /**
     * 检查微信是否已经安装
     *
     * @return 是否已经安装
     */
    public boolean isWechatInstalled(Context context) {
        return isAppInstalled(context, "com.tencent.mm");
    }

    /**
     * The action is chosen by the clicked view's id. An id not listed here does nothing. Each
     * share branch builds a new ShareActions and passes cover, title, description and URL, the order
     * ShareActions takes them in.
     */
    public void share(View v,ShareBean shareBean){
        if (v.getId() == R.id.btn_wechat){
            new ShareActions(0).shareToWeChatSession(v.getContext(), shareBean.getThumb(), shareBean.getTitle(), shareBean.getDetail(), shareBean.getUrl());
        }else if (v.getId() == R.id.btn_group){
            new ShareActions(0).shareToWeChatTimeline(v.getContext(), shareBean.getThumb(), shareBean.getTitle(), shareBean.getDetail(), shareBean.getUrl());
        }else if (v.getId() == R.id.btn_qq){
            // This branch passes thumb, title and URL followed by two nulls, with no description
            // argument.
            new ShareActions(0).shareToQq(v.getContext(), shareBean.getThumb(), shareBean.getTitle(), shareBean.getUrl(), null, null);
        }else if (v.getId() == R.id.btn_qz){
            new ShareActions(0).shareToQzone(v.getContext(), shareBean.getThumb(), shareBean.getTitle(), shareBean.getDetail(), shareBean.getUrl());
        }else if (v.getId() == R.id.btn_weibo){
            new ShareActions(0).shareToWeibo(v.getContext(), shareBean.getThumb(), shareBean.getTitle(), shareBean.getDetail(), shareBean.getUrl());
        }else if (v.getId() == R.id.btn_link){
            // Copies only the URL, under the clip label "Label", then confirms with a toast.
            ClipboardManager cm = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // 将文本内容放到系统剪贴板里。
            cm.setPrimaryClip(ClipData.newPlainText("Label", shareBean.getUrl()));
            ToastUtil.showText(v.getContext(), "已复制到剪切板");
        }else if (v.getId() == R.id.btn_system){
            try {
                ApplicationInfo applicationInfo = v.getContext().getApplicationInfo();
                // The chooser title is the app's label resource. If that lookup, building the
                // intent or starting the chooser throws, the exception is printed and nothing is
                // shared.
                String applicationName = v.getContext().getString(applicationInfo.labelRes);
                Intent textIntent = new Intent(Intent.ACTION_SEND);
                textIntent.setType("text/plain");
                textIntent.putExtra(Intent.EXTRA_SUBJECT, shareBean.getTitle());
                // The text is the detail, a space, then the URL, or only the URL when the detail
                // is null or empty. Example: detail "Watch this" and URL "u" give "Watch this u".
                textIntent.putExtra(Intent.EXTRA_TEXT, (TextUtils.isEmpty(shareBean.getDetail()) ? "" : (shareBean.getDetail() + " ")) + shareBean.getUrl());
                v.getContext().startActivity(Intent.createChooser(textIntent, applicationName));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
