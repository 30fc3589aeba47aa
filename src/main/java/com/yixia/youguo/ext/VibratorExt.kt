/*
 * Vibrates the device once for the given number of milliseconds (35 by default), using the plain
 * duration API before Android O and a one-shot VibrationEffect from O on.
 */
package com.yixia.youguo.ext

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

import androidx.core.content.ContextCompat

/**
 * 震动一次
 */
fun Context.startOneShort(time: Long = 35) {
    // When no Vibrator service is returned, the ?. call skips vibrating without error.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        ContextCompat.getSystemService(this, Vibrator::class.java)?.vibrate(
            time
        )
    } else {
        ContextCompat.getSystemService(this, Vibrator::class.java)?.vibrate(
            VibrationEffect.createOneShot(
                time,
                VibrationEffect.DEFAULT_AMPLITUDE
            )
        )
    }
}
