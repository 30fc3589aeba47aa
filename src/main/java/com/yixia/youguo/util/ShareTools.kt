/*
 * Builds a ShareBean for a user's profile. It fills placeholder templates from the user-share
 * config with the user's nickname, description and shareId.
 */
package com.yixia.youguo.util

import account.UserManager
import com.yixia.module.common.bean.ShareBean
import com.yixia.module.common.bean.UserBean

object ShareTools {

    fun get(userBean: UserBean?): ShareBean {
        val shareBean = ShareBean(0)
        // A null user yields an empty ShareBean(0) with no fallback title.
        if (userBean == null) return shareBean
        val provider = UserManager.getInstance().config.userShare
        shareBean.thumb = userBean.avatar?.getUrl()
        userBean.nickname?.also {
            shareBean.title = provider?.getTitle()?.replace("\${title}", it)
        }
        userBean.des?.also {
            shareBean.detail = provider?.detail?.replace("\${summary}", it)
        }
        userBean.shareId?.also {
            // A built-in template is used when the provider or its url is null. The shareId
            // replaces both the id and suid placeholders, and module becomes "personal".
            val redirect = provider?.url ?: "https://n.share.example/v2/\${module}/\${id}"
            shareBean.url = redirect.replace("\${module}", "personal")
                .replace("\${id}", it)
                .replace("\${suid}", it)
        }
        // Covers a null provider, a missing nickname and an empty template.
        if (shareBean.title?.isNotEmpty() != true) {
            shareBean.title = "秒拍-超超超超好看！"
        }
        return shareBean
    }

}
