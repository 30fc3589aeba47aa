/*
 * Shows a panel for a video series: its episodes split into numbered pages, a tab indicator over a
 * pager of those pages, and buttons to close, cache and keep the series. onInitView picks the
 * series and buildViewPager turns its count and the data source's page size into page ranges,
 * opening the page that holds the series index. ViewPager2 scroll events are forwarded to the
 * indicator so both stay in step. The keep button follows seriesViewModel.data, and a login
 * RefreshEvent asks for it again. The EventBus registration in onInitView is paired with the
 * unregistration in onDestroyView.
 */
package com.yixia.youguo.page.video

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import global.LoginContextHolder
import network.NetworkType
import app.binding2.SeriesDetailBindingBase
import com.ixrorel.basic.view.ToastUtil
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.bean.SeriesBean
import com.yixia.module.common.core.BaseFragment
import com.yixia.module.video.core.model.VideoViewModel
import com.yixia.youguo.R
import com.yixia.youguo.page.mine.child.SeriesCacheActivity
import com.yixia.youguo.page.video.adapter.SeriesIndicatorAdapter
import com.yixia.youguo.page.video.bean.SeriesPageInfo
import com.yixia.youguo.page.video.model.SeriesViewModel
import event.RefreshEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import kotlin.math.ceil
import account.UserManager
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.greenrobot.eventbus.ThreadMode
import com.alibaba.android.arouter.launcher.ARouter

class VideoSeriesFragment : BaseFragment<SeriesDetailBindingBase>() {

    /**
     * Both view models are scoped to the activity, so this panel sees the same playing video, data
     * source and keep state as the rest of the screen, and they outlive the panel.
     */
    private val videoViewModel by activityViewModels<VideoViewModel>()

    private val seriesViewModel by activityViewModels<SeriesViewModel>()

    private lateinit var commonNavigator: CommonNavigator
    /**
     * This is the series shown here; its index is overwritten whenever the playing episode
     * changes.
     */
    private var series: SeriesBean? = null
    /**
     * This is the zero-based page chosen at build time. Every page fragment receives it as
     * "current"; the playing observer moves the pager but leaves it unchanged.
     */
    private var mCurrent = 0

    override fun layoutRes(): Int = R.layout.fragment_video_series

    private fun buildViewPager(series: SeriesBean?) {
        val total = series?.count
        val pageSize = videoViewModel.seriesDataSource.limit()
        // The division rounds up. For example, total 45 with pageSize 20 gives 2.25, so 3 pages. A
        // null count gives no pages and an empty list.
        val pageCount = total?.let { ceil(it.toFloat() / pageSize).toInt() }
        // current is a one-based page number, and 0 means no page has matched the index yet.
        var current = 0
        val index = series?.index ?: 0

        val list = arrayListOf<SeriesPageInfo>()

        pageCount?.let {
            for (i in 0 until it) {
                val startIndex = i * pageSize
                // The last page ends at total instead of a full page. It is chosen only when no
                // earlier page matched, so an index of 0 or one past every full range lands on it.
                // With total 45, size 20 and index 30, page 1 (21–40) matches and current becomes
                // 2. With index 0, current becomes 3.
                val pageInfo = if (i == it - 1) {
                    // total cannot be null here, because pageCount is only non-null when total is.
                    SeriesPageInfo(startIndex + 1, total!!, index, i)
                        .also {
                            if (current == 0)
                                current = i + 1
                        }
                } else {
                    SeriesPageInfo(startIndex + 1, startIndex + pageSize, index, i)
                        .also {
                            if (index <= startIndex + pageSize && index >= startIndex + 1)
                                current = i + 1
                        }
                }
                list.add(pageInfo)
            }
        }

        initIndicator(list)
        // The one-based current is converted to the pager's zero-based position.
        initViewPager2(list, current - 1)
        // With one page or none, the tabs are hidden.
        mBinding?.magicIndicator?.visibility = if (list.size > 1) View.VISIBLE else View.GONE
    }

