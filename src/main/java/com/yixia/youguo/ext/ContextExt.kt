package com.yixia.youguo.ext

import android.content.Context
import android.content.res.Configuration

/**
 * Whether the context's configuration is portrait.
 */
fun Context.isPortrait(): Boolean {
    return resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
}
