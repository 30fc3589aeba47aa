/*
 * Decides, for each media item, which player buttons are shown. Most buttons are always on and
 * dislike is always off. Save and cache need both a switch in the logged-in user's config and
 * download permission on the media. Subtitle, resize and clarity look at the video bean, and share
 * looks at the info type.
 */
package com.yixia.youguo.interceptor

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.yixia.module.common.bean.ContentMediaBean
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.remote.ButtonDisplayProvider
import util.CollectionUtils
import account.UserManager
import com.yixia.module.video.core.util.VideoUtils

@Route(path = "/home/switch")
class VideoSwitchProviderImpl : ButtonDisplayProvider {
    override fun init(context: Context?) {

    }

    override fun enableBlackAuthor(media: ContentMediaBean?): Boolean {
        return true
    }

    override fun enableCall110(media: ContentMediaBean?): Boolean {
        return true
    }

    override fun enableCollect(media: ContentMediaBean?): Boolean {
        return true
    }

    override fun enableLike(media: ContentMediaBean?): Boolean {
        return true
    }

    override fun enableReply(media: ContentMediaBean?): Boolean {
        return true
    }

    override fun enableWatchLater(media: ContentMediaBean?): Boolean {
        return true
    }

    override fun enableSave(media: ContentMediaBean?): Boolean {
        // The safe-call chain compared with true treats a missing config, a missing videoSwitch or
        // a null flag as off.
        val switchOn = UserManager.getInstance().config?.videoSwitch?.save == true
        // This needs media with info whose isDisableDownload is false. Null media or missing info
        // disables saving.
        val downloadAllowed = media?.info?.isDisableDownload == false
        return (switchOn && downloadAllowed)
    }

    override fun enableDislike(media: ContentMediaBean?): Boolean {
        return false
    }

    override fun enableCache(media: ContentMediaBean?): Boolean {
        // Cache uses the same rule as save, but reads the cache flag from the config.
        val switchOn = UserManager.getInstance().config?.videoSwitch?.cache == true
        val downloadAllowed = media?.info?.isDisableDownload == false
        return (switchOn && downloadAllowed)
    }

    override fun enableSubtitle(media: ContentMediaBean?): Boolean {
        // Media that is not a video bean, including null, returns false. Otherwise the result is
        // true when CollectionUtils reports that the subtitles are not empty.
        return if (media is ContentMediaVideoBean) {
            val subtitles = media.video?.subtitles
            CollectionUtils.isEmpty(subtitles).not()
        } else
            false
    }

    override fun enableResizeMode(media: ContentMediaBean?): Boolean {
        // Null and non-video media both satisfy !is, so they return true. A video bean loses
        // resize only when VideoUtils reports a VR video.
        return media !is ContentMediaVideoBean || VideoUtils.isVrType(media.video).not()
    }

    /**
     * Needs more than one source to pick between. One source gives false, two give true, and null
     * sources count as size 0.
     */
    override fun enableClarity(media: ContentMediaBean?): Boolean {
        media ?: return false
        return if (media is ContentMediaVideoBean) {
            val sources = media.video?.sources
            val size = sources?.size ?: 0
            size > 1
        } else
            false

    }

    override fun enableShare(media: ContentMediaBean?): Boolean {
      // True only when info.type equals 2. A null media or a null info gives null == 2, which is
      // false.
      return  media?.info?.type==2
    }
}
