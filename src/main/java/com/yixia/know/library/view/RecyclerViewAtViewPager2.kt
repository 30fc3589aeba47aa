/*
 * RecyclerView for use inside a ViewPager2 that keeps horizontal swipes for itself while it can
 * still scroll that way. dispatchTouchEvent records the down point and compares each move against
 * it. It then asks the parent chain to stop or resume intercepting, and up and cancel always hand
 * control back. The two parent-walking helpers climb the view tree recursively to the nearest
 * ViewPager2 or RecyclerView ancestor.
 */
package com.yixia.know.library.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

class RecyclerViewAtViewPager2:RecyclerView{
    private var isScroll = false
    /**
     * Down coordinates, not updated during moves, so deltas are measured from the start of the
     * gesture.
     */
    private var x1 = 0f
    private var y1 = 0f

    private var startX = 0
    private var startY = 0

    private fun getViewPager(v: View?): ViewGroup? {
        val parent = v?.parent
        println(parent?.javaClass?.name ?: "NULL")
        return if (parent == null) {
            null
        } else if (parent is ViewPager2) {
            parent
        } else if (parent is View) {
            getViewPager(parent)
        } else {
            null
        }
    }

    private fun getRecyclerView(v: View?): ViewGroup? {
        val parent = v?.parent
        println(parent?.javaClass?.name ?: "NULL")
        return if (parent == null) {
            null
        } else if (parent is RecyclerView) {
            parent
        } else if (parent is View) {
            getRecyclerView(parent)
        } else {
            null
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun dispatchTouchEvent(evt: MotionEvent): Boolean {
        when (evt.action) {
            MotionEvent.ACTION_DOWN -> {
                x1 = evt.x
                y1 = evt.y
            }
            MotionEvent.ACTION_MOVE -> {
                // Move handling only applies when more than one child is attached; otherwise the
                // parent's intercept state is left as it was.
                if (childCount > 1) {
                    val detlaX = evt.x - x1
                    val detlaY = evt.y - y1
                    // Counts as horizontal when |dx| exceeds half of |dy|; e.g. dx 30 and dy 40
                    // qualify because 30 > 20. canScrollHorizontally(-dx) asks whether the content
                    // can follow the finger, and if so the parent is told not to intercept, so the
                    // pager does not take the swipe.
                    if (Math.abs(detlaX) > Math.abs(detlaY) / 2) {
                        if (canScrollHorizontally(-(detlaX).toInt())) {
                            this.parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            this.parent.requestDisallowInterceptTouchEvent(false)
                        }
                    } else {
                        this.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                // Clearing the flag on cancel and up lets the pager intercept the next gesture.
                this.parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_UP -> {
                this.parent.requestDisallowInterceptTouchEvent(false)
            }
            else -> {

            }
        }
        return super.dispatchTouchEvent(evt)
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

}
