/*
 * Renders an activity window or a single view in grayscale. It does this by giving the view a
 * hardware layer whose paint has a colour matrix with zero saturation.
 */
package com.yixia.youguo.util

import android.app.Activity
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.View

object ViewGrayUtil {

    private fun getGrayPaint(): Paint {
        val mPaint = Paint()
        val cm = ColorMatrix()
        cm.setSaturation(0f)
        mPaint.colorFilter = ColorMatrixColorFilter(cm)
        return mPaint
    }

    /**
     * 设置窗口样式为灰色
     */
    fun setupGrayType(activity: Activity) {
        // With no window the call returns and changes nothing.
        this.setupGrayType(activity.window?.decorView ?: return)
    }

    /**
     * 设置View样式为灰色
     */
    fun setupGrayType(view: View) {
        // Any existing layer type and paint on the view are replaced.
        view.setLayerType(View.LAYER_TYPE_HARDWARE, getGrayPaint())
    }
}
