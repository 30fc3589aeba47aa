package com.yixia.module.video.core.event

/**
 *屏幕方向改变事件
 */
data class ScreenOrientationChangedEvent (var orientation: Int)
