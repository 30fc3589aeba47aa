package com.yixia.youguo.ext

import android.app.Activity
import android.view.WindowManager

/**
 * Whether the activity's window is in full screen (its FULLSCREEN flag set).
 */
fun Activity.isFullscreen(): Boolean {
    return window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN == WindowManager.LayoutParams.FLAG_FULLSCREEN
}
