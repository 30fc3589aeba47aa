/*
 * Supplies the title views and the line indicator for a two-tab navigator. Each title view is
 * built with TableTextView's builder using the same size in both states, so only the colour
 * changes on selection. Each title view is given its own click handler carrying its index to the
 * listener. setCommentNumber rewrites the second title in place. Because only getTitleView reads
 * titles, the new text appears in title views built after that call.
 */
package com.yixia.youguo.page.video.adapter

import util.DensityUtil
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import format.CountFormatter
import com.ixrorel.basic.recycler.OnItemClickListener
import com.ixrorel.basic.view.OnSingleClickListener
import com.yixia.module.common.ui.view.TableTextView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import java.util.Locale
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class VideoDetailTabAdapter(private val listener: OnItemClickListener) : CommonNavigatorAdapter() {

    /**
     * An array keeps the count fixed at two while letting setCommentNumber replace entry 1.
     */
    private val titles = arrayOf<CharSequence>("简介","评论")

    override fun getCount(): Int = titles.size

    override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
        val titleView = TableTextView
            .Builder(context)
            .apply {
                setText(titles[index])
                normalColor = 0x66121212
                selectedColor = -512695
                setNormalSize(16f)
                // Normal and selected sizes are both 16, so the selected tab is marked by colour
                // alone.
                setSelectedSize(16f)
                padding = DensityUtil.dp2px(context, 15).toInt()
            }
            .build()
        titleView.setPadding(0, 0, 0, DensityUtil.dp2px(context, 8).toInt())
        // Each title view gets its own OnClick holding its index, which is delivered to the
        // listener on tap.
        titleView.setOnClickListener(OnClick(index, listener))

        return titleView
    }

    override fun getIndicator(context: Context?): IPagerIndicator {
        return LinePagerIndicator(context).apply {
            setRoundRadius(DensityUtil.dp2px(context, 3f))
            setLineWidth(DensityUtil.dp2px(context, 12f))
            setLineHeight(DensityUtil.dp2px(context, 3f))
            setColors(Color.parseColor("#F82D49"))
            // MODE_EXACTLY keeps the line at the 12 dp width set above, whatever the title's
            // width.
            mode = LinePagerIndicator.MODE_EXACTLY
            // The two ends use different interpolators, so the line stretches and then contracts
            // as it moves between tabs.
            startInterpolator = AccelerateInterpolator()
            endInterpolator = DecelerateInterpolator(2.0f)
        }
    }

    /**
     * 设置评论个数
     */
    fun setCommentNumber(discuss: Long) {
        // A count of zero or below restores the plain title. A positive count is formatted by
        // CountFormatter and placed in the parentheses.
        if (discuss > 0L) {
            titles[1] = String.format(Locale.CHINA, "评论(%s)", CountFormatter.format(discuss))
        } else {
            titles[1] = "评论"
        }
    }

    class OnClick(private val position: Int, private val listener: OnItemClickListener?) :
        OnSingleClickListener() {
        override fun onDo(v: View) {
            // Passes 0 first, then the clicked view, with the tab index as the third argument.
            listener?.onItemClick(0, v, position)
        }
    }
}
