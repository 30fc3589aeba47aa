/*
 * Shows the locally cached episodes of one series, split into pages of PAGE_LIMIT episodes, each
 * held by a SeriesCacheFragment in a ViewPager2 with a tab indicator. The series id, title and
 * playing index come in as intent extras, read lazily. A one-item request returns the episode
 * total, which sets the page count, and the first episode's video sources, which fill the
 * cache-quality dialog. A CacheListener registered with CacheServer and a delete event keep the
 * view model's cached list current and tell the fragments to redraw. The listener is added in
 * onSetListener and removed in onDestroy.
 */
package com.yixia.youguo.page.mine.child

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.binding2.ActivitySeriesCacheBinding
import org.greenrobot.eventbus.Subscribe
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.yixia.know.library.util.showLoading
import com.yixia.know.library.util.showNetWorkError
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.core.BaseActivity
import com.yixia.module.video.core.cache.CacheListener
import com.yixia.module.video.core.cache.CacheServer
import com.yixia.module.video.core.dao.CacheModel
import com.yixia.youguo.R
import com.yixia.youguo.adapter.DialogSettingBean
import com.yixia.youguo.dialog.CacheQualitySettingDialog
import com.yixia.youguo.event.CacheDeleteEvent
import com.yixia.youguo.page.mine.model.SeriesCacheViewModel
import com.yixia.youguo.page.video.adapter.SeriesIndicatorAdapter
import com.yixia.youguo.page.video.bean.SeriesPageInfo
import indicator.IndicatorPagerBinder
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.greenrobot.eventbus.ThreadMode

class SeriesCacheActivity : BaseActivity<ActivitySeriesCacheBinding>() {
    private val viewModel by viewModels<SeriesCacheViewModel>()
    private lateinit var mLoadService: LoadService<Any>

    /**
     * A missing extra becomes an empty string here and -1 for playingIndex below.
     */
    private val seriesId: String by lazy {
        intent.getStringExtra(SERIES_ID) ?: ""
    }
    private val seriesTitle: String by lazy {
        intent.getStringExtra(SERIES_TITLE) ?: ""
    }
    private val playingIndex: Int by lazy {
        intent.getIntExtra(PLAYING_INDEX, -1)
    }

    /**
     * titles and fragments are parallel lists: initTitles fills them together, so index i of both
     * describes page i, and the pager adapter reads from them.
     */
    private val titles = arrayListOf<SeriesPageInfo>()
    private val fragments = arrayListOf<SeriesCacheFragment>()

    override fun onInitData(): Boolean {
        // 根据 seriesId 获取 数据库 对应存储内容-》初始化 已缓存/缓存进度
        viewModel.initCachedList(seriesId)
        return super.onInitData()
    }

    override fun onInitView() {
        // The retry callback for the error or empty state shows loading and sends the series
        // request again.
        mLoadService = LoadSir.getDefault().register(mBinding?.root) {
            mLoadService.showLoading()
            onRequestData()
        }
        mBinding?.topWidget?.setTitle(seriesTitle)
    }

    override fun onRequestData() {
        // Only one item is fetched, because the response is used only for its total count and for
        // the first episode's video sources.
        viewModel.seriesInit?.load(true, mapOf("collectionId" to seriesId, "limit" to 1))
    }

