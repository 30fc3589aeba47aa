package com.yixia.youguo.ext

import android.content.Context
import android.content.res.Configuration

fun Context.isPortrait(): Boolean =
    resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
