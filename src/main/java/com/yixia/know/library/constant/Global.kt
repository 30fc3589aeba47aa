/*
 * Holds one app-wide flag for the small video window on a lazily created singleton.
 */
package com.yixia.know.library.constant

class Global {
    // 是否显示小窗口视频播放
    var isShowVideoWindow = false


    companion object {
        val instance: Global by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            Global()
        }
    }
}
