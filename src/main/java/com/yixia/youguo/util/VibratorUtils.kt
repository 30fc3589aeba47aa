package com.yixia.youguo.util

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

/**
 * Gives a 30 ms vibration at the device's default amplitude.
 */
object VibratorUtils {
    /**
     * 短震动反馈
     * @param context Context
     */
    fun start(context: Context?) {
        // A null context leaves vibrator null, and the safe call below then skips vibrating. Below
        // API 26 nothing happens at all.
        val vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val vibrationEffect =
                VibrationEffect.createOneShot(30, VibrationEffect.DEFAULT_AMPLITUDE)
            (vibrator as Vibrator?)?.vibrate(vibrationEffect)
        }
    }
}
