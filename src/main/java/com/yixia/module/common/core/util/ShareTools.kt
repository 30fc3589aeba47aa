/*
 * Builds ShareBean objects for sharing a media item or a user profile, taking the thumbnail from
 * the bean and the title, detail and link from the share templates in the current UserManager
 * config. Templates are filled by plain string replacement of placeholders such as ${title}, ${id}
 * or ${nickName}. When a link template is missing, a built-in default pattern is used. The get
 * overloads accept null input and return an empty bean, while the getShareInfo overloads require
 * non-null beans and also fill ${shareuid} with the signed-in user's id. Every method ends by
 * setting a fixed fallback title when no title resulted.
 */
package com.yixia.module.common.core.util

import android.text.TextUtils

import com.yixia.module.common.bean.ContentMediaBean
import com.yixia.module.common.bean.ShareBean
import com.yixia.module.common.bean.UserBean

import account.UserManager

class ShareTools {

    fun get(videoBean: ContentMediaBean?): ShareBean {
        val shareBean = ShareBean(0)
        // With no mediaShare config, title and detail stay null, so only the thumb and the default
        // link get set.
        videoBean ?: return shareBean
        val share = UserManager.getInstance().config.mediaShare
        shareBean.thumb = videoBean.getCover()?.getUrl()
        videoBean.getInfo()?.also {
            // Only the ${title} placeholder is substituted: template "Watch ${title}" with title
            // "Cats" gives "Watch Cats".
            shareBean.title = share?.getTitle()?.replace("\${title}", it.getTitle())
            shareBean.detail = share?.detail?.replace("\${summary}", it.getSummary())
        }
        // The config url may use ${id} and ${sid}, and both become the shareId. The default
        // pattern is used only when the template is missing, and no link is set when shareId is
        // null.
        videoBean.shareId?.also { id ->
            shareBean.url =
                share?.url
                    ?.replace("\${module}", "media")
                    ?.replace("\${id}", id)
                    ?.replace("\${sid}", id)
                    ?: "https://n.starclip.example/v2/\${module}/\${id}"
                        .replace("\${module}", "media")
                        .replace("\${id}", id)
        }

        // A null title maps to length -1 and an empty one to 0, so both receive the fallback.
        if ((shareBean.title?.length ?: -1) <= 0) {
            shareBean.title = "星剪-超超超超好看！"
        }
        return shareBean
    }

    /**
     * Unlike get, the input and its cover and info are dereferenced without null checks.
     */
    fun getShareInfo(videoBean: ContentMediaBean): ShareBean? {

        val share = UserManager.getInstance().config.mediaShare
        val currentUser = UserManager.getInstance().getUser()
        val shareBean = ShareBean(0)
        shareBean.thumb = videoBean.getCover().getUrl()
        // replace binds only to the else branch, so without a template the raw video title is used
        // unchanged, and the same holds for the summary below.
        shareBean.title =
            if (share == null || share.getTitle().isNullOrEmpty()) videoBean.getInfo().getTitle() else share.getTitle()
                .replace("\${title}", videoBean.getInfo().getTitle())
        shareBean.detail =
            if (share == null || share.detail.isNullOrEmpty()) videoBean.getInfo().getSummary() else share.detail
                .replace("\${summary}", videoBean.getInfo().getSummary())
        if (!TextUtils.isEmpty(videoBean.shareId)) {
            // An empty or missing config url falls back to the built-in pattern, and module
            // becomes channel rather than media.
            val url = (if (share == null || share.url.isNullOrEmpty()) {
                "http://share.rainbowvideo.example/\${module}/share?id=\${uid}&uid=\${uid}&shareuid=\${shareuid}&p=\${p}"
            } else {
                share.url
            }).replace("\${module}", "channel")
                .replace("\${id}", videoBean.id)
                .replace("\${uid}", if (videoBean.user == null) "" else videoBean.user.id)
                .replace(
                    "\${shareuid}",
                    if (currentUser?.id.isNullOrEmpty()) "" else currentUser?.id ?: ""
                )
            shareBean.url = url
        }
        if (shareBean.title == null || shareBean.title.isNullOrEmpty()) {
            shareBean.title = "彩虹影音-超超超超好看！"
        }
        return shareBean
    }

    /**
     * Same flow as the media overload, but it reads userShare, substitutes ${nickName} and uses
     * module personal.
     */
    fun get(userBean: UserBean?): ShareBean {
        val shareBean = ShareBean(0)
        userBean ?: return shareBean
        val share = UserManager.getInstance().config.userShare
        shareBean.thumb = userBean.avatar?.getUrl()
        userBean.nickname?.also {
            shareBean.title = share?.getTitle()?.replace("\${nickName}", it)
        }

        // The detail is copied from the template as is, with no placeholder replaced.
        shareBean.detail = share?.detail
        userBean.shareId?.also { id ->
            shareBean.url =
                share?.url
                    ?.replace("\${module}", "personal")
                    ?.replace("\${id}", id)
                    ?.replace("\${sid}", id)
                    ?: "https://n.starclip.example/v2/\${module}/\${id}"
                        .replace("\${module}", "personal")
                        .replace("\${id}", id)
        }

        if ((shareBean.title?.length ?: -1) <= 0) {
            shareBean.title = "星剪-超超超超好看！"
        }

        return shareBean
    }

    /**
     * The avatar is dereferenced without a null check, so a profile with no avatar cannot pass
     * through here.
     */
    fun getShareInfo(userBean: UserBean): ShareBean? {

        val share = UserManager.getInstance().config.userShare
        val currentUser = UserManager.getInstance().getUser()
        val shareBean = ShareBean(0)
        shareBean.thumb = userBean.avatar.getUrl()
        shareBean.title =
            if (share == null || share.getTitle().isNullOrEmpty()) userBean.nickname else share.getTitle()
                .replace("\${nickName}", userBean.nickname)
        // Without a userShare config the detail is an empty string, not null.
        shareBean.detail =
            if (share != null) share.detail else ""
        if (!TextUtils.isEmpty(userBean.shareId)) {
            val url = (if (share == null || share.url.isNullOrEmpty()) {
                "http://share.rainbowvideo.example/\${module}/share?id=\${uid}&uid=\${uid}&shareuid=\${shareuid}&p=\${p}"
            } else {
                share.url
            }).replace("\${module}", "user")
                .replace("\${id}", userBean.id)
                .replace("\${uid}", userBean.id)
                .replace(
                    "\${shareuid}",
                    if (currentUser?.id.isNullOrEmpty()) "" else currentUser?.id ?: ""
                )
            shareBean.url = url
        }

        if ((shareBean.title?.length ?: -1) <= 0) {
            shareBean.title = "彩虹影音-超超超超好看！"
        }
        return shareBean
    }
}
