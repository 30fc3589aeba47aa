/*
 * Draws a battery icon: a border bitmap at the view's top-left corner and a white rounded bar
 * inside it, whose right edge scales with a fill value from 0 to 1.
 */
package com.yixia.module.video.core.view

import util.DensityUtil
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.FloatRange
import com.yixia.module.video.core.R

class BatteryView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Decoded on first draw and drawn at its natural size, not scaled to the view bounds.
     */
    private val borderImage: Bitmap by lazy {
        BitmapFactory.decodeResource(this.context.resources, R.drawable.m_video_battery_border)
    }

    private val mPaint = Paint().apply {
        color = Color.WHITE
    }

    private val mRadius by lazy {
        DensityUtil.dp2px(this.context, 1.5f)
    }

    /**
     * Starts full, so a view never given a value shows a full bar.
     */
    private var value = 1.0f

    /**
     * 0 ~ 1
     */
    fun setValue(
        @FloatRange(
            from = 0.0,
            to = 1.0
        ) value: Float
    ) {
        // No invalidate is called, so a new value appears only on the view's next redraw.
        this.value = value
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawBitmap(
            borderImage,
            0.0f,
            0.0f,
            mPaint
        )
        // The bar is inset 2.5dp left, 2.6dp top and 2.5dp bottom; the right edge is (width − 5dp)
        // × value, e.g. width 100px with 5dp = 10px and value 0.5 gives 45px.
        canvas.drawRoundRect(
            DensityUtil.dp2px(context, 2.5f),
            DensityUtil.dp2px(context, 2.6f),
            (width - DensityUtil.dp2px(context, 5f)) * value,
            height - DensityUtil.dp2px(context, 2.5f),
            mRadius,
            mRadius,
            mPaint
        )
    }

}
