/*
 * Process-wide mutable playback settings, shared by every reader of this singleton.
 */
package com.yixia.module.video.core.dao

object LocalState {
    /**
     * 视频缩放比例模式
     */
    var resizeMode: Int = 1

    /**
     * 视频音量是否静音
     */
    var isMute: Boolean = false
}
