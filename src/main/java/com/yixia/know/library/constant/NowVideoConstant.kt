/*
 * Video ratio, media type and channel codes held as strings, plus interaction keys.
 */
package com.yixia.know.library.constant

object NowVideoConstant {
    const val VIDEO_RATIA: Float = 0.65f

    const val KNOW_MEDIA_TYPE = "19"
    const val KNOW_CHANNEL = "50"


    object Interaction {
        // 赞踩
        const val OPINION = "up"
        // 错误
        const val ERROR = "error"
        // 改变视频详情播放状态
        const val CHANGE_VIDEO_DETAIL_PLAY_FLAG = "video_play_flag"
    }
}
