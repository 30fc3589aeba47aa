/*
 * Supplies a MagicIndicator CommonNavigator with one text tab per title and a single-colored line
 * under the selected tab. Each tab is built from titles by index and reports clicks to the given
 * listener as that tab's index.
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

class IndicatorAdapter(
    private val titles: Array<String>,
    val listener: OnItemClickListener
) : CommonNavigatorAdapter() {
    override fun getCount(): Int {
        return titles.size
    }

    override fun getIndicator(context: Context?): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        indicator.roundRadius = DensityUtil.dp2px(context, 3f)
        indicator.lineWidth = DensityUtil.dp2px(context, 12f)
        indicator.lineHeight = DensityUtil.dp2px(context, 3f)
        indicator.setColors(Color.parseColor("#F82D49"))
        // MODE_EXACTLY keeps the line at the 12dp lineWidth instead of the tab's width. The
        // accelerate and decelerate interpolators drive the line's start and end edges while
        // paging.
        indicator.mode = LinePagerIndicator.MODE_EXACTLY
        indicator.startInterpolator = AccelerateInterpolator()
        indicator.endInterpolator = DecelerateInterpolator(2.0f)
        return indicator
    }

    override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
        val simplePagerTitleView = TableTextView.Builder(context)
            .setText(titles[index])
            .setSelectedColor(-512695)
            .setNormalColor(0x66121212)
            .setSelectedSize(16f)
            .setNormalSize(14f)
            .setPadding(DensityUtil.dp2px(context, 15).toInt())
            .build()
        // Runs after build, so the view ends with this 8dp bottom padding and zero on the other
        // sides.
        simplePagerTitleView.setPadding(0, 0, 0, DensityUtil.dp2px(context, 8).toInt())
        simplePagerTitleView.setOnClickListener(OnClick(index, listener))
        return simplePagerTitleView
    }

    /**
     * Reports a tap to the listener as its tab position with which 0; a null listener ignores the
     * tap.
     */
    class OnClick(private val position: Int, private val listener: OnItemClickListener?) :
        OnSingleClickListener() {
        override fun onDo(v: View) {
            listener?.onItemClick(0, v, position)
        }
    }
}
