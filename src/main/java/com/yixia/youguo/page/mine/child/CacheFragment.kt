/*
 * Shows the offline-cache list, loaded through mViewModel.cacheSources and regrouped by
 * setupResponseData into marker rows built from CacheFeedBean(1), (2) and (3), up to two
 * unfinished entries, and the finished entries sorted newest first by sortedByTime. CacheServer
 * callbacks reach cacheListener, which finds the matching row and redraws only that position, with
 * progress redraws throttled to one per 500 ms. Taps start, pause, cancel or play entries, or open
 * the caching and series screens through activity-result launchers. Launcher results and EventBus
 * delete and full-play events trigger a reload. In manage mode isClientShow marks a row as
 * selected, and setAllBtnStatus and setDeleteBtnStatus report button state to callback.
 */
package com.yixia.youguo.page.mine.child

import util.DensityUtil
import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.ixrorel.basic.recycler.EdgeOffsetDecoration
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.core.BaseListAdapter
import com.yixia.module.video.core.cache.CacheListener
import com.yixia.module.video.core.cache.CacheServer
import com.yixia.module.video.core.dao.CacheModel
import com.yixia.module.video.core.dao.ContentMediaCache
import com.yixia.youguo.R
import com.yixia.youguo.bean.CacheFeedBean
import com.yixia.youguo.event.CacheDeleteEvent
import com.yixia.youguo.event.CacheFullPlayEvent
import com.yixia.youguo.event.ShowDialogVipEvent
import com.yixia.youguo.page.member.DialogVip
import com.yixia.youguo.page.mine.adapter.CacheAdapter
import com.yixia.youguo.page.mine.model.CacheDataSource
import com.yixia.youguo.page.video.FullPlayActivity
import response.ApiResponse
import response.PagedResult
import io.reactivex.rxjava3.internal.functions.Functions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.greenrobot.eventbus.ThreadMode
import feed.FeedItem
import account.UserManager
import request.FileItem

/**
 * @des 缓存
 */
@SuppressLint("NotifyDataSetChanged")
open class CacheFragment : AbsMineVideosFragment() {

    /**
     * Time of the last cache-driven redraw. onAdd and onFinish reset it, and onProgressChanged
     * compares the current time against it.
     */
    private var updateTime = 0L
    /**
     * Coroutine from the latest row tap or start/stop-all tap. Each new tap cancels it, so a
     * pending delayed notifyDataSetChanged from an earlier tap never runs.
     */
    private var notifyJob: Job? = null

