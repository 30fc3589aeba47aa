package com.yixia.youguo.util

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

/**
 * Gives a short vibration of 100 ms at amplitude 1, the lowest non-zero level.
 */
object VibratorUtil {
    /**
     * 短震动反馈
     */
    fun start(context: Context?) {
        if (context != null) {
            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE)
            // Below API 26 nothing happens, and a null context also does nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val vibrationEffect = VibrationEffect.createOneShot(100, 1)
                (vibrator as Vibrator).vibrate(vibrationEffect)
            }
        }
    }
}
