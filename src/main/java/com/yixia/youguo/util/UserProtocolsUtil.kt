/*
 * Each of the four companion functions opens the "/common/webview" route with a fixed title and a
 * URL from the user config's protocols. When that URL is null, empty or "null" by
 * TextUtil.isEmpty, a built-in page is used instead. The member, AI service and privacy fallbacks
 * all point to the same built-in page, while the user agreement has its own.
 */
package com.yixia.youguo.util

import account.UserManager
import com.alibaba.android.arouter.launcher.ARouter

class UserProtocolsUtil {

    companion object {

        fun toUserProtocol() {
            val url = UserManager.getInstance().config.protocols?.regProtocol
            ARouter.getInstance().build("/common/webview")
                .withString("title", "用户协议")
                .withString(
                    "url", if (!TextUtil.isEmpty(url)) url else "https://h5.app.example/protocol-page.html"
                ).navigation()
        }

        fun toMemberRule(){
            val url = UserManager.getInstance().config.protocols?.memberShip
            ARouter.getInstance().build("/common/webview")
                .withString("title", "会员协议")
                .withString(
                    "url", if (!TextUtil.isEmpty(url)) url else "https://h5.app.example/pravicy-page.html"
                ).navigation()
        }

        fun toMemberAiRule() {
            val url = UserManager.getInstance().config.protocols?.aigcServiceAgreement
            ARouter.getInstance().build("/common/webview")
                .withString("title", "服务条款")
                .withString(
                    "url", if (!TextUtil.isEmpty(url)) url else "https://h5.app.example/pravicy-page.html"
                ).navigation()
        }

        fun toAppPrivacy(){
            val url = UserManager.getInstance().config.protocols?.privacy
            ARouter.getInstance().build("/common/webview")
                .withString("title", "隐私政策")
                .withString(
                    "url", if (!TextUtil.isEmpty(url)) url else "https://h5.app.example/pravicy-page.html"
                ).navigation()
        }
    }
}
