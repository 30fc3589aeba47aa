/*
 * Provides a linear layout manager whose smooth scrolls stop with the target item at the top of
 * the list, at a fixed time per inch of travel. Each smoothScrollToPosition call builds a new
 * TopSnappedSmoothScroller, so no scroll state carries over from one call to the next.
 */
package com.yixia.know.library.video

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Divided by densityDpi below: at 160 dpi this gives 0.5 ms per pixel, and at 480 dpi about 0.167
 * ms.
 */
private const val MILLISECONDS_PER_INCH = 80f

class SmoothScrollLinearLayoutManager(context: Context?) : LinearLayoutManager(context) {

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int
    ) {
        val linearSmoothScroller: RecyclerView.SmoothScroller =
            TopSnappedSmoothScroller(recyclerView.context)
        linearSmoothScroller.setTargetPosition(position)
        startSmoothScroll(linearSmoothScroller)
    }

    inner class TopSnappedSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_START
        }

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            return MILLISECONDS_PER_INCH / displayMetrics.densityDpi
        }

        override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
            // Uses the outer manager's vector, so the scroll direction follows its orientation and
            // layout direction.
            return this@SmoothScrollLinearLayoutManager.computeScrollVectorForPosition(targetPosition)
        }
    }
}
