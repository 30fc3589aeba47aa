/*
 * Draws a horizontal time ruler: one dot every spacing pixels, with a time label under each
 * even-numbered dot. The ruler starts at the view's centre and is shifted by the scroll offset and
 * the front crop. setSpacing must get a non-zero value before setCrop, which divides by it to get
 * the dot count. scrollBy and scrollTo move the ruler and redraw it.
 */
package com.yixia.youguo.page.creation.widget

import util.DensityUtil
import utils.DurationFormatter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

class RulerBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0x80FFFFFF.toInt()
        textSize = DensityUtil.dp2px(context, 12f)
    }

    private val radius by lazy {
        DensityUtil.dp2px(context, 2f)
    }

    private val circleY by lazy {
        DensityUtil.dp2px(context, 9f)
    }

    private val textY by lazy {
        DensityUtil.dp2px(context, 17f)
    }

    private var spacing: Int = 0

    private var mCropFront: Int = 0
    private var mCropBehind: Int = 0

    private var duration: Int = 0

    private var halfSize = 0
    private var listScrolled = 0F
    private val mRect = Rect()
    public override fun onDraw(canvas: Canvas) {
        if (duration >= 0) {
            for (i in 0..duration) {
                // Dot i sits at i * spacing + half the width - scroll + front crop. With spacing
                // 100, width 1080, scroll 300 and crop 0, dot 2 lands at 440 px. Dots more than 50
                // px left of the edge are skipped.
                val circleX = (i * spacing + halfSize) - listScrolled + mCropFront
                if (circleX < -50) {
                    continue
                }
                if (i % 2 == 0)  {
                    mPaint.color = 0x80FFFFFF.toInt()
                    canvas.drawCircle(circleX, circleY, radius, mPaint)
                    // Even dots are labelled with i seconds, centred under the dot.
                    val time = DurationFormatter.format(i * 1000L)
                    mPaint.getTextBounds(time, 0, time.length, mRect)
                    canvas.drawText(time, circleX - mRect.width() / 2, textY + mRect.height(), mPaint)
                } else {
                    mPaint.color = 0x30FFFFFF.toInt()
                    canvas.drawCircle(circleX, circleY, radius, mPaint)
                }
            }
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Half the measured width, which is the x of dot 0 before the scroll and crop offsets.
        halfSize = MeasureSpec.getSize(widthMeasureSpec) / 2
    }

    fun scrollBy(scroll: Float) {
        listScrolled += scroll
        invalidate()
    }

    fun scrollTo(scroll: Float) {
        listScrolled = scroll
        invalidate()
    }

    fun setCrop(front:Int,behind:Int) {
        mCropFront = front
        mCropBehind = behind
        // Integer division: front 0, behind 1050 and spacing 100 give 10, so onDraw draws dots 0
        // to 10. A spacing of 0 throws ArithmeticException.
        duration = (behind - front) / spacing
        invalidate()
    }

    fun setSpacing(spacing: Int) {
        this.spacing = spacing
    }
}
