/*
 * Turns gravity-sensor readings into portrait, landscape or reverse landscape and reports each
 * change to a callback. enable registers this listener and disable unregisters it. Between those
 * calls, each event is throttled, checked against the auto-rotate setting, reduced to a 0–359
 * degree angle, bucketed into a Surface rotation and then mapped to an ActivityInfo value. The
 * orientation field holds the last reported value, so a pose that stays the same fires observe
 * only once.
 */
package com.yixia.youguo.system

import android.content.Context
import android.content.pm.ActivityInfo
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.provider.Settings
import android.view.Surface

class GravityScreenOrientation(private val context: Context) : SensorEventListener {

    /**
     * Called with the previous and the new orientation after the orientation field has already
     * been set to the new one.
     */
    var observe: ((oldOrientation: Int, newOrientation: Int) -> Unit)? = null
    var orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    private var mSensorManager: SensorManager =
        context.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    private var lastChangeTime = 0L

    fun disable() {
        mSensorManager.unregisterListener(this)
    }

    fun enable() {
        val mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY)
        mSensorManager.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_NORMAL)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        println("onAccuracyChanged")
    }

    override fun onSensorChanged(event: SensorEvent?) {
        if (event == null) {
            return
        }
        val nowTime = System.currentTimeMillis()
        // lastChangeTime moves only when a change is reported, so this drops readings for one
        // second after each reported change, not between every pair of readings.
        if (nowTime - lastChangeTime < INTERVAL) {
            return
        }
        try {
            if (Settings.System.getInt(context.contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0) != 1) {
                //手机未开启重力感应
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        val values = event.values
        val x = -values[DATA_X]
        val y = -values[DATA_Y]
        val z = -values[DATA_Z]
        // This is the squared in-screen part of gravity. The angle is used only if it is at least
        // a quarter of z squared, so a phone lying flat yields -1 and is ignored.
        val magnitude = x * x + y * y
        // Don't trust the angle if the magnitude is small compared to the z value
        var newOrient = if (magnitude * 4 >= z * z) {
            // Example: upright portrait gives values (0, 9.8, 0), so y = -9.8 and atan2(9.8, 0) is
            // 90 degrees. glRotation is then 90 - 90 = 0, which gives ROTATION_90 and then
            // PORTRAIT.
            val glDevice = Math.atan2(-y.toDouble(), x.toDouble()).toFloat() * ONE_EIGHTY_OVER_PI
            var glRotation = 90 - Math.round(glDevice)
            // bring angles of 360 or more back into range
            while (glRotation >= 360) {
                glRotation -= 360
            }
            // bring negative angles into range
            while (glRotation < 0) {
                glRotation += 360
            }
            glRotation
        } else {
            -1
        }
        println("orientation:$newOrient")
        val surface = when (newOrient) {
            in 0 until 45, in 316 until 360 -> Surface.ROTATION_90
            in 46 until 135 -> Surface.ROTATION_270
            in 136 until 225 -> Surface.ROTATION_0
            in 226 until 315 -> Surface.ROTATION_180
            else -> -1
        }
        // ROTATION_0 and the gaps between the ranges are ignored
        if (surface <= Surface.ROTATION_0) {
            return
        }

        // ROTATION_90 falls to the else branch, so it stands for portrait here.
        newOrient = when (surface) {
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
}

private const val INTERVAL = 1000L

private const val DATA_X = 0
private const val DATA_Y = 1
private const val DATA_Z = 2

private const val ONE_EIGHTY_OVER_PI = 57.29578f
