/*
 * A horizontal list that hides the part of each child lying outside a crop range by erasing it
 * after the child is drawn. It sums onScrolled deltas into mScrollX and maps the crop bounds,
 * which are offsets from half the screen width, into view coordinates. cropFront and cropBehind
 * set those bounds, and scrollTo moves to an absolute offset.
 */
package com.yixia.youguo.page.creation.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearLayoutManager
import util.ScreenUtil

class ListEditorWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Sum of every horizontal scroll delta; this treats the list as starting at offset 0.
     */
    private var mScrollX = 0

    private val half by lazy {
        ScreenUtil.getDisplayMetrics(context).widthPixels / 2
    }

    private var mCropStart = 0f
    private var mCropBehind = 0f

    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.TRANSPARENT
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    init {
        layoutManager = LinearLayoutManager(
            context,
            RecyclerView.HORIZONTAL,
            false
        )
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                mScrollX += dx
            }
        })
    }

    override fun drawChild(canvas: Canvas, child: View?, drawingTime: Long): Boolean {
        // Each child draws into its own offscreen layer, so the CLEAR paint erases only that
        // child's pixels and not what lies behind the list.
        val save = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        val result = super.drawChild(canvas, child, drawingTime)
        // Crop start in content coordinates; subtracting mScrollX gives the view x up to which
        // pixels are cleared. half 540, mCropStart 100 and mScrollX 200 clear 0 to 440.
        val cropStartX = mCropStart + half
        if (mScrollX < cropStartX) {
            val save  = canvas.save()
            canvas.drawRect(
                0f,
                0f,
                cropStartX - mScrollX,
                bottom.toFloat(),
                mPaint
            )
            canvas.restoreToCount(save)
        }
        // Clears rightward from the crop end's view x, mCropBehind plus half minus mScrollX.
        if (half + mScrollX >= mCropBehind) {
            val save = canvas.save()
            canvas.drawRect(
                mCropBehind - mScrollX + half,
                0f,
                right.toFloat(),
                bottom.toFloat(),
                mPaint
            )
            canvas.restoreToCount(save)
        }
        canvas.restoreToCount(save)

        return result
    }

    /**
     * Neither setter invalidates; the new bound applies on the next draw.
     */
    fun cropFront(crop: Float) {
        mCropStart = crop
    }

    fun cropBehind(crop: Float) {
        mCropBehind = crop
    }

    fun scrollBy(dx: Float) {
        scrollBy(dx.toInt(),0)
    }

    /**
     * Turns the absolute target into a delta; mScrollX 300 and scrollTo(500.7f) scroll by 200,
     * since toInt drops the fraction.
     */
    fun scrollTo(dx: Float) {
        scrollBy(dx.toInt() - mScrollX,0)
    }

}
