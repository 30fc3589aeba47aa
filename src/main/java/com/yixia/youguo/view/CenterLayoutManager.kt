/*
 * Centres the target item on smooth scrolls instead of stopping as soon as it becomes visible.
 */
package com.yixia.youguo.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * smoothScrollToPosition 把目标项滚到列表中间
 */
class CenterLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    /**
     * The fourth argument is dropped, so this builds the same manager as the three-argument
     * constructor.
     */
    constructor(context: Context, orientation: Int, reverseLayout: Boolean, ignored: Int) :
            this(context, orientation, reverseLayout)

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
                // Returns the distance from the view's centre to the box's centre, ignoring
                // snapPreference. Example: box 0..1000, view 100..300 gives 500 - 200 = 300, so
                // the view moves 300 to sit centred.
                return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)
            }
        }
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }
}