    /**
     * Returning from the caching page, opened with page 8, reloads the list from the first page.
     */
    private val cachingLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            loadData(true)
        }

    internal val seriesLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onSeriesResult(it)
        }

    /**
     * The full-screen result is turned into a CacheFullPlayEvent by the companion's
     * onFullPlayResult. fullPlayEvent then reloads the list.
     */
    private val fullLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onFullPlayResult(it)
        }

    /**
     * Registered in onSetListener and removed in onDestroy, so callbacks arrive only while the
     * fragment's view listeners are set up.
     */
    private val cacheListener = object : CacheListener {

        override fun onAdd(cacheModel: CacheModel) {
            // Stamping updateTime here means a progress callback arriving within the next 500 ms
            // is dropped.
            updateTime = System.currentTimeMillis()
            changeStatus(cacheModel)
        }

        override fun onFinish(cacheModel: CacheModel) {
            updateTime = System.currentTimeMillis()
            // A finished task triggers a full reload, so setupResponseData moves the entry from
            // the unfinished group to the finished group.
            loadData(true)
        }

        override fun onProgressChanged(cacheModel: CacheModel) {
            // Example: if updateTime is 10,000 ms, a callback at 10,300 ms is ignored. One at
            // 10,600 ms redraws the row and moves the stamp to 10,600.
            if (System.currentTimeMillis() - updateTime > 500) {
                updateTime = System.currentTimeMillis()
                changeStatus(cacheModel)
            }
        }

        override fun onStart(cacheModel: CacheModel) {
            changeStatus(cacheModel)
        }

    }


    private fun onSeriesResult(it: ActivityResult) {

    }

    /**
     * Finds the first CacheFeedBean whose model equals the given one and stores the passed
     * instance on it. It then calls updateSpeedTime and redraws that single row on the main
     * thread. When no row matches, the filter stops the pipeline and nothing is redrawn. The items
     * list is read once, before the pipeline runs.
     */
    internal fun changeStatus(cache: CacheModel) {
        val items = mAdapter?.items ?: return
        Observable.just(cache)
            .map { cacheModel ->
                var index = -1
                for ((i, item) in items.withIndex()) {
                    if (item is CacheFeedBean) {
                        // Matching uses equals. The passed instance then replaces the stored one,
                        // so the row shows the newest fields.
                        if (item.cacheModel == cacheModel) {
                            item.cacheModel = cacheModel
                            item.updateSpeedTime()
                            index = i
                            break
                        }
                    }
                }
                return@map index
            }
            .filter { i -> i >= 0 }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mAdapter?.notifyItemChanged(it)
            }, {
                it.printStackTrace()
            })
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun deleteAll() {
        // deleteCache suspends, so the deletions run one after another. Only after all of them
        // finish are the buttons refreshed and CacheDeleteEvent posted, whose handler reloads the
        // list.
        lifecycleScope.launch {
            mAdapter?.items?.forEach {
                // Only rows that pass isItem and are marked through isClientShow are removed.
                if (it is CacheFeedBean
                    && it.isItem()
                    && it.isClientShow
                ) {
                    deleteCache(it)
                }
            }
            setAllBtnStatus()
            setDeleteBtnStatus()
            EventBus.getDefault().post(CacheDeleteEvent())
        }
    }

    private suspend fun deleteCache(item: CacheFeedBean) {
        // A video row removes its single task and a series row removes its whole series. Any other
        // row is left alone.
        if (item.isVideoCache()) {
            CacheServer.removeTaskSuspend(context, item.cacheModel)
        } else if (item.isSeries()) {
            item.series?.let {
                CacheServer.removeSeriesSuspend(context, it)
            }
        }
    }

    private fun fullScreenPlay(position: Int, view: View, showComment: Boolean) {
        // Nothing happens unless the fragment is attached and resumed.
        if (activity == null || !isResumed) {
            return
        }
        val list: MutableList<Any?> = ArrayList()
        // Every row's content is stored under pageKey in adapter order, so the position extra
        // indexes the same list in the player.
        mAdapter?.items?.forEach {
            list.add(it.content)
        }
        @Suppress("UNCHECKED_CAST")
        ContentMediaCache.getInstance().putMedias(pageKey, list as MutableList<ContentMediaVideoBean>)
        val item = mAdapter?.items?.getOrNull(position)
        // Nothing is launched when the tapped row has no ContentMediaVideoBean content.
        val content = item?.content as ContentMediaVideoBean?
        if (content != null) {
            val intent = Intent(activity, FullPlayActivity::class.java)
            intent.putExtra("video_detail_bean", content)
            intent.putExtra("page_key", pageKey)
            intent.putExtra("position", position)
            intent.putExtra("keep_play", true)
            intent.putExtra("show_comment", showComment)
            intent.putExtra("report_info", mAdapter?.items?.getOrNull(position)?.logData)
            fullLauncher.launch(intent)
        }
    }

    private fun itemRootClick(
        cacheBean: CacheFeedBean,
        position: Int,
        view: View
    ) {
        notifyJob?.cancel()
        notifyJob = lifecycleScope.launch {
            // Rows that fail isItem ignore the tap.
            if (!cacheBean.isItem()) {
                return@launch
            }
            if (cacheBean.isSeries()) {
                seriesLauncher.launch(Intent(context, MineVideosActivity::class.java).apply {
                    putExtra("page", 9)
                    putExtra("series_id", cacheBean.series?.series?.id)
                    putExtra("series_title", cacheBean.series?.series?.title)
                })
            } else {
                // Status -1 or 2 starts the task and 0 or 1 pauses it. Each is followed by a full
                // redraw after 400 ms. Status 100 plays the entry full screen, and any other
                // status is ignored.
                when (cacheBean.cacheModel.status) {
                    -1, 2 -> {
                        startCacheTask(cacheBean)
                        delay(400)
                        mAdapter?.notifyDataSetChanged()
                    }
                    0, 1 -> {
                        stopCacheTask(cacheBean)
                        delay(400)
                        mAdapter?.notifyDataSetChanged()
                    }
                    100 -> {
                        fullScreenPlay(position, view, false)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Subclass hook. Returning true consumes the tap before the view-id dispatch in onSetListener;
     * the default of false lets it through.
     */
    open fun onItemChildClicked(position: Int, view: View)
        :Boolean{
        return false
    }

    private fun onStartAndStopTask(view: View) {
        notifyJob?.cancel()
        notifyJob = lifecycleScope.launch {
            if (view is TextView) {
                // isStart is true when any row reports isDownloading. The tap then pauses every
                // row with status 0 or 1; otherwise it starts every row with status -1 or 2. One
                // button therefore toggles the whole list.
                val isStart =
                    mAdapter?.items?.firstOrNull { (it as? CacheFeedBean)?.cacheModel?.isDownloading() == true }
                        ?.let { true } ?: false
                mAdapter?.items?.forEach {
                    if (it is CacheFeedBean) {
                        if (isStart) {
                            if (it.cacheModel.status == 0 || it.cacheModel.status == 1) {
                                stopCacheTask(it)
                            }
                        } else {
                            if (it.cacheModel.status == -1 || it.cacheModel.status == 2) {
                                startCacheTask(it)
                            }
                        }
                    }
                }
            }
            // Runs even when the view is not a TextView. The 400 ms pause gives the coroutines
            // launched by startCacheTask time to set their status before the redraw.
            delay(400)
            mAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Fetches the media on the IO dispatcher to refresh the play URL for the saved clarity; the
     * old URL stays when no source matches. It then resets lastProgress, sets status 0, resumes
     * the task in CacheServer and redraws the row. Rows without content return early.
     */
    private fun startCacheTask(cacheBean: CacheFeedBean) {
        if (cacheBean.content == null) {
            return
        }
        lifecycleScope.launch {
            val media = withContext(Dispatchers.IO) {
                mViewModel.getMedia(cacheBean.cacheModel.id)
            }
            media.video?.sources?.firstOrNull {
                it.clarity == cacheBean.cacheModel.clarity
            }?.also {
                cacheBean.cacheModel.url = it.playUrl
            }

            cacheBean.lastProgress = 0
            cacheBean.cacheModel.status = 0
            CacheServer.recoveryTask(
                requireContext(),
                cacheBean.cacheModel,
                cacheBean.content as ContentMediaVideoBean?
            )
            changeStatus(cacheBean.cacheModel)
        }
    }

    /**
     * Pauses right away, without a coroutine, and sets status 2, which the tap handlers treat as
     * startable again.
     */
    private fun stopCacheTask(cacheBean: CacheFeedBean) {
        if (cacheBean.content == null) {
            return
        }
        CacheServer.pauseTask(requireContext(), cacheBean.cacheModel)
        cacheBean.cacheModel.status = 2
        changeStatus(cacheBean.cacheModel)
    }

    override fun adapter(): BaseListAdapter<FeedItem, *> {
        return CacheAdapter()
    }

    override fun digType(): String {
        return "0"
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun fullPlayEvent(event: CacheFullPlayEvent) {
        lifecycleScope.launch {
            loadData(true)
        }
    }

    override fun fromSource(): Int {
        return 130029
    }

    override fun keyword(): String? {
        return null
    }

    /**
     * Both the refresh paths and the event handlers end up here. The result comes back through
     * onDataResponse.
     */
    override fun loadData(isRefresh: Boolean) {
        mViewModel.cacheSources.load(isRefresh)
    }

    override fun name(): String {
        return "离线缓存"
    }

    /**
     * When the config's cache switch is not on, the list is emptied and callback is told that
     * manage permission is off. Otherwise selection flags are copied by id from the current rows
     * onto the new rows, so a reload keeps what the user had marked.
     */
    override fun onDataResponse(response: ApiResponse<PagedResult<FeedItem>>) {
        val videoSwitch = UserManager.getInstance().config.videoSwitch
        val isOpen = videoSwitch?.cache == true
        if (!isOpen) {
            response.data?.list?.clear()
        }
        mAdapter?.items?.forEach { feedItem ->
            response.data?.list
                ?.firstOrNull { it is CacheFeedBean && it.id == feedItem.id }
                ?.also { it.isClientShow = feedItem.isClientShow }
        }
        // Selection is copied before regrouping, so the marker beans built by setupResponseData
        // start unselected.
        setupResponseData(response)
        super.onDataResponse(response)
        if(!isOpen){
            callback?.onMangePermissionChanged(false)
        }
    }

    override fun onDestroy() {
        CacheServer.removeCacheListener(cacheListener)
        // Closes the data source's database along with the fragment.
        mViewModel.cacheSources.mDatabase?.close()
        super.onDestroy()
    }

    override fun onInitView(view: View) {
        super.onInitView(view)
        mListView?.addItemDecoration(
            EdgeOffsetDecoration(
                1,
                DensityUtil.dp2px(context, 15).toInt(), 0
            )
        )
        (mListView?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =
            false
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onSetListener(view: View) {
        super.onSetListener(view)
        CacheServer.addCacheListener(cacheListener)
        // In manage mode a tap only toggles the row's selection and refreshes both buttons.
        // Outside manage mode the tap is dispatched by the clicked view's id.
        mAdapter?.setOnItemClickListener { _, v, position ->
            if (callback?.isMangeStatus() == true) {
                v.isSelected = !v.isSelected
                mAdapter?.getItem(position)?.isClientShow = v.isSelected
                setAllBtnStatus()
                setDeleteBtnStatus()
                return@setOnItemClickListener
            }
            val item = mAdapter?.items?.getOrNull(position) ?: return@setOnItemClickListener
           if(onItemChildClicked(position,v)){
               return@setOnItemClickListener
           }
            when (v.id) {
                R.id.allItem -> {
                    cachingLaunch.launch(Intent(context, MineVideosActivity::class.java).apply {
                        putExtra("page", 8)
                    })
                }
                R.id.tvCancel -> {
                    lifecycleScope.launch {
                        // Removes the task, then posts CacheDeleteEvent after 200 ms so that
                        // deleteCache(event) reloads the list.
                        CacheServer.removeTask(context, (item as CacheFeedBean).cacheModel)
                        delay(200)
                        EventBus.getDefault().post(CacheDeleteEvent())
                    }
                }
                R.id.tvStartAndStop -> onStartAndStopTask(v)
                else -> {
                    itemRootClick(
                        item as CacheFeedBean,
                        position,
                        v
                    )
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Redraws the first row each time the fragment starts.
        mAdapter?.notifyItemChanged(0)
    }

    override fun removeTips(): String {
        return "缓存记录"
    }

    /**
     * Sends the select-all state for btn_all to callback.
     */
    override fun setAllBtnStatus() {
        disposables.add(Single.just(FileItem(mAdapter?.items))
            .map {
                // True only when every unselected CacheFeedBean has a nonzero itemType, meaning
                // all type-0 rows are selected. An empty or missing list gives false. No
                // scheduler is applied, so this runs on the calling thread.
                if (it.isEmpty || it.params.isEmpty()) {
                    return@map false
                }
                it.params.forEach { item ->
                    if (!item.isClientShow) {
                        if (item !is CacheFeedBean) {
                            return@forEach
                        }
                        if (item.itemType == 0) {
                            return@map false
                        }
                    }
                }
                return@map true
            }
            .subscribe({
                callback?.onButtonStatusChanged(
                    R.id.btn_all,
                    it
                )
            }, {
                it.printStackTrace()
            }))
    }

    /**
     * Changes selection only on CacheFeedBean rows with itemType 0; marker rows are untouched. The
     * delete button is then recomputed.
     */
    override fun setAllSelect(hasSelect: Boolean) {
        mAdapter?.items?.forEach { item ->
            if (item is CacheFeedBean
                && item.itemType == 0
            ) {
                item.isClientShow = hasSelect
            }
        }
        mAdapter?.notifyDataSetChanged()
        setDeleteBtnStatus()
    }

    /**
     * True when at least one selected CacheFeedBean has itemType 0; an empty list gives false. The
     * result is delivered to callback on the main thread for btn_delete.
     */
    override fun setDeleteBtnStatus() {
        disposables.add(
            Observable.just(FileItem(mAdapter?.items))
                .map {
                    if (it.params.isEmpty() || it.params.size == 0) {
                        return@map false
                    }
                    it.params.forEach { item ->
                        if (item.isClientShow) {
                            if (item !is CacheFeedBean) {
                                return@forEach
                            }
                            if (item.itemType == 0) {
                                return@map true
                            }
                        }
                    }
                    return@map false
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    callback?.onButtonStatusChanged(
                        R.id.btn_delete,
                        it
                    )
                }, {
                    it.printStackTrace()
                }, Functions.EMPTY_ACTION)
        )
    }

    /**
     * Switches CacheAdapter in or out of edit mode and redraws every row. Any other adapter type
     * only gets the redraw.
     */
    override fun setMangeStatus(mange: Boolean) {
        val mCacheAdapter = mAdapter as? CacheAdapter
        mCacheAdapter?.editable = mange
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * Items that are not CacheFeedBean are dropped. Example: 3 unfinished and 4 finished entries
     * become [CacheFeedBean(1), the first 2 unfinished, CacheFeedBean(3), CacheFeedBean(2), the 4
     * finished sorted newest first]. With only one unfinished entry the (3) row is left out. With
     * no finished entries neither the (2) row nor any finished rows appear.
     */
    open fun setupResponseData(response: ApiResponse<PagedResult<FeedItem>>) {
        response.data?.list?.also { itemList ->
            val deleteItems = itemList.filter { it is CacheFeedBean && !it.isCacheSuccess() }
            val cacheDataItems = itemList.filter { it is CacheFeedBean && it.isCacheSuccess() }
                .sortedByDescending { (it as? CacheFeedBean)?.sortedByTime() }
            itemList.clear()
            if (deleteItems.isNotEmpty()) {
                itemList.add(CacheFeedBean(1))
                itemList.addAll(deleteItems.take(2))
                if (deleteItems.size > 2) {
                    itemList.add(CacheFeedBean(3))
                }
            }
            if (cacheDataItems.isNotEmpty()) {
                itemList.add(CacheFeedBean(2))
                itemList.addAll(cacheDataItems)
            }
        }
    }

    override fun dataSource(): CacheDataSource {
        return mViewModel.cacheSources
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun deleteCache(event: CacheDeleteEvent) {
        lifecycleScope.launch {
            loadData(true)
        }
    }

    companion object {

        /**
         * Ignores the result contents and posts CacheFullPlayEvent so that the subscribed fragment
         * reloads.
         */
        fun onFullPlayResult(it: ActivityResult) {
            EventBus.getDefault().post(CacheFullPlayEvent())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showDialogVipEvent(event: ShowDialogVipEvent) {
        lifecycleScope.launch {
            delay(300)
            // After the 300 ms wait the dialog is shown only if the fragment is still resumed.
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                DialogVip.showDialog(childFragmentManager)
            }
        }
    }
}
