/*
 * Hosts three SearchResultFragment pages in a ViewPager2 with a MagicIndicator tab strip above it,
 * all set up in onInitView. initViewPager installs an adapter that hands out the fragments list by
 * position, initIndicator builds a CommonNavigator whose labels come from the title array, and
 * IndicatorPagerBinder then links the two. The title array and fragments list are paired by index,
 * so their sizes and order must match. refresh forwards to every page fragment.
 */
package com.yixia.youguo.page.search

import util.DensityUtil
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.yixia.module.common.core.BaseFragment
import com.yixia.module.common.ui.view.TableTextView
import com.yixia.youguo.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import indicator.IndicatorPagerBinder
import app.binding2.IndicatorPagerBindingBase
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class SearchResultRootFragment : BaseFragment<IndicatorPagerBindingBase>() {

    companion object {
        const val TAG = "search_result_root"
    }

    /**
     * Read in parallel with fragments: getTitleView uses title[index] for the same position where
     * the pager shows fragments[index], so adding a tab means adding to both.
     */
    private val title = arrayOf("综合", "用户", "主题")
    /**
     * Lazy, so the three fragments are built once on first access; createFragment and refresh then
     * work on those same instances.
     */
    private val fragments: ArrayList<SearchResultFragment> by lazy {
        arrayListOf(
                SearchResultFragment.newInstance(15),
                SearchResultFragment.newInstance(2),
                SearchResultFragment.newInstance(4)
        )
    }

    override fun layoutRes() = R.layout.fragment_search_result_root

    override fun onInitView(v: View) {
        initViewPager()
        initIndicator()
        // Keeps the indicator in sync with the pager
        IndicatorPagerBinder.bind(mBinding?.magicIndicator, mBinding?.viewPager)
    }

    override fun onSetListener(v: View) {

    }

    override fun onRequestData() {

    }

    private fun initIndicator() {
        val commonNavigator = CommonNavigator(this.context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return title.size
            }

            // Each label switches from size 14 to 16 and to the darker color when selected;
            // tapping it sets the pager's currentItem to that index, and the binder carries the
            // change to the indicator.
            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                return TableTextView.Builder(context).apply {
                    text = title[index]
                    normalColor = requireContext().getColor(R.color.color_121212_40)
                    selectedColor = requireContext().getColor(R.color.color_121212)
                    normalSize = 14f
                    selectedSize = 16f
                    padding = DensityUtil.dp2px(context, 15f).toInt()
                }.build().apply {
                    setPadding(0, 0, 0, DensityUtil.dp2px(requireContext(), 2f).toInt())
                    setOnClickListener {
                        mBinding?.viewPager?.currentItem = index
                    }
                }
            }

            // MODE_EXACTLY keeps the underline at the fixed 6dp lineWidth instead of the title
            // width, and the accelerate/decelerate pair moves its two ends at different rates
            // during a swipe.
            override fun getIndicator(context: Context?): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    roundRadius = DensityUtil.dp2px(context, 2f)
                    lineWidth = DensityUtil.dp2px(context, 6f)
                    lineHeight = DensityUtil.dp2px(context, 2f)
                    setColors(Color.parseColor("#F82D49"))
                    mode = LinePagerIndicator.MODE_EXACTLY
                    setPadding(0, 0, 0, DensityUtil.dp2px(requireContext(), 10f).toInt())

                    startInterpolator = AccelerateInterpolator()
                    endInterpolator = DecelerateInterpolator(2.0f)
                }
            }
        }
        // Adjust mode spreads the three labels evenly across the strip's width instead of letting
        // it scroll.
        commonNavigator.isAdjustMode = true
        mBinding?.magicIndicator?.navigator = commonNavigator
    }

    private fun initViewPager() {
        // With a limit of 3 and only three pages, every page stays alive once created, so swiping
        // back does not rebuild it.
        mBinding?.viewPager?.offscreenPageLimit = 3
        mBinding?.viewPager?.let {
            it.adapter = object : FragmentStateAdapter(this) {
                override fun getItemCount(): Int {
                    return fragments.size
                }

                // Returns the held instance rather than a new fragment, so state set through
                // refresh lands on the page being shown.
                override fun createFragment(position: Int): Fragment {
                    return fragments[position]
                }
            }
        }
    }

    /**
     * Calls refresh on all three page fragments, not only the one on screen.
     */
    fun refresh() {
        fragments.forEach {
            it.refresh()
        }
    }

    override fun fromSource(): Int {
        return 130006
    }
}