    private fun initIndicator(list: ArrayList<SeriesPageInfo>) {
        commonNavigator = CommonNavigator(context)
        // Tapping a tab jumps the pager to that page without animation.
        commonNavigator.adapter = SeriesIndicatorAdapter({ _, _, index ->
            mBinding?.viewPager?.setCurrentItem(index, false)
        }, list)

        mBinding?.magicIndicator?.navigator = commonNavigator
    }

    private fun initViewPager2(list: ArrayList<SeriesPageInfo>, current: Int) {
        mCurrent = current
        mBinding?.viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                mBinding?.magicIndicator?.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                mBinding?.magicIndicator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mBinding?.magicIndicator?.onPageSelected(position)
            }
        })
        // The adapter is set before setCurrentItem, because ViewPager2 ignores setCurrentItem
        // while it has no adapter.
        mBinding?.viewPager?.adapter = SeriesPagerAdapter(this, list)
        mBinding?.viewPager?.setCurrentItem(current, false)
    }

    override fun onInitView(v: View) {
        // 初始化EventBus，允许此Fragment接收事件
        EventBus.getDefault().register(this)

        // A series passed in the "media" argument takes priority over the one held by the data
        // source.
        val media = arguments?.getParcelable<ContentMediaVideoBean>("media")
        series = media?.mediaExtInfo?.series ?: videoViewModel.seriesDataSource.series()
        // The playing video's index replaces the series index, so the pager opens on the page of
        // the episode now playing.
        videoViewModel.playing.value?.mediaExtInfo?.series?.index?.let { series?.index = it }
        buildViewPager(series)
        mBinding?.tvDesc?.text = series?.name

        // The cached isKeep gives the button its state at once; later changes arrive through
        // seriesViewModel.data.
        mBinding?.btnSeriesKeep?.isSelected = seriesViewModel.isKeep
        mBinding?.btnSeriesKeep?.getTextView()?.text = if (seriesViewModel.isKeep)
            getString(R.string.series_keep_done) else getString(R.string.series_keep)

        // 没有缓存权限
        UserManager.getInstance().config.videoSwitch?.let {
            if (!it.cache) {
                mBinding?.btnSeriesCache?.apply {
                    isEnabled = false
                    alpha = 0.4f
                }
            }
        }
    }

    override fun onSetListener(v: View) {
        mBinding?.btnClose?.setOnClickListener(object : View.OnClickListener {
            // Each listener keeps its own last-click time and ignores clicks within 500 ms of the
            // last accepted one.
            private var mLastClickTime = 0L
            private var TIME_INTERVAL = 500L

            override fun onClick(v: View?) {
                if (v == null) return
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - mLastClickTime < TIME_INTERVAL) return
                mLastClickTime = currentTimeMillis
                // 发生退出动画
                parentFragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.anim_bottom_in, R.anim.anim_bottom_out)
                    .remove(this@VideoSeriesFragment)
                    .commit()
            }
        })
        // 缓存系列视频
        mBinding?.btnSeriesCache?.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime = 0L
            private var TIME_INTERVAL = 500L

            override fun onClick(v: View?) {
                if (v == null) return
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - mLastClickTime < TIME_INTERVAL) return
                mLastClickTime = currentTimeMillis
                // This reads the series from the data source, not the series field; if that is
                // null, the click does nothing. Users who are not logged in are sent to the login
                // route.
                videoViewModel.seriesDataSource.series()?.apply {
                    if (UserManager.getInstance().isLogin()) {
                        SeriesCacheActivity.start(requireContext(), id, name, index)
                    } else {
                        ARouter.getInstance()
                            .build("/home/login")
                            .navigation(LoginContextHolder.getInstance().getTopActivity())
                    }
                }
            }
        })
        // 收藏系列视频
        mBinding?.btnSeriesKeep?.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime = 0L
            private var TIME_INTERVAL = 500L

            override fun onClick(v: View?) {
                if (v == null) return
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - mLastClickTime < TIME_INTERVAL) return
                mLastClickTime = currentTimeMillis
                // When NetworkType.current is 0, a toast is shown and no request is made.
                if (NetworkType.current == 0) {
                    ToastUtil.showText(context, "网络不可用")
                    return
                }
                // The button is not toggled here. It changes only when seriesViewModel.data emits,
                // through the observer below.
                if (UserManager.getInstance().isLogin())
                    mBinding?.btnSeriesKeep?.let { keepButton ->
                        // 发起操作
                        seriesViewModel.request(
                            keepButton.isSelected,
                            videoViewModel.seriesDataSource.series()?.id
                        )
                    }
                else {
                    ARouter.getInstance()
                        .build("/home/login")
                        .navigation(LoginContextHolder.getInstance().getTopActivity())
                }
            }
        })

        // Each result updates both the cached isKeep and the button, so a reopened panel starts
        // from the latest state.
        seriesViewModel.data.observe(viewLifecycleOwner) {
            seriesViewModel.isKeep = it.isFollowed
            mBinding?.btnSeriesKeep?.let { keepButton ->
                keepButton.isSelected = it.isFollowed
                keepButton.getTextView()?.text = if (it.isFollowed)
                    getString(R.string.series_keep_done) else getString(R.string.series_keep)
            }
        }
        // When a different episode starts playing, the page holding it is worked out again with
        // the same arithmetic as buildViewPager, and the pager scrolls there without rebuilding
        // its pages.
        videoViewModel.playing.observe(viewLifecycleOwner) {
            if (series == null || it == null) return@observe
            if (series?.index == it.mediaExtInfo.series?.index)
                return@observe
            // A missing series index becomes 0, which matches no full page and so falls to the
            // last page.
            val mediaIndex = it.mediaExtInfo.series?.index ?: 0
            it.mediaExtInfo.series?.let { seriesBean ->
                series?.index = seriesBean.index
            }
            val total = series?.count
            val pageSize = videoViewModel.seriesDataSource.limit()
            val pageCount = total?.let { ceil(it.toFloat() / pageSize).toInt() }
            var current = 0

            pageCount?.let {
                for (i in 0 until it) {
                    val startIndex = i * pageSize
                    if (i == it - 1) {
                        if (current == 0) current = i + 1
                    } else {
                        if (mediaIndex <= startIndex + pageSize && mediaIndex >= startIndex + 1)
                            current = i + 1
                    }
                }
            }
            // setCurrentItem without a flag scrolls smoothly, unlike the instant jumps used
            // elsewhere.
            mBinding?.viewPager?.setCurrentItem(current - 1)
        }
    }

    /**
     * Nothing is loaded here; all data comes from the shared view models.
     */
    override fun onRequestData() {

    }

    /**
     * 更改选集状态
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onEventHappen(event: RefreshEvent) {
        // 事件触发且已登录时重新请求收藏状态
        when {
            // Only login refreshes are handled. With ThreadMode.BACKGROUND, an event posted from
            // the main thread is delivered on an EventBus background thread.
            event.isLogin -> {
                if (UserManager.getInstance().isLogin()) {
                    mBinding?.btnSeriesKeep?.let { keepButton ->
                        // 发起操作
                        seriesViewModel.request(
                            keepButton.isSelected,
                            videoViewModel.seriesDataSource.series()?.id
                        )
                    }
                }
            }
        }
    }

    /**
     * This pairs with the registration in onInitView, so a recreated view registers only once.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // 注销EventBus
        EventBus.getDefault().unregister(this)
    }

    /**
     * The adapter is an inner class so createFragment can read mCurrent. Each page gets its own
     * page number plus the page chosen at build time.
     */
    inner class SeriesPagerAdapter(fragment: Fragment, var list: ArrayList<SeriesPageInfo>)
        : FragmentStateAdapter(fragment) {
        override fun createFragment(position: Int): Fragment {
            return ItemSeriesFragment().apply {
                arguments = bundleOf(
                    "page" to list[position].page,
                    "current" to mCurrent
                )
            }
        }

        override fun getItemCount(): Int = list.size
    }
}
