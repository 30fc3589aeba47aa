package com.yixia.youguo.ext

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.view.WindowManager

/**
 * True while the activity's window hides the status bar.
 */
fun Activity.isFullscreen(): Boolean =
    window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN != 0

fun Context.isPortrait(): Boolean =
    resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
