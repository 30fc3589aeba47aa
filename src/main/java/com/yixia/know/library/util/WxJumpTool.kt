/*
 * Opens a WeChat mini program by its user name and optional page path. It first checks that the
 * WeChat package is installed and shows a toast instead when it is not.
 */
package com.yixia.know.library.util

import android.content.Context
import com.ixrorel.basic.view.ToastUtil
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.yixia.module.video.core.util.PackageChecker
import share.AppKeys

object WxJumpTool {



    fun jumpWXLaunchMiniProgram(
        context: Context,
        name: String,
        path: String? = null
    ) {
        val packageChecker = PackageChecker(0)

        if (!packageChecker.isAppInstalled(context, "com.tencent.mm")) {
            ToastUtil.showText(context, "尚未安装微信客户端")

            return
        }

        val api = WXAPIFactory.createWXAPI(context, AppKeys.WECHAT_APP_ID)

        val req = WXLaunchMiniProgram.Req()

        req.userName = name

        // When path is null, the request's path field is left untouched.
        if (path != null)
            req.path = path

        // Always targets the release build of the mini program.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE

        api.sendReq(req)
    }
}
