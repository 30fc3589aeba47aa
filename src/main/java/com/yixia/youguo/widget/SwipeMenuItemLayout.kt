/*
 * Lays the first child out at the row's full width and the other children to its right, beyond the
 * visible area. Horizontal drags change scrollX between 0 and the total menu width to reveal them.
 * onInterceptTouchEvent takes the gesture once a move is clearly horizontal. onTouchEvent then
 * follows the finger and, on release, starts an OverScroller animation to fully open or closed,
 * which computeScroll advances frame by frame.
 */
package com.yixia.youguo.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.OverScroller
import kotlin.math.abs

/**
 * 左滑露出菜单的列表项：第一个子 View 是内容，占满宽度；其余子 View 是菜单，排在内容右侧。
 */
class SwipeMenuItemLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * The system's distance a finger must travel before a move counts as a drag rather than a tap.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val scroller = OverScroller(context)
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var dragging = false

    /**
     * The sum of the measured widths of every child after the first, so it is valid only after
     * onMeasure. It is also the largest allowed scrollX.
     */
    private val menuWidth: Int
        get() {
            var w = 0
            for (i in 1 until childCount) w += getChildAt(i).measuredWidth
            return w
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val lp = child.layoutParams
            // The content gets the row's own width spec. The menus follow their layout params,
            // which default to wrap width.
            val childWidthSpec = if (i == 0) widthMeasureSpec
            else getChildMeasureSpec(widthMeasureSpec, 0, lp.width)
            child.measure(childWidthSpec, getChildMeasureSpec(heightMeasureSpec, 0, lp.height))
            height = maxOf(height, child.measuredHeight)
        }
        // Width is whatever size the parent offers. Height is the tallest child, bounded by the
        // height spec.
        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec),
            resolveSize(height, heightMeasureSpec)
        )
    }

    /**
     * Example: width 1080 with two 200-wide menus puts the content at 0..1080 and the menus at
     * 1080..1280 and 1280..1480, so scrollX 400 shows both.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var left = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val width = if (i == 0) r - l else child.measuredWidth
            child.layout(left, 0, left + width, b - t)
            left += width
        }
    }

    /**
     * Children added without params wrap their width and match the row's height.
     */
    override fun generateDefaultLayoutParams(): LayoutParams =
        LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = LayoutParams(context, attrs)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Stopping a running snap lets a new touch grab the row where it currently is.
                if (!scroller.isFinished) scroller.abortAnimation()
                downX = ev.x
                downY = ev.y
                lastX = ev.x
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - downX
                // A drag needs both more than the slop and more horizontal than vertical travel,
                // so vertical list scrolling passes through. requestDisallowInterceptTouchEvent
                // then stops the parent list from taking the gesture.
                if (abs(dx) > touchSlop && abs(dx) > abs(ev.y - downY)) {
                    dragging = true
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
            }
        }
        return dragging
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            // Accepting the down keeps later events coming here when no child takes the touch.
            MotionEvent.ACTION_DOWN -> return true
            MotionEvent.ACTION_MOVE -> {
                // Moving the finger left raises scrollX. Example: scrollX 100, lastX 500, x 450
                // gives 150, kept within 0..menuWidth.
                val target = (scrollX + (lastX - ev.x)).toInt().coerceIn(0, menuWidth)
                scrollTo(target, 0)
                lastX = ev.x
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Snaps open past half the menu width, closed below it.
                smoothScrollTo(if (scrollX > menuWidth / 2) menuWidth else 0)
                dragging = false
            }
        }
        return true
    }

    private fun smoothScrollTo(x: Int) {
        // Starts from the current scrollX with OverScroller's default duration. The invalidate
        // makes computeScroll run on the next frame.
        scroller.startScroll(scrollX, 0, x - scrollX, 0)
        postInvalidateOnAnimation()
    }

    override fun computeScroll() {
        // Each frame applies the scroller's current x and asks for another frame until the
        // animation finishes.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, 0)
            postInvalidateOnAnimation()
        }
    }
}
