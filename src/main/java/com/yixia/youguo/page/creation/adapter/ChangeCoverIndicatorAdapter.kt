/*
 * Supplies MagicIndicator with one title tab per string and a short white line under the selected
 * tab. A tap on a tab passes its index to the listener.
 */
package com.yixia.youguo.page.creation.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import com.ixrorel.basic.recycler.OnItemClickListener
import com.ixrorel.basic.view.OnSingleClickListener
import com.yixia.module.common.ui.view.TableTextView
import util.DensityUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class ChangeCoverIndicatorAdapter(private val titles: Array<String>, val listener: OnItemClickListener) :
    CommonNavigatorAdapter() {

    class OnClick(private val position: Int, private val listener: OnItemClickListener?) :
        OnSingleClickListener() {
        override fun onDo(v: View) {
            // The first argument is always 0, and the tapped tab's index is passed as the
            // position.
            listener?.onItemClick(0, v, position)
        }
    }

    override fun getCount(): Int {
        return titles.size
    }

    /**
     * In MODE_EXACTLY the line is a fixed 12 dp wide, 3 dp high with 3 dp rounding, rather than
     * matching the title width. yOffset is 5 raw pixels. The accelerate and decelerate
     * interpolators shape how the line slides between tabs.
     */
    override fun getIndicator(context: Context?): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        indicator.roundRadius = DensityUtil.dp2px(context, 3f)
        indicator.lineWidth = DensityUtil.dp2px(context, 12f)
        indicator.lineHeight = DensityUtil.dp2px(context, 3f)
        indicator.yOffset = 5f
        indicator.setColors(Color.parseColor("#ffffff"))
        indicator.mode = LinePagerIndicator.MODE_EXACTLY
        indicator.startInterpolator = AccelerateInterpolator()
        indicator.endInterpolator = DecelerateInterpolator(2.0f)
        return indicator
    }

    override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
        val builder = TableTextView.Builder(context)
        builder.text = titles[index]
        // Both states use size 15, so only the colour changes: half-transparent white when normal,
        // solid white when selected.
        builder.normalColor = Color.parseColor("#80ffffff")
        builder.selectedColor = Color.parseColor("#ffffff")
        builder.normalSize = 15f
        builder.selectedSize = 15f
        val titleView = builder.build()
        // The 15 dp bottom padding leaves room below the text for the indicator line.
        titleView.setPadding(0, 0, 0, DensityUtil.dp2px(context, 15f).toInt())
        titleView.setOnClickListener(OnClick(index, listener))
        return titleView
    }
}
