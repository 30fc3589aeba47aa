/*
 * Mutable global video-list flags: unmuted, with question titles shown.
 */
package com.yixia.know.library.constant

object VideoListConfig {
    // 是否使用静音
    var isMute: Boolean = false
    // 是否显示问题标题
    var isShowAskTitle: Boolean = true
}
