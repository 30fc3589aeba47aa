package com.yixia.module.video.core.event

/**
 * 播放界面比例 变化的通知
 */
data class ResizeModeEvent (
    val resizeMode: Int,
    val withAnim: Boolean
)
