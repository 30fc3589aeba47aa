/*
 * Draws a text header above each run of list items whose cache status changes, for a RecyclerView.
 * getItemOffsets reserves a fixed strip above the first item and above each item whose status
 * differs from the previous one. onDraw paints the group title into that strip, using the same
 * position test. Both ask the DecorationCallback for status and title by adapter position, so the
 * callback must answer for every bound position.
 */
package com.yixia.youguo.page.mine.child

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.yixia.youguo.R
import util.DensityUtil

/**
 * 缓存分割文本显示
 */
class CacheItemDecoration(
    context: Context,
    val callback: DecorationCallback
) : RecyclerView.ItemDecoration() {
    // 高度
    private val offsetsHeight by lazy {
        // Height of the header strip; onDraw centres the text against this same value.
        DensityUtil.dp2px(context, 45).toInt()
    }

    // 绘制样式
    private val paint by lazy {
        Paint().apply {
            color = Color.RED
            strokeWidth = 12f
            isAntiAlias = true
            style = Paint.Style.FILL
        }
    }

    private val textBound by lazy {
        Rect()
    }

    private val textMarginLeft by lazy {
        DensityUtil.dp2px(context, 16).toInt().toFloat()
    }

    private val textPaint by lazy {
        TextPaint().apply {
            textSize = DensityUtil.dp2px(context, 14).toInt().toFloat()
            color = ContextCompat.getColor(context, R.color.color_121212)
            isAntiAlias = true
        }
    }

    /**
     * 判断前后缓存状态是否不同（首项视为不同）
     */
    private fun notSameCacheState(pos: Int): Boolean {
        if (pos == 0) {
            return true
        }
        // Only a boundary between a status of 100 and any other value counts as a change. Previous
        // 50 and current 80 give false, previous 80 and current 100 give true, and previous 100
        // and current 100 give false.
        val lastItemStatus = callback.getCacheStatus(pos - 1)
        val currentItemStatus = callback.getCacheStatus(pos)
        return (lastItemStatus == 100 && currentItemStatus != 100)
                || (lastItemStatus != 100 && currentItemStatus == 100)
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        // The last adapter position never gets a header strip, even when its status changes. Every
        // other position gets one when it is first or starts a new group.
        if (position < state.itemCount - 1 && (position == 0 || notSameCacheState(position))) {
            outRect.top = offsetsHeight
        }
    }


    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val count = parent.childCount
        for (index in 0 until count) {
            val childView = parent.getChildAt(index)
            val position = parent.getChildAdapterPosition(childView)
            // 缓存状态小于 -1 则跳过
            if (callback.getCacheStatus(position) < -1) {
                continue
            }
            val title = callback.getCacheGroupTitle(position).uppercase()
            // Same test as getItemOffsets, so text is drawn only where space was reserved.
            if (position >= state.itemCount - 1 || position != 0 && !notSameCacheState(position)) {
                continue
            }
            val top = childView.top.toFloat()
            textPaint.getTextBounds(title, 0, title.length, textBound)
            // The baseline sits above the child's top by half the spare space, using integer
            // division. A 135px strip and a 42px text height give (135 - 42) / 2 = 46, so the text
            // is drawn at top - 46.
            c.drawText(
                title,
                textMarginLeft,
                (top - (offsetsHeight - textBound.height()) / 2),
                textPaint
            )
        }
    }

    interface DecorationCallback {

        /**
         * 获取该索引处的缓存状态
         */
        fun getCacheStatus(position: Int): Int

        /**
         * Title of the group that starts at this position; onDraw upper-cases it before drawing.
         */
        fun getCacheGroupTitle(position: Int): String
    }
}
