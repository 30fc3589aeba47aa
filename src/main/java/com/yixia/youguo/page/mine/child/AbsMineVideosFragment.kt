/*
 * Shows a paged list of video feed items for a profile tab and lets a host implementing Callback
 * drive a manage mode in which items are selected and deleted in batch. Loads go through the view
 * model's data source with contentType "1" and the subclass's digType(), and each response reaches
 * onDataResponse through an observer registered in onSetListener and removed in onDestroyView.
 * Selection lives in each item's isClientShow flag, and after every change setAllBtnStatus and
 * setDeleteBtnStatus recompute the button states and report them to the host. A details-page
 * request stored by loadData(2, …) is answered and cleared by the next response.
 */
package com.yixia.youguo.page.mine.child

import util.DensityUtil
import threads.ThreadPools
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import com.ixrorel.basic.http.internal.HeaderedRequestActuator
import com.ixrorel.basic.recycler.SpaceItemDecoration
import com.ixrorel.basic.view.ToastUtil
import com.yixia.know.library.mvvm.model.NetworkListLogDataSource
import com.yixia.know.library.video.VideoListFragment
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.core.BaseListAdapter
import com.yixia.module.video.core.callback.DetailsCallback
import com.yixia.module.video.core.dao.DetailsCallbackRegistry
import com.yixia.youguo.R
import com.yixia.youguo.page.mine.adapter.MineVideosAdapter
import com.yixia.youguo.page.mine.child.request.DeleteDigRequest
import com.yixia.youguo.page.mine.model.MineVideoListViewModel
import response.ApiResponse
import response.PagedResult
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.schedulers.Schedulers
import feed.FeedItem
import event.ContentStatus
import event.LikeEvent
import request.FileItem
import app.binding2.LayoutListOnlyBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.greenrobot.eventbus.EventBus

/**
 * 个人页视频类的列表。
 */
abstract class AbsMineVideosFragment : VideoListFragment<LayoutListOnlyBinding>(), DetailsCallback {

    override fun layoutRes() = R.layout.layout_list_only

    /**
     * 列表类型，用于加载和删除请求
     */
    abstract fun digType(): String

    /**
     * 列表名称
     */
    abstract fun name(): String

    /**
     * 删除提示
     */
    abstract fun removeTips(): String

    val mViewModel by viewModels<MineVideoListViewModel>()

    /**
     * Kept as a field because observeForever is not tied to a lifecycle, so this same instance
     * must be removed in onDestroyView.
     */
    private val observer = Observer<ApiResponse<PagedResult<FeedItem>>> { onDataResponse(it) }

