/*
 * Builds the same kind of tab navigator, but its line indicator changes between two fixed colors
 * as pages scroll. indicatorColors is indexed by page position, so the titles must not go past its
 * two entries. The title colors mirror those two colors, so each tab's selected text color matches
 * the line color for its page.
 */
package com.yixia.youguo.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import com.ixrorel.basic.recycler.OnItemClickListener
import com.ixrorel.basic.view.OnSingleClickListener
import com.yixia.module.common.ui.view.TableTextView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import util.DensityUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class MemberIndicatorAdapter(
    private val titles: Array<String>,
    val listener: OnItemClickListener
) : CommonNavigatorAdapter() {

    /**
     * Index 0 is the line color on the first page and index 1 the color on the second.
     */
    private val indicatorColors = intArrayOf(
        Color.parseColor("#6B51DF"),
        Color.parseColor("#703200")
    )


    override fun getCount(): Int {
        return titles.size
    }

    override fun getIndicator(context: Context?): IPagerIndicator {
        val indicator: LinePagerIndicator =
            object : LinePagerIndicator(context) {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // Any nonzero offset blends from indicatorColors[0] toward [1] by that offset,
                    // whatever the current page: an offset of 0.25 gives a color a quarter of the
                    // way to the second.
                    if (positionOffset > 0) {
                        setColors(net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder.eval(positionOffset, indicatorColors[0], indicatorColors[1]))
                    }
                    // The superclass still moves and sizes the line for the scroll.
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    // Snaps to the exact page color; a position of 2 or more would fall outside
                    // indicatorColors.
                    setColors(indicatorColors[position])
                    invalidate()
                }

            }
        indicator.roundRadius = DensityUtil.dp2px(context, 3f)
        indicator.lineWidth = DensityUtil.dp2px(context, 18f)
        indicator.lineHeight = DensityUtil.dp2px(context, 3f)
        // Starts on the first page's color before any scroll event arrives.
        indicator.setColors(indicatorColors[0])
        indicator.mode = LinePagerIndicator.MODE_EXACTLY
        indicator.startInterpolator = AccelerateInterpolator()
        indicator.endInterpolator = DecelerateInterpolator(2.0f)
        return indicator
    }

    override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
        val simplePagerTitleView = TableTextView.Builder(context)
            .setText(titles[index])
            .setNormalColor(if (index == 1) 0x806B51DF.toInt() else 0x80703200.toInt())
            .setSelectedColor(if (index == 1) 0xFF703200.toInt() else 0xFF6B51DF.toInt())
            .setSelectedSize(17f)
            .setNormalSize(17f)
            .setPadding(DensityUtil.dp2px(context, 14).toInt())
            .build()
        simplePagerTitleView.setPadding(0, 0, 0, DensityUtil.dp2px(context, 8).toInt())
        simplePagerTitleView.setOnClickListener(OnClick(index, listener))
        return simplePagerTitleView
    }

    class OnClick(private val position: Int, private val listener: OnItemClickListener?) :
        OnSingleClickListener() {
        override fun onDo(v: View) {
            listener?.onItemClick(0, v, position)
        }
    }

}
