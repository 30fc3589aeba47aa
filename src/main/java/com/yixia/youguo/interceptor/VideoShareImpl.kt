/*
 * Serves share data and share-app checks to the video module through ARouter. Both share overloads
 * return false and do nothing else. get builds a ShareBean with ShareTools, and the three enable
 * checks ask PackageChecker about the context saved by init.
 */
package com.yixia.youguo.interceptor

import android.content.Context
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.bean.ShareBean
import com.yixia.module.common.core.util.ShareTools
import com.yixia.module.remote.VideoShareProvider
import com.yixia.module.video.core.media.ControlCallback
import com.yixia.module.video.core.util.PackageChecker

@Route(path = "/home/action/share")
class VideoShareImpl : VideoShareProvider {
    private var context: Context? = null
    private val shareUtil = PackageChecker(0)
    private val shareTool = ShareTools()
    override fun share(v: View?, sBean: ShareBean?): Boolean {
        return false
    }

    override fun share(page: Int, mediaBean: ContentMediaVideoBean, callback: ControlCallback): Boolean {
        return false
    }

    /**
     * A null bean returns ShareBean(0). Otherwise the bean from ShareTools has its url overwritten
     * with an empty string before it is returned.
     */
    override fun get(videoBean: ContentMediaVideoBean?): ShareBean {
        videoBean ?: return ShareBean(0)
        return shareTool.get(videoBean).apply {
            url = ""
        }
    }

    /**
     * Saves the context that the wechat, qq and weibo checks pass to PackageChecker. Calls made
     * before init pass null.
     */
    override fun init(context: Context?) {
        this.context = context
    }

    override fun wechatEnable(): Boolean = shareUtil.isWechatInstalled(context)

    override fun qqEnable(): Boolean {
        return shareUtil.isQqInstalled(context)
    }

    override fun wbEnable(): Boolean {
        return shareUtil.isWeiboInstalled(context)
    }


}
