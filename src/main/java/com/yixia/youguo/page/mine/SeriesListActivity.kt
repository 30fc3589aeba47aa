/*
 * Shows the entries of one series split into tabbed pages, using the SeriesBean passed in the
 * intent. onInitView must run before onRequestData, because it fills the lateinit mSeriesBean that
 * the load and buildTabs both read. The first loadChange event from the view model's
 * seriesDataSource triggers buildTabs once. buildTabs cuts the series count into ranges of limit()
 * items, then drives a CommonNavigator indicator and a ViewPager2 of ItemSeriesFragment pages from
 * the same range list.
 */
package com.yixia.youguo.page.mine

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.binding2.ActivitySeriesListBinding
import com.yixia.module.common.bean.SeriesBean
import com.yixia.module.common.core.BaseActivity
import com.yixia.module.video.core.model.VideoViewModel
import com.yixia.youguo.R
import com.yixia.youguo.page.video.ItemSeriesFragment
import com.yixia.youguo.page.video.adapter.SeriesIndicatorAdapter
import com.yixia.youguo.page.video.bean.SeriesPageInfo
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import kotlin.math.ceil

class SeriesListActivity : BaseActivity<ActivitySeriesListBinding>() {

    private val mVideoViewModel: VideoViewModel by viewModels()

    private lateinit var mSeriesBean: SeriesBean

    /**
     * Guards buildTabs so later loadChange events do not create the tabs and adapters a second
     * time.
     */
    private var hasBuild: Boolean = false
    override fun onInitView() {
        intent.getParcelableExtra<SeriesBean>("series")?.let {
            mSeriesBean = it
            mBinding?.topNavigation?.title()?.text = mSeriesBean.name
        }
    }

    override fun onRequestData() {
        mVideoViewModel.seriesDataSource.loadChange.observe(this) {
            if (!hasBuild) {
                buildTabs()
                hasBuild = true
            }
        }
        // The observer is registered before load, so a change caused by this load reaches it.
        mVideoViewModel.seriesDataSource.load(mSeriesBean)
    }

    override fun onSetListener() {
        mBinding?.topNavigation?.leftBtn()?.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime: Long = 0L
            private var TIME_INTERVAL: Long = 500L

            // Ignores clicks that follow the previous one too quickly
            override fun onClick(v: View?) {
                if (v != null) {
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - mLastClickTime < TIME_INTERVAL) {
                        return
                    }
                    mLastClickTime = currentTimeMillis
                    finish()
                }
            }
        })
    }

    private fun buildTabs() {
        val page = mVideoViewModel.seriesDataSource.limit()
        val count = mSeriesBean.count
        // For example, count 25 with limit 10 gives ceil(2.5) = 3 tabs, with ranges 1–10, 11–20
        // and 21–25. A count of 0 gives no tabs and an empty pager.
        val tabCount = ceil(count.toFloat() / page).toInt()
        val seriesList = arrayListOf<SeriesPageInfo>()
        for (i in 0 until tabCount) {
            val from = (i * page).toInt()
            // The last range is capped at count, so a partial final page does not run past the
            // series end.
            if (i == tabCount - 1) {
                seriesList.add(SeriesPageInfo(from + 1, count, 0, i))
            } else {
                seriesList.add(SeriesPageInfo(from + 1, from + page, 0, i))
            }
        }
        initIndicator(seriesList)
        initViewPager2(seriesList, 0)
        // A single short page needs no tab strip. A count exactly equal to limit still gives one
        // tab, and that tab stays visible.
        if (count < page) {
            mBinding?.tabIndicator?.visibility = View.GONE
        }
    }

    private fun initIndicator(sortList: ArrayList<SeriesPageInfo>) {
        val commonNavigator = CommonNavigator(this)
        // Tapping a tab jumps straight to the matching pager page without the scroll animation.
        commonNavigator.adapter =
            SeriesIndicatorAdapter({ _, _, pagePosition ->
                mBinding?.viewPager?.setCurrentItem(pagePosition, false)
            }, sortList)
        mBinding?.tabIndicator?.setNavigator(commonNavigator)
    }

    private fun initViewPager2(sortList: ArrayList<SeriesPageInfo>, tabId: Int) {
        // Forwards every pager scroll and selection event to the indicator, so the tab highlight
        // follows swipes.
        mBinding?.viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                mBinding?.tabIndicator?.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                mBinding?.tabIndicator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mBinding?.tabIndicator?.onPageSelected(position)
            }
        })
        // The adapter is set before setCurrentItem, so the initial page index refers to an
        // existing page.
        mBinding?.viewPager?.adapter = SeriesPagerAdapter(this, sortList)
        mBinding?.viewPager?.setCurrentItem(tabId, false)
    }

    inner class SeriesPagerAdapter(
        activity: FragmentActivity, var list: ArrayList<SeriesPageInfo>
    ) : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int {
            return list.size
        }

        /**
         * Each fragment gets only the page value from its SeriesPageInfo, passed under the "page"
         * argument key.
         */
        override fun createFragment(position: Int): Fragment {
            val page = list[position].page
            return ItemSeriesFragment().apply {
                arguments = bundleOf("page" to page)
            }
        }
    }

    override fun layoutRes(): Int {
        return R.layout.activity_series_list
    }

    companion object {
        fun start(context: Context, series: SeriesBean) {
            Intent(context, SeriesListActivity::class.java).apply {
                // The key must match the "series" extra that onInitView reads, or mSeriesBean
                // stays uninitialised.
                putExtra("series", series)
            }.let { context.startActivity(it) }
        }
    }
}
