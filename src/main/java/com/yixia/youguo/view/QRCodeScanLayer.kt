/*
 * Draws a dim overlay over the whole view, leaving a square scan frame clear and outlining it in
 * white. getFrame computes the square from the view's size, and onDraw paints around it with four
 * rectangles.
 */
package com.yixia.youguo.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * 扫码页的遮罩：中间留出方形扫描框，框外压暗
 */
class QRCodeScanLayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val maskPaint = Paint().apply { color = 0x99000000.toInt() }

    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        // Two density-independent pixels wide on every screen.
        strokeWidth = resources.displayMetrics.density * 2
    }

    /**
     * The scan frame in this layer's coordinates: a square of 70% of the width, centred. Before the
     * first layout the screen size stands in for the layer's size.
     */
    fun getFrame(): RectF? {
        val w = if (width > 0) width else resources.displayMetrics.widthPixels
        val h = if (height > 0) height else resources.displayMetrics.heightPixels
        // With no size known at all, there is no frame, and onDraw draws nothing.
        if (w <= 0 || h <= 0) return null
        // Example: 1080 × 1920 gives side 756, left 162 and top 582, so the frame is (162, 582,
        // 918, 1338).
        val side = w * 0.7f
        val left = (w - side) / 2
        val top = (h - side) / 2
        return RectF(left, top, left + side, top + side)
    }

    override fun onDraw(canvas: Canvas) {
        val frame = getFrame() ?: return
        // Four bands (above, left, right, below) cover everything outside the frame without
        // overlapping, so the dim alpha is applied once.
        canvas.drawRect(0f, 0f, width.toFloat(), frame.top, maskPaint)
        canvas.drawRect(0f, frame.top, frame.left, frame.bottom, maskPaint)
        canvas.drawRect(frame.right, frame.top, width.toFloat(), frame.bottom, maskPaint)
        canvas.drawRect(0f, frame.bottom, width.toFloat(), height.toFloat(), maskPaint)
        canvas.drawRect(frame, framePaint)
    }
}