    var callback: Callback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host is only captured when it implements Callback; otherwise every callback call is
        // skipped, so manage mode reads as off and button states are never reported.
        if (context is Callback) {
            callback = context
        }
    }

    override fun onActivityReenter(resultCode: Int, data: Intent) {
    }

    override fun dataSource(): NetworkListLogDataSource<Any, PagedResult<FeedItem>>? {
        return mViewModel.dataSource
    }

    override fun adapter(): BaseListAdapter<FeedItem, *>? {
        return MineVideosAdapter()
    }

    override fun onInitView(v: View) {
        super.onInitView(v)
        // Every source on the view model gets the same fromSource() tag, including sources this
        // fragment never loads from.
        mViewModel.recentlySeen?.source = fromSource()
        mViewModel.dataSource?.source = fromSource()
        mViewModel.cacheSources.source = fromSource()
        mViewModel.mineWorks?.source = fromSource()
        // The spacing is given in dp and converted to pixels here.
        mListView?.addItemDecoration(SpaceItemDecoration(1, DensityUtil.dp2px(context, 14).toInt()))
    }

    override fun onSetListener(v: View) {
        // Pull-to-refresh reloads from the start, while the adapter's loading listener fetches the
        // next page.
        mRView?.setOnRefreshListener { loadData(true) }
        mAdapter?.setLoadingListener { loadData(false) }
        dataSource()?.data()?.observeForever(observer)
        // In manage mode a click toggles the view's selected state, copies it into isClientShow
        // and recomputes both buttons; otherwise the click opens the video details.
        mAdapter?.setOnItemClickListener { _, view, position ->
            (callback?.isMangeStatus() ?: false).also { isMangeStatus ->
                if (isMangeStatus) {
                    view.isSelected = !view.isSelected
                    mAdapter?.getItem(position)?.isClientShow = view.isSelected
                    setAllBtnStatus()
                    setDeleteBtnStatus()
                } else {
                    mAdapter?.items?.also {
                        (if (position in 0 until it.size) {
                            it[position]
                        } else null)?.also { bean ->
                            jumpVideoDetail(position, bean.content as ContentMediaVideoBean?)
                        }
                    }
                }
            }
        }
    }

    override fun onDataResponse(it: ApiResponse<PagedResult<FeedItem>>) {
        // While select-all is on, appended pages (not reloads) arrive already selected, so
        // select-all stays true after paging. A null from isAllSelected counts as false.
        if (it.isSuccess && it.isReload.not() && callback?.isAllSelected() == true) {
            it.data?.list?.forEach { cells ->
                cells.isClientShow = true
            }
        }
        // Flags are set before super so the adapter receives the items already marked.
        super.onDataResponse(it)
        if (it.isSuccess) {
            setDeleteBtnStatus()
            // Manage permission is turned on only by a successful reload and off by a failed
            // reload; load-more results leave it unchanged.
            if (it.isReload) {
                callback?.onMangePermissionChanged(enable = true)
            }
            // The pending details callback gets action type 2 and this page's contents. Each
            // content is cast, so an item whose content is null or of another type throws here.
            detailsCallback?.also { callback ->
                callback.invoke(
                    2,
                    mutableListOf<ContentMediaVideoBean>().apply {
                        it.data?.list?.forEach { cells ->
                            add(cells.content as ContentMediaVideoBean)
                        }
                    }
                )
            }
        } else {
            if (it.isReload) callback?.onMangePermissionChanged(enable = false)
            // A failed load tells the details page with an empty range.
            detailsCallback?.also { callback -> callback.invoke(2, emptyList()) }
        }
        // Cleared after every response, so each stored callback fires at most once and a new
        // type-2 request can be accepted.
        detailsCallback = null
    }

    /**
     * 详情页加载更多的回调，在下一次数据返回时回调并清空。
     */
    private var detailsCallback: ((actionType: Int, dataRange: Collection<ContentMediaVideoBean>) -> Unit)? =
        null

    /**
     * Type 0 returns the current items at once. Type 2 stores the callback and loads the next
     * page, but while one is still pending a second callback is dropped and never invoked. Other
     * types do nothing.
     */
    override fun loadData(loadType: Int, callback: ((actionType: Int, dataRange: Collection<ContentMediaVideoBean>) -> Unit)?) {
        when (loadType) {
            0 -> {
                mutableListOf<ContentMediaVideoBean>().apply {
                    mAdapter?.items?.forEach { bean ->
                        add(bean.content as ContentMediaVideoBean)
                    }
                }.also {
                    callback?.invoke(loadType, it)
                }
            }
            2 -> {
                if (detailsCallback == null && callback != null) {
                    detailsCallback = callback
                    loadData(false)
                }
            }
            else -> {
            }
        }
    }

    override fun loadData(isRefresh: Boolean) {
        dataSource()?.load(isRefresh, mapOf("contentType" to "1", "digType" to digType()))
    }

    open fun setAllBtnStatus() {
        // True only for a non-empty list in which every item is selected. For example, 3 items
        // with 2 selected give false. No scheduler is set, so the host is told on the calling
        // thread.
        disposables.add(Single.just(FileItem(mAdapter?.items)).map {
            !it.isEmpty && it.params.isNotEmpty() && it.params.all { item ->
                item.isClientShow
            }
        }.subscribe({
            callback?.onButtonStatusChanged(R.id.btn_all, it)
        }) {
            it.printStackTrace()
        })
    }

    /**
     * 更新删除按钮状态
     */
    open fun setDeleteBtnStatus() {
        // Enabled when at least one item is selected. The result is posted to the main thread, so
        // the host hears of it after this call returns.
        Observable.just(FileItem(mAdapter?.items)).map {
            (it.params.isNotEmpty() && it.params.size != 0 && it.params.any { item ->
                item.isClientShow
            })
        }.observeOn(AndroidSchedulers.mainThread()).subscribe({
            callback?.onButtonStatusChanged(R.id.btn_delete, it)
        }, {
            it.printStackTrace()
        }, {})
            .also {
                disposables.add(it)
            }
    }

    @SuppressLint("NotifyDataSetChanged")
    open fun setMangeStatus(visible: Boolean) {
        (mAdapter as MineVideosAdapter).editable = visible
        // The cast expects adapter() to have returned a MineVideosAdapter.
        mAdapter?.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    open fun setAllSelect(isSelect: Boolean) {
        // Only the delete button is recomputed here; the all-button state is left to the caller.
        mAdapter?.items?.forEach {
            it.isClientShow = isSelect
        }
        mAdapter?.notifyDataSetChanged()
        setDeleteBtnStatus()
    }

    @SuppressLint("NotifyDataSetChanged")
    open fun deleteAll() {
        // Without adapter items nothing happens, and paging is not touched.
        val items = mAdapter?.items ?: return
        // Paging is switched off and the all-button is reported unchecked before the request
        // starts.
        mAdapter?.setCanLoading(false)
        callback?.onButtonStatusChanged(R.id.btn_all, false)
        // Selected ids are collected (16 is only the initial list capacity). An empty selection
        // ends the chain with no request, no start or finish callback and no reload.
        Observable.fromIterable(items)
            .filter { cell -> cell.isClientShow }
            .map { cell -> cell.id }
            .toList(16)
            .filter { list -> list.size > 0 }
            .map { cells ->
                callback?.onDeleteStart()
                // onDeleteStart runs on the caller's thread, before the request moves to the pool
                // thread.
                cells
            }
            .observeOn(Schedulers.from(ThreadPools.getInstance().executor))
            .map { DeleteDigRequest(digType(), "1", it) }
            .map(HeaderedRequestActuator(0))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete { }
            .subscribe({
                // The response lists the ids that were removed. Each matching adapter item is
                // dropped through the iterator, and the counter for the matching digType is
                // adjusted first.
                callback?.onDeleteFinish()
                if (!it.data().isSuccess) {
                    ToastUtil.showText(context, it.data().msg)
                    return@subscribe
                }
                it.data().data.forEach { id ->
                    mAdapter?.items?.iterator()?.also { iterator ->
                        while (iterator.hasNext()) {
                            iterator.next().run {
                                if (this.id == id) {
                                    (content as ContentMediaVideoBean).also { content ->
                                        when (digType()) {
                                            "1005" -> {
                                                // Counters are only lowered while positive, so a
                                                // likeNum of 0 stays 0.
                                                if (content.stats.likeNum > 0) {
                                                    content.stats.likeNum -= 1
                                                }
                                                // The new count is broadcast over EventBus so other
                                                // screens showing this content can update.
                                                EventBus.getDefault().post(
                                                    ContentStatus(
                                                        this.id,
                                                        false,
                                                        content.stats.likeNum,
                                                        false
                                                    )
                                                )
                                            }

                                            "1004" -> {
                                                if (content.stats.shareNum > 0) {
                                                    content.stats.shareNum -= 1
                                                }

                                                EventBus.getDefault()
                                                    .post(LikeEvent(this.id, false, content.stats.shareNum, false))
                                            }
                                        }
                                        iterator.remove()
                                    }
                                }
                            }
                        }
                    }

                }
                // Local removal is shown at once, then both buttons are recomputed and the list is
                // reloaded from the server.
                mAdapter?.notifyDataSetChanged()
                setAllBtnStatus()
                setDeleteBtnStatus()
                loadData(true)

            }, {
                // On error the host is told the delete finished, the message (or an empty string)
                // is shown, and the list is reloaded.
                it.printStackTrace()
                callback?.onDeleteFinish()
                ToastUtil.showText(context, it.message.orEmpty())
                loadData(true)
            }, Functions.EMPTY_ACTION)
    }

    /**
     * The host's manage-mode state and button display. Null answers from the Boolean queries are
     * treated as false.
     */
    interface Callback {

        fun isAllSelected(): Boolean?

        fun isMangeStatus(): Boolean?

        fun onMangePermissionChanged(enable: Boolean)

        fun onDeleteStart()

        fun onDeleteFinish()

        fun onButtonStatusChanged(id: Int, isChecked: Boolean)
    }

    override fun onDestroyView() {
        // Both registrations made by this view are undone with the same observer instance and the
        // same pageKey used in onViewCreated.
        dataSource()?.data()?.removeObserver(observer)
        DetailsCallbackRegistry.getInstance().removeCallback(pageKey)
        super.onDestroyView()
    }

    override fun onDetach() {
        // Dropped so the fragment makes no further calls into a host it is no longer attached to.
        callback = null
        super.onDetach()
    }

    /**
     * 注册详情页回调，在onDestroyView中移除。
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered under pageKey so the details page can reach this list until onDestroyView
        // removes it.
        DetailsCallbackRegistry.getInstance().addCallback(pageKey, this)
    }

}
