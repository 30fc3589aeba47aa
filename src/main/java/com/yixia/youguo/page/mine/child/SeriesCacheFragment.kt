/*
 * Shows one page of a series' episodes and lets the user queue them for offline caching, either
 * one at a time through a download icon or in bulk through an edit mode. Episodes are requested in
 * loadData through listViewModel.seriesList, and each response flows into onDataResponse, which
 * replaces the rows, collects clarity options once, redraws the bottom bar and scrolls to the
 * playing episode. Selection, cached entries and the chosen clarity live in the activity-scoped
 * SeriesCacheViewModel, which the adapter also receives, and observers on cachedList and clarity
 * redraw the list. Every cache start passes through download, which checks storage and network
 * first; startCacheMedia then either adds a CacheServer task or removes an existing one.
 */
package com.yixia.youguo.page.mine.child

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ixrorel.basic.recycler.EdgeOffsetDecoration
import com.ixrorel.basic.recycler.SpaceItemDecoration
import com.ixrorel.basic.view.ToastUtil
import com.yixia.know.library.mvvm.model.NetworkListSource
import com.yixia.know.library.mvvm.view.BaseListFragment
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.core.BaseListAdapter
import com.yixia.module.common.ui.view.dialog.DialogButtonInfo
import com.yixia.module.common.ui.view.dialog.UIFAlert
import com.yixia.module.remote.RemoteCacheProvider
import com.yixia.module.video.core.cache.CacheServer
import com.yixia.module.video.core.dao.SeriesModel
import com.yixia.youguo.R
import com.yixia.youguo.adapter.DialogSettingBean
import com.yixia.youguo.event.CacheDeleteEvent
import com.yixia.youguo.ext.getCacheSource
import com.yixia.youguo.ext.isCanCache
import com.yixia.youguo.page.member.DialogVip
import com.yixia.youguo.page.mine.adapter.SeriesCacheAdapter
import com.yixia.youguo.page.mine.model.SeriesCacheListViewModel
import com.yixia.youguo.page.mine.model.SeriesCacheViewModel
import response.ApiResponse
import response.PagedResult
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import feed.FeedItem
import app.binding2.FragmentSeriesCacheBinding
import org.greenrobot.eventbus.EventBus
import util.DensityUtil
import network.NetworkType
import com.alibaba.android.arouter.launcher.ARouter

class SeriesCacheFragment : BaseListFragment<FeedItem, FragmentSeriesCacheBinding>() {

    /**
     * Resolved lazily through ARouter, so the lookup happens only when a cache action first posts
     * a notice.
     */
    val noticeProvider by lazy {
        ARouter.getInstance()
            .navigation(RemoteCacheProvider::class.java)
    }

    /**
     * Scoped to the hosting activity, so every fragment of that activity shares the same
     * selection, cached list and clarity.
     */
    val viewModel: SeriesCacheViewModel by activityViewModels()
    private val listViewModel: SeriesCacheListViewModel by viewModels()

    /**
     * requireArguments throws if the fragment was built without arguments; a missing or null
     * string falls back to an empty string.
     */
    private val seriesId by lazy { requireArguments().getString("series_id") ?: "" }
    private val seriesTitle by lazy { requireArguments().getString("series_title") ?: "" }

    // 当前播放视频的index
    private val playingIndex by lazy { requireArguments().getInt("playing_index") }
    /**
     * Zero-based page index: loadData sends page + 1, so page 0 requests page 1 from the server.
     */
    private val page by lazy { requireArguments().getInt("page") }

    /**
     * Lazy so the arguments are read only after the fragment exists; rows receive the shared view
     * model to draw their selection and cache state.
     */
    private val adapter by lazy {
        SeriesCacheAdapter(
            viewModel,
            page,
            playingIndex
        )
    }