    override fun onSetListener() {
        CacheServer.addCacheListener(cacheListener)
        viewModel.clarity.observe(this) {
            mBinding?.btnQuality?.text = getString(R.string.cache_cache_quality, it)
        }
        viewModel.seriesInit?.data()?.observe(this) {
            // The quality button is shown only after a successful load, because the clarity
            // options come from that response.
            mBinding?.btnQuality?.visibility = if (it.isSuccess()) View.VISIBLE else View.GONE

            if (it.isSuccess()) {
                initSeriesData(it.data?.total)
                val clarities = arrayListOf<DialogSettingBean>()
                // The first item's content is cast to ContentMediaVideoBean, and each of its video
                // sources becomes one unselected option. A null clarity becomes an empty label.
                val sources =
                    (it.data?.list?.firstOrNull()?.content as ContentMediaVideoBean?)?.video?.sources
                sources?.forEach { source ->
                    clarities.add(
                        DialogSettingBean(source.clarity ?: "", false)
                    )
                    viewModel.setupClarityDialogConfig(0, clarities)
                }
            } else {
                // On failure, the retry callback registered in onInitView sends the request again.
                mLoadService.showNetWorkError()
            }
        }
        mBinding?.btnQuality?.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime = 0L
            // Clicks within 500 ms of the last accepted click are ignored, so the dialog cannot
            // open twice from a double tap.
            private var TIME_INTERVAL = 500L

            override fun onClick(v: View?) {
                if (v != null) {
                    // 防止重复点击
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - mLastClickTime < TIME_INTERVAL) {
                        return
                    }
                    mLastClickTime = currentTimeMillis
                    CacheQualitySettingDialog.show(
                        this@SeriesCacheActivity,
                        viewModel.clarityDialog.value,
                        viewModel.clarity.value
                    ) { _, clarity ->
                        mBinding?.viewPager?.run {
                            // The chosen clarity is stored against the page that is showing,
                            // identified by the pager's current item.
                            viewModel.setupClarity(currentItem, clarity)
                        }
                    }
                }
            }
        })
    }

    private fun initSeriesData(total: Int?) {
        // Content is shown before the pages are built, so the pager and indicator are visible once
        // they get their adapters.
        mLoadService.showSuccess()
        initTitles(total)
        initViewPage()
        initIndicator()
        // 绑定
        IndicatorPagerBinder.bind(mBinding?.magicIndicator, mBinding?.viewPager)
    }

    private fun initTitles(total: Int?) {
        // The page count rounds up. For example, a total of 120 gives 120/50+1 = 3 pages covering
        // 1–50, 51–100 and 101–120. A total of 100 also gives 3, and the exact-multiple check cuts
        // it to 2. A null or zero total gives one page whose range is 1 to 0.
        var pageSize = (total ?: 0) / PAGE_LIMIT + 1 // 第一页从1开始
        if (total != null && total > 0 && total % PAGE_LIMIT == 0) pageSize -= 1

        // Both lists are cleared first, so a reload after a retry does not append duplicate pages.
        titles.clear()
        fragments.clear()
        repeat(pageSize) {
            titles.add(
                SeriesPageInfo(
                    (PAGE_LIMIT * it) + 1,
                    (PAGE_LIMIT * (it + 1)).coerceAtMost(total ?: 0), 0, 0
                )
            )
            fragments.add(
                SeriesCacheFragment.newInstance(
                    seriesId,
                    seriesTitle,
                    it,
                    playingIndex
                )
            )
        }
        // With a single page the indicator group is hidden.
        mBinding?.indicatorGroup?.visibility = if (pageSize <= 1) View.GONE else View.VISIBLE
    }

    private fun initViewPage() {
        // Up to three pages on each side of the current one are kept alive.
        mBinding?.viewPager?.offscreenPageLimit = 3
        mBinding?.viewPager?.adapter =
            object : FragmentStateAdapter(this@SeriesCacheActivity) {
                override fun getItemCount(): Int {
                    return titles.size
                }

                override fun createFragment(position: Int): Fragment {
                    // The adapter returns the fragment already built in initTitles instead of
                    // creating a new one.
                    return fragments[position]
                }
            }

        // Integer division picks the page that holds the playing index. For example, 75 gives page
        // 1, and the default -1 truncates to page 0.
        mBinding?.viewPager?.setCurrentItem(playingIndex / PAGE_LIMIT)
    }

    private fun initIndicator() {
        val commonNavigator = CommonNavigator(this)
        // Tapping a tab moves the pager to that page, and titles gives the labels.
        commonNavigator.adapter = SeriesIndicatorAdapter({ _, _, pagePosition ->
            mBinding?.viewPager?.currentItem = pagePosition
        }, titles)
        mBinding?.magicIndicator?.navigator = commonNavigator
        // 调用一次 onPageSelected
        mBinding?.magicIndicator?.onPageSelected(mBinding?.viewPager?.currentItem ?: 0)
    }

    private val cacheListener = object : CacheListener {
        override fun onProgressChanged(cacheModel: CacheModel) {
            // 进度变化，目前不监听
        }

        override fun onAdd(cacheModel: CacheModel) {
            super.onAdd(cacheModel)
            val cachedList = viewModel.cachedList.value
            // The model is appended only if the list is loaded and does not already contain it.
            // Then only the visible page's fragment is refreshed.
            if (cachedList != null && cachedList.contains(cacheModel).not()) {
                viewModel.cachedList.value?.add(cacheModel)
                fragments.getOrNull(mBinding?.viewPager?.currentItem ?: 0)
                    ?.adapterNotify()
            }
        }

        override fun onStart(model: CacheModel) {
            super.onStart(model)
            // 缓存继续 开始监听不用处理
        }

        override fun onFinish(cacheModel: CacheModel) {
            // 更新列表当前项的状态值：已缓存/未缓存
            if (cacheModel.isCachedSuccess()) {
                // Only successful finishes are handled. The entry with the same id takes the new
                // status, and every page is refreshed, since the entry may be on any of them.
                viewModel.cachedList.value?.find { it.id == cacheModel.id }?.apply {
                    status = cacheModel.status
                }
                fragments.forEach {
                    it.adapterNotify()
                }
            }
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        if (v.id == R.id.btn_back) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with addCacheListener in onSetListener, so the listener is not left
        // registered after the activity is destroyed.
        CacheServer.removeCacheListener(cacheListener)
    }

    override fun layoutRes(): Int {
        return R.layout.activity_series_cache
    }

    // 监听缓存是否有删除操作，刷新已缓存列表数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCacheDeleteEvent(event: CacheDeleteEvent) {
        // The whole cached list is reloaded from storage for this series, so deleted entries
        // disappear.
        viewModel.initCachedList(seriesId)
    }

    companion object {
        const val SERIES_ID = "series_id"
        const val SERIES_TITLE = "series_title"
        /**
         * The number of episodes per page, used for the page count, each page's range and the
         * starting page.
         */
        const val PAGE_LIMIT = 50
        const val PLAYING_INDEX = "playing_index"

        /**
         * Packs the three extras that the lazy properties read back.
         */
        fun getStartIntent(
            context: Context,
            seriesId: String = "4407774567380705280",
            title: String = "超全《世界奇妙物语》大合集",
            playingIndex: Int = -1
        ): Intent {
            return Intent(
                context,
                SeriesCacheActivity::class.java
            ).apply {
                putExtra(SERIES_ID, seriesId)
                putExtra(SERIES_TITLE, title)
                putExtra(PLAYING_INDEX, playingIndex)
            }
        }

        /**
         * @param seriesId 集合id
         */
        fun start(
            context: Context,
            seriesId: String = "4407774567380705280",
            title: String = "超全《世界奇妙物语》大合集",
            playingIndex: Int = -1
        ) {
            return context.startActivity(
                getStartIntent(
                    context,
                    seriesId,
                    title,
                    playingIndex
                )
            )
        }
    }
}
