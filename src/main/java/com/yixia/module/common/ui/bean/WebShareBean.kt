/*
 * Turns a share request from a web page into a share to WeChat chat, WeChat Moments, Weibo, QQ or
 * Qzone, after checking that the target app is installed.
 */
package com.yixia.module.common.ui.bean

import android.content.Context

import com.ixrorel.basic.view.ToastUtil
import com.yixia.module.video.core.util.PackageChecker

import share.ShareActions

import com.google.gson.annotations.SerializedName

/**
 * Each field is read from the JSON key named in its SerializedName. plaForm selects the share target.
 */
data class WebShareBean(
    @field:SerializedName("plaform") val plaForm: Int = 0,
    @field:SerializedName("title") val title: String = "",
    @field:SerializedName("detail") val detail: String = "",
    @field:SerializedName("thumb") val thumb: String = "",
    @field:SerializedName("url") var url: String = "",
) {

    fun share(context: Context) {
        // Values 0 to 4 each map to one target. A missing app or any other value only shows a
        // toast, and nothing is shared.
        when (plaForm) {
            0 -> {
                // A new PackageChecker and ShareActions are created for each share, so no state
                // carries over between calls.
                if (PackageChecker().isWechatInstalled(context)) {
                    ShareActions(0).shareToWeChatSession(context, thumb, url, title, detail)
                } else {
                    ToastUtil.showText(context, "未安装微信")
                }
            }
            1 -> {
                if (PackageChecker().isWechatInstalled(context)) {
                    ShareActions(0).shareToWeChatTimeline(context, thumb, url, title, detail)
                } else {
                    ToastUtil.showText(context, "未安装微信")
                }
            }
            2 -> {
                if (PackageChecker().isWeiboInstalled(context)) {
                    ShareActions(0).shareToWeibo(context, thumb, url, title, detail)
                } else {
                    ToastUtil.showText(context, "未安装微博")
                }
            }
            3 -> {
                if (PackageChecker().isQqInstalled(context)) {
                    // Unlike the other targets, the QQ call takes the title before the url and two
                    // trailing null arguments, and detail is not passed.
                    ShareActions(0).shareToQq(context, thumb, title, url, null, null)
                } else {
                    ToastUtil.showText(context, "未安装QQ")
                }
            }
            4 -> {
                if (PackageChecker().isQqInstalled(context)) {
                    ShareActions(0).shareToQzone(context, thumb, url, title, detail)
                } else {
                    ToastUtil.showText(context, "未安装QQ")
                }
            }
            else -> {
                ToastUtil.showText(context, "错误分享类型")
            }
        }
    }
}
