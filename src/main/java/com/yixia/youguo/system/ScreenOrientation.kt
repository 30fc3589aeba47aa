/*
 * Maps the angle reported by OrientationEventListener to portrait, landscape or reverse landscape,
 * and calls observe when that changes. Reporting can be stopped for one instance with disable or
 * for all instances with the shared ENABLE flag. It also needs auto-rotate on, and it allows at
 * most one change per second after each reported change.
 */
package com.yixia.youguo.system

import android.content.Context
import android.content.pm.ActivityInfo
import android.provider.Settings
import android.view.OrientationEventListener
import android.view.Surface

class ScreenOrientation(val context: Context?) : OrientationEventListener(context) {

    var observe: ((oldOrientation: Int, newOrientation: Int) -> Unit)? = null
    var orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    var disable: Boolean  = false

    private var lastChangeTime = 0L

    override fun onOrientationChanged(orientationValue: Int) {
        if (disable) {
            return
        }
        if (!ENABLE) {
            return
        }
        try {
            if (Settings.System.getInt(context?.contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0) != 1) {
                //手机未开启重力感应
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        val nowTime = System.currentTimeMillis()
        if (nowTime - lastChangeTime < INTERVAL) {
            return
        }

        // Angles outside these bands, including ORIENTATION_UNKNOWN (-1), give -1 and are ignored,
        // so the device must be near a pose before it switches. ROTATION_0 is never produced.
        // Example: 95 gives ROTATION_270, which becomes REVERSE_LANDSCAPE.
        val surface = when (orientationValue) {
            in 0..20, in 340..360 -> Surface.ROTATION_90
            in 70..110 -> Surface.ROTATION_270
            in 250..290 -> Surface.ROTATION_180
            else -> -1
        }
        if (surface <= -1) {
            return
        }

        val newOrient = when (surface) {
            Surface.ROTATION_180 -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            Surface.ROTATION_270 -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
            else -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        //如果方向没有改变忽略
        if (orientation == newOrient) {
            return
        }
        val oldOrient = orientation
        orientation = newOrient
        observe?.invoke(oldOrient, newOrient)

        lastChangeTime = nowTime
    }

    companion object {
        var ENABLE: Boolean = true
    }
}

private const val INTERVAL = 1000L