    /**
     * Keeps the auto-scroll to a single run, so later responses do not move the list again.
     */
    private var isScrollPosition = false
    /**
     * Filled once from the first video of the first non-empty response, with every option
     * unselected; it is handed to the view model in onResume.
     */
    private val clarityDialog = ArrayList<DialogSettingBean>()

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is created; the result is ignored.
     */
    private val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // 无需处理返回结果
        }

    /**
     * No base-class source; loading goes through loadData and listViewModel instead.
     */
    override fun dataSource(): NetworkListSource<Any, PagedResult<FeedItem>>? {
        return null
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_series_cache
    }

    override fun adapter(): BaseListAdapter<FeedItem, *> {
        return adapter
    }

    @SuppressLint("NotifyDataSetChanged")
    fun adapterNotify() {
        // Launched on lifecycleScope, whose dispatcher is the main thread, so the list and the
        // bottom bar are redrawn on the UI thread.
        lifecycleScope.launch {
            adapter.notifyDataSetChanged()
            setupBottomBtn()
        }
    }

    override fun loadData(isRefresh: Boolean) {
        val params = mapOf(
            "collectionId" to seriesId, "limit" to SeriesCacheActivity.PAGE_LIMIT,
            "page" to page + 1
        )
        // isRefresh is ignored and the same page is always requested; nothing is sent while
        // seriesList is null.
        listViewModel.seriesList?.request(params)
    }

    override fun onDataResponse(it: ApiResponse<PagedResult<FeedItem>>) {
        // Hides the select and cache buttons when the request fails.
        mBinding?.bottomButtons?.visibility = if (it.isSuccess) View.VISIBLE else View.GONE

        // Clears the current rows and reports the removed range before the base class handles the
        // response, so a reload replaces the page instead of adding to it.
        adapter.items?.let {
            val size = it.size
            adapter.items?.clear()
            mAdapter?.notifyItemRangeRemoved(0, size)
        }
        super.onDataResponse(it)

        if (clarityDialog.isEmpty()) {
            it.data?.list?.apply {
                val media = if (this.size > 0) {
                    (this[0].content as ContentMediaVideoBean)
                } else null
                // Each source becomes one option; a null clarity is stored as an empty string.
                media?.video?.sources?.forEach { source ->
                    clarityDialog.add(
                        DialogSettingBean(
                            source.clarity ?: "",
                            false
                        )
                    )
                }
            }
        }

        // Ends pull-to-refresh after 250 ms and switches off the adapter's none and loading
        // states, because this fragment shows one fixed page.
        mRView?.finishRefresh(250)
        adapter.setCanShowNone(false)
        adapter.setCanLoading(false)
        setupBottomBtn()
        scrollToPosition()
    }

    override fun onInitView(v: View) {
        super.onInitView(v)

        // Adds 15 dp edge offsets and 12 dp spacing between rows; converting dp to px keeps the
        // gaps the same across screen densities.
        mListView?.addItemDecoration(
            EdgeOffsetDecoration(
                1,
                DensityUtil.dp2px(context, 15f).toInt(),
                DensityUtil.dp2px(context, 15f).toInt()
            )
        )
        mListView?.addItemDecoration(
            SpaceItemDecoration(
                1,
                DensityUtil.dp2px(context, 12f).toInt()
            )
        )
        (mListView?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =
            false

        // Draws the bottom bar once before any data arrives.
        setupBottomBtn()
    }

    override fun onPause() {
        super.onPause()
        // 如果处于编辑状态，则取消
        if (adapter.isEditStatus) {
            // btnSelectAllClick toggles the mode, so here it switches edit mode off;
            // awaitCacheList is not cleared.
            btnSelectAllClick()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!clarityDialog.isEmpty()) {
            // Publishes this page's clarity options under its page index, so the shared view model
            // holds options for the page that is resuming.
            viewModel.setupClarityDialogConfig(page, clarityDialog)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onSetListener(v: View) {
        super.onSetListener(v)
        viewModel.cachedList.observe(viewLifecycleOwner) {
            // Any change to the cached entries redraws every row and the pending-download count.
            adapterNotify()
        }

        viewModel.clarity.observe(viewLifecycleOwner) {
            // 重新计算已选中的数据
            if (adapter.isEditStatus) {
                // Whether an item can be cached depends on the clarity, so the selection is
                // rebuilt from the current rows.
                viewModel.addCacheList(adapter.items)
            }
            adapter.notifyDataSetChanged()
            setupBottomBtn()
        }

        // 监听剧集列表数据变化
        listViewModel.seriesList?.data()?.observe(viewLifecycleOwner) {
            onDataResponse(it)
        }

        // Drops clicks that come within 500 ms of the last accepted one: clicks at 1000 and 1300
        // ms keep only the first, while one at 1600 ms passes because 600 ms have elapsed.
        mBinding?.selectAllButton?.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime: Long = 0
            private var TIME_INTERVAL = 500L
            override fun onClick(v: View?) {
                v?.apply {
                    val nowTime: Long = System.currentTimeMillis()
                    if (nowTime - mLastClickTime < TIME_INTERVAL) {
                        return
                    }
                    mLastClickTime = nowTime
                    btnSelectAllClick()
                }
            }
        })

        // Same 500 ms debounce, kept separately for the cache button.
        mBinding?.cacheLayout?.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime: Long = 0
            private var TIME_INTERVAL = 500L
            override fun onClick(v: View?) {
                v?.apply {
                    val nowTime: Long = System.currentTimeMillis()
                    if (nowTime - mLastClickTime < TIME_INTERVAL) {
                        return
                    }
                    mLastClickTime = nowTime
                    layoutCacheClick()
                }
            }
        })
        // The download icon caches or cancels that single episode; a tap anywhere else on the row
        // only matters in edit mode.
        adapter.setOnItemClickListener { _, view, position ->
            if (view.id == R.id.iv_download) {
                startCache(position)
            } else {
                itemClick(position)
            }
        }
    }

    private fun btnSelectAllClick() {
        // Entering edit mode puts the page's rows into awaitCacheList through addCacheList;
        // leaving it does not clear that list here.
        adapter.isEditStatus = !adapter.isEditStatus
        if (adapter.isEditStatus) {
            viewModel.addCacheList(adapter.items)
        }
        setupBottomBtn()
    }

    private fun cacheAll() {
        // Removing through the iterator while walking it avoids a ConcurrentModificationException
        // and leaves awaitCacheList empty.
        val iterator = viewModel.awaitCacheList.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            // 从待缓存列表中移除去，防止重复添加到缓存列表中
            iterator.remove()
            (next.content as ContentMediaVideoBean?)?.apply {
                startCacheMedia(this)
            }
        }
        // One notice is posted for the whole batch, with no media attached, and edit mode is then
        // left.
        noticeProvider.notify(2, 1, false, null)
        btnSelectAllClick()
    }

    private fun download(block: () -> Unit) {
        // If storage is full, a toast is shown, all cache tasks are paused and block never runs.
        lifecycleScope.launch {
            //判断存储空间
            if (!CacheServer.hasAvailableStorageSpace(0L)) {
                ToastUtil.showText(
                    requireContext(),
                    requireContext().getString(R.string.m_video_cache_no_storage_space)
                )
                CacheServer.pauseAllTask(context)
                return@launch
            }

            // 0 posts a notice and skips block, 1 runs block at once, and any other value waits
            // for the dialog, where only the confirm button runs block.
            when (NetworkType.current) {
                0 -> { //无网络
                    noticeProvider.notify(2, 4, false, null)
                }

                1 -> block()

                else -> { //流量
                    UIFAlert.Builder()
                        .setTitle(DialogButtonInfo("正在使用手机流量"))
                        .setMsg(DialogButtonInfo("是否继续缓存"))
                        .setOk(DialogButtonInfo("确定")) { dialog, _ ->
                            dialog.dismiss()
                            block()
                        }
                        .setCancel(DialogButtonInfo("取消")) { dialog, _ ->
                            dialog.dismiss()
                        }.create().show(childFragmentManager, "1")
                }
            }
        }
    }

    private fun itemClick(position: Int) {
        adapter.getItem(position)?.let { data ->
            if (adapter.isEditStatus) {
                // addOrDelete returning false means the item was not toggled; a tip is shown only
                // when the video cannot be cached at the current clarity.
                if (viewModel.addOrDelete(data)) {
                    adapter.notifyItemChanged(position)
                    setupBottomBtn()
                } else {
                    val media = (data.content as ContentMediaVideoBean?) ?: return
                    if (!media.isCanCache(viewModel.clarity.value)) {
                        showNotCacheTip(media)
                    }
                }
            }
        }
    }

    /**
     * In edit mode this caches the selected items; otherwise it opens MineVideosActivity with page
     * 2 and ignores the result.
     */
    private fun layoutCacheClick() {
        lifecycleScope.launch {
            if (adapter.isEditStatus) {
                download {
                    cacheAll()
                }
            } else {
                val intent =
                    Intent(
                        context,
                        MineVideosActivity::class.java
                    )
                intent.putExtra("page", 2)
                launcher.launch(intent)
            }
        }
    }

    private fun scrollToPosition() {
        if (!isScrollPosition) {
            // 如果是当前剧集，则自动跳转到正在播放的视频位置即可
            if (playingIndex >= 0 && page == playingIndex / SeriesCacheActivity.PAGE_LIMIT) {
                isScrollPosition = true
                mListView?.smoothScrollToPosition(playingIndex % SeriesCacheActivity.PAGE_LIMIT)
            }
        }
    }

    private fun setupBottomBtn() {
        if (adapter.isEditStatus) {
            mBinding?.selectAllButton?.text = "取消全选"
            // 确认缓存
            mBinding?.cacheButton?.text = "确认缓存"
            mBinding?.cacheCountText?.visibility = View.VISIBLE
            // 从待缓存列表中获取要缓存的条目数
            val count = viewModel.awaitCacheList.size
            mBinding?.cacheCountText?.visibility = when {
                count > 0 -> {
                    View.VISIBLE
                }
                else -> {
                    View.GONE
                }
            }
            mBinding?.cacheCountText?.text = viewModel.awaitCacheList.size.toString()
            val hasPending = count > 0
            mBinding?.cacheLayout?.isClickable = hasPending
            mBinding?.cacheLayout?.alpha = if (hasPending) 1f else 0.7f

        } else {
            mBinding?.selectAllButton?.text = "全选"
            // 查看缓存
            mBinding?.cacheButton?.text = "查看缓存"
            mBinding?.cacheLayout?.isClickable = true
            mBinding?.cacheLayout?.alpha = 1f
            // 从列表中计算是否有下载任务
            var count = 0
            // Outside edit mode it counts rows on this page that have a cached entry not yet
            // finished; rows with no cached entry are not counted.
            adapter.items?.forEach {
                viewModel.cachedList.value?.firstOrNull { model -> model.id == it.id }?.apply {
                    if (!isCachedSuccess()) {
                        count += 1
                    }
                }
            }
            mBinding?.cacheCountText?.visibility = when {
                count > 0 -> {
                    View.VISIBLE
                }
                else -> {
                    View.GONE
                }
            }
            mBinding?.cacheCountText?.text = count.toString()
        }
    }

    /**
     * 判断是否可以加入缓存，如果不能加入缓存，再对不能加入缓存的原因进行判断，是否是需要VIP权限才能加入缓存
     */
    private fun showNotCacheTip(media: ContentMediaVideoBean) {
        // Looks up the source for the current clarity to learn why caching is refused.
        val source =
            media.getCacheSource(viewModel.clarity.value, 0)
        // allowDown == 1标识会员可以缓存
        if (source?.allowDown == 1) {
            DialogVip.showDialog(
                childFragmentManager
            )
        } else {
            ToastUtil.showText(
                requireContext(),
                requireContext()
                    .getString(R.string.cache_not_can_cache)
            )
        }
    }

    private fun startCache(position: Int) {
        // In edit mode as well as normal mode, a tap on the icon acts on this single item.
        val media = (adapter.getItem(position).content as ContentMediaVideoBean?) ?: return
        // 判断是否可以缓存
        if (!media.isCanCache(viewModel.clarity.value)) {
            showNotCacheTip(media)
        } else {
            // Only a new cache goes through the storage and network checks; cancelling an existing
            // one runs at once.
            if (viewModel.getCachedModel(media.id) == null) {
                // 开始缓存
                download {
                    if (startCacheMedia(media)) {
                        // The notice is posted only when startCacheMedia reports the item as
                        // added.
                        noticeProvider.notify(2, 1, false, media)
                    }
                }
            } else {
                // 取消缓存
                startCacheMedia(media)
            }
            // Runs right away, before a deferred download block that may still be waiting on the
            // dialog.
            adapter.notifyItemChanged(position)
            setupBottomBtn()
        }
    }

    private fun startCacheMedia(media: ContentMediaVideoBean): Boolean {
        var isAdd = false
        // UNDISPATCHED runs the body at once up to its first suspension, so on the add path isAdd
        // is already set when the function returns; on the removal path delay suspends first, so
        // the function returns false.
        lifecycleScope.launch(start = CoroutineStart.UNDISPATCHED) {
            if (!media.isCanCache(viewModel.clarity.value)) {
                return@launch
            }
            var sourceIndex = -1
            // Read before the toggle, so the removal path still holds the model that existed
            // before this call.
            var cacheModel = viewModel.getCachedModel(media.id)
            isAdd = viewModel.addOrDeleteCached(media.id)
            if (isAdd) {
                var source =
                    media.getCacheSource(viewModel.clarity.value)
                if (source == null) {
                    source = media.getCacheSource(0)
                }
                media.video?.sources?.indexOf(source)
                    ?.also { if (it >= 0) sourceIndex = it }
                if (sourceIndex >= 0) {
                    CacheServer.addTask(
                        requireContext(),
                        sourceIndex,
                        media,
                        SeriesModel(
                            seriesId,
                            seriesTitle
                        ),
                        false,
                        true
                    )
                }
                return@launch
            } else if (cacheModel == null) {
                return@launch
            }

            CacheServer.removeTask(requireContext(), cacheModel)
            // Waits 150 ms after removing the task before posting CacheDeleteEvent.
            delay(150)
            EventBus.getDefault().post(CacheDeleteEvent())
        }
        return isAdd
    }

    companion object {
        /**
         * Key for the page argument; the page property reads the same key as a literal string.
         */
        private const val PAGE = "page"

        /**
         * create an instance of SeriesCacheFragment
         *
         * @param seriesId     剧集ID
         * @param seriesTitle  剧集标题
         * @param page         页码
         * @param playingIndex 当前播放视频的index
         * @return SeriesCacheFragment
         */
        fun newInstance(
            seriesId: String?,
            seriesTitle: String?,
            page: Int,
            playingIndex: Int
        ) = SeriesCacheFragment().apply {
            // A null seriesId or seriesTitle is stored as null and read back as an empty string.
            arguments = bundleOf(
                "series_id" to seriesId,
                PAGE to page,
                "series_title" to seriesTitle,
                "playing_index" to playingIndex,
            )
        }

    }
}
