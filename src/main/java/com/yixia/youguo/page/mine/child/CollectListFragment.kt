/*
 * Shows a paged list of the user's collected videos and lets them select and delete entries in
 * bulk. Pages come from the per-fragment list view model through loadData with fixed parameters.
 * onDataResponse and the edit-mode observer share state with sibling pages through an
 * activity-scoped view model, keyed by positionInViewPager. Selection lives in each FeedItem's
 * isClientShow flag and is changed by item clicks and the select-all button. The delete button
 * asks for confirmation, then deleteAll sends the selected ids off the main thread, removes the
 * confirmed items and reloads.
 */
package com.yixia.youguo.page.mine.child

import util.DensityUtil
import threads.ThreadPools
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.binding2.MineCollectionBinding
import io.reactivex.rxjava3.core.Observable
import org.greenrobot.eventbus.Subscribe
import com.ixrorel.basic.http.internal.HeaderedRequestActuator
import com.ixrorel.basic.recycler.LoadMoreAdapter
import com.ixrorel.basic.recycler.SpaceItemDecoration
import com.ixrorel.basic.view.ToastUtil
import com.yixia.know.library.mvvm.model.NetworkListSource
import com.yixia.know.library.video.VideoListFragment
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.core.BaseListAdapter
import com.yixia.module.common.ui.view.dialog.AlertDialog2
import com.yixia.module.common.ui.view.dialog.DialogButtonInfo
import com.yixia.youguo.R
import com.yixia.youguo.page.mine.adapter.MineVideosAdapter
import com.yixia.youguo.page.mine.child.request.DeleteDigRequest
import com.yixia.youguo.page.mine.model.MineCollectionViewModel
import com.yixia.youguo.page.mine.model.MineVideoListViewModel
import response.ApiResponse
import response.PagedResult
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import feed.FeedItem
import event.ContentStatus
import org.greenrobot.eventbus.ThreadMode

class CollectListFragment : VideoListFragment<MineCollectionBinding>() {

    /**
     * Scoped to this fragment; supplies the data source that loadData drives.
     */
    private val mViewModel by viewModels<MineVideoListViewModel>()

    /**
     * Scoped to the activity, so its isEditing and isEmpty maps and its editing and empty LiveData
     * are shared with other pages.
     */
    private val mCollectionViewModel by activityViewModels<MineCollectionViewModel>()

    /**
     * Key for every read and write of the shared maps and every value posted to them.
     */
    private var positionInViewPager = 0

    /**
     * Must run after each change of btnAll.isSelected so the label matches the state.
     */
    private fun setBtnAllText() {
        mBinding?.btnAll?.getTextView()?.text =
            if (mBinding?.btnAll?.isSelected == true) "取消全选" else "全选"
    }

    override fun layoutRes(): Int = R.layout.fragment_mine_collection

    override fun adapter(): BaseListAdapter<FeedItem, *> = MineVideosAdapter()

    override fun dataSource(): NetworkListSource<Any, PagedResult<FeedItem>>? = mViewModel.dataSource

    override fun onInitView(v: View) {
        super.onInitView(v)
        // Converts 14 dp to pixels for the item spacing.
        mListView?.addItemDecoration(SpaceItemDecoration(1, DensityUtil.dp2px(context, 14).toInt()))
    }

    override fun onSetListener(v: View) {
        super.onSetListener(v)
        // The observer is bound to the view's lifecycle while the model is shared across
        // pages. Only the page whose positionInViewPager matches the posted value reacts.
        mCollectionViewModel.editing.observe(viewLifecycleOwner) { pos ->
            if (pos != null && pos == positionInViewPager) {
                // A missing entry means no edit state is recorded for this page, so nothing
                // changes.
                val editing = mCollectionViewModel.isEditing[positionInViewPager]
                if (editing != null) {
                    (mAdapter as MineVideosAdapter).editable = editing
                    (mAdapter as? LoadMoreAdapter<*, *>)?.let { adapter ->
                        adapter.notifyItemRangeChanged(0, adapter.itemCount)
                    }
                    // The bottom action bar is visible only while editing.
                    mBinding?.layoutBottom?.visibility = if (editing) View.VISIBLE else View.GONE
                }
            }
        }
        mAdapter?.setOnItemClickListener { _, view, position ->
            val editing = mCollectionViewModel.isEditing[positionInViewPager] == true
            if (editing) {
                view.isSelected = !view.isSelected
                // The selection is stored on the item, not the view, so it survives rebinding;
                // deleteAll reads this flag.
                mAdapter?.getItem(position)?.isClientShow = view.isSelected
                // Delete stays enabled while at least one loaded item is selected.
                mBinding?.btnDelete?.isEnabled =
                    mAdapter?.items?.any { it.isClientShow == true } == true
                (mAdapter as? LoadMoreAdapter<*, *>)?.notifyItemRangeChanged(position, 1)

                // Deselecting any single item means select-all no longer holds.
                if (!view.isSelected) {
                    mBinding?.btnAll?.isSelected = false
                    setBtnAllText()
                }
            } else {
                // The bounds check drops clicks whose position no longer exists in the list.
                val item =
                    if ((mAdapter?.items?.size
                            ?: 0) > position && position > -1
                    ) mAdapter?.items?.get(position) else null
                if (item != null) {
                    jumpVideoDetail(
                        position, item.content as ContentMediaVideoBean
                    )
                }
            }
        }

        // A click is ignored when it comes within 500 ms of the last accepted one. For example,
        // clicks at 1000 and 1300 ms leave mLastClickTime at 1000, and a click at 1600 ms is
        // accepted.
        mBinding?.btnAll?.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime: Long = 0
            private var TIME_INTERVAL = 500L// 500毫秒内的重复点击忽略
            override fun onClick(v: View?) {
                v?.let {
                    val nowTime = System.currentTimeMillis()
                    if (nowTime - mLastClickTime < TIME_INTERVAL) {
                        return
                    } else {
                        mLastClickTime = nowTime
                    }
                    it.isSelected = !it.isSelected
                    setBtnAllText()
                    // Delete is enabled exactly when everything is selected and disabled when
                    // everything is cleared.
                    mBinding?.btnDelete?.isEnabled = it.isSelected
                    mAdapter?.items?.forEach { temp ->
                        temp.isClientShow = it.isSelected
                    }
                    (mAdapter as? LoadMoreAdapter<*, *>)?.let { adapter ->
                        adapter.notifyItemRangeChanged(0, adapter.itemCount)
                    }
                }
            }
        })
        mBinding?.btnDelete?.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime: Long = 0
            private var TIME_INTERVAL = 500L// 500毫秒内的重复点击忽略
            override fun onClick(v: View?) {
                v?.let {
                    val nowTime = System.currentTimeMillis()
                    if (nowTime - mLastClickTime < TIME_INTERVAL) {
                        return
                    } else {
                        mLastClickTime = nowTime
                    }
                    // A disabled button can still receive the click, so the check stops the dialog
                    // when nothing is selected.
                    if (!it.isEnabled) return
                    val dialog = AlertDialog2.AlertDialogBuilder(it.context)
                    dialog.message = DialogButtonInfo("确认删除选中视频收藏吗")
                    dialog.okButton = DialogButtonInfo("删除", false, 14f, -65471)
                    dialog.okListener = DialogInterface.OnClickListener { d, _ ->
                        d?.dismiss()
                        // The dialog is dismissed before the delete starts.
                        deleteAll()
                    }
                    dialog.cancelButton = DialogButtonInfo(
                        "取消"
                    )
                    dialog.cancelListener = DialogInterface.OnClickListener { d, _ ->
                        d?.dismiss()
                    }
                    dialog.create().show()
                }
            }

        })
    }


    override fun keyword(): String? = null

    override fun onActivityReenter(resultCode: Int, data: Intent) {
    }

    override fun onDataResponse(it: ApiResponse<PagedResult<FeedItem>>) {
        // While select-all is on, items on a fresh, non-cached page are marked selected before
        // they go to super, so paged-in items join the selection.
        if (it.isSuccess() && !it.isCache && mBinding?.btnAll?.isSelected == true) {
            val list = it.getData()
            list?.getList()?.forEach { item ->
                item.isClientShow = true
            }
        }
        super.onDataResponse(it)
        // Any non-empty page marks this page as having content and tells observers.
        if (it.isSuccess()) {
            val list = it.getData()
            if (list?.getList()?.isNotEmpty() == true) {
                mCollectionViewModel.isEmpty[positionInViewPager] = false
                mCollectionViewModel.empty.postValue(hashMapOf(positionInViewPager to false))
            }
        }
        // Checked after super has handled the page. An empty list forces this page out of edit
        // mode and reports it as empty.
        if (mAdapter?.items?.size == 0) {
            mCollectionViewModel.isEditing[positionInViewPager] = false
            (mAdapter as MineVideosAdapter).editable = false
            mBinding?.layoutBottom?.visibility = View.GONE
            mCollectionViewModel.isEmpty[positionInViewPager] = true
            mCollectionViewModel.empty.postValue(hashMapOf(positionInViewPager to true))
        }
    }

    override fun fromSource(): Int {
        return 130010
    }

    @SuppressLint("CheckResult")
    fun deleteAll() {
        // Paging is switched off while the delete runs; only the error path switches it back on.
        mAdapter?.items?.let {
            ((mAdapter as? LoadMoreAdapter<*, *>)?.setCanLoading(false))
            mBinding?.btnAll?.isSelected = false
            setBtnAllText()
            // Collects the ids of selected items into one list, with 16 as a capacity hint. An
            // empty list is filtered out, so no request is sent and the animation never starts.
            Observable.fromIterable(it).filter { item ->
                item.isClientShow ?: false
            }.map { temp -> temp.id }
                .toList(16).filter { list ->
                    list.size > 0
                }.map { list ->
                    mBinding?.btnDelete?.animStart()
                    list
                }.observeOn(Schedulers.from(ThreadPools.getInstance().executor)).map { list ->
                    DeleteDigRequest("1005", "1", list)
                }.map(HeaderedRequestActuator(0)) // 发起请求
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete { }
                .subscribe({
                    mBinding?.btnDelete?.animStop()
                    if (it.data().isSuccess()) {
                        // Each returned id removes every matching item from the adapter list. The
                        // item's collectNum is lowered by one but never below zero.
                        it.data().getData().forEach { item ->
                            mAdapter?.items?.run {
                                val iterator = this.iterator()
                                while (iterator.hasNext()) {
                                    val temp = iterator.next()
                                    if (temp.id == item) {
                                        val content = temp.content as ContentMediaVideoBean
                                        if (content.stats.collectNum > 0L) {
                                            content.stats.collectNum = content.stats.collectNum - 1
                                        }
                                        iterator.remove()
                                    }
                                }
                            }
                        }
                        // Refreshes from the first page after the local removal.
                        loadData(true)
                        // Nothing is selected after the refresh, so delete is disabled.
                        mBinding?.btnDelete?.isEnabled = false
                    } else {
                        ToastUtil.showText(context, it.data().msg)
                    }
                }, {
                    it.printStackTrace()
                    mBinding?.btnDelete?.animStop()
                    (mAdapter as? LoadMoreAdapter<*, *>)?.setCanLoading(true)
                    ToastUtil.showText(context, "删除失败")
                })
        }
    }

    /**
     * Any ContentStatus event refreshes the list from the start.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEventHappen(event: ContentStatus) {
        loadData(true)
    }

    override fun loadData(isRefresh: Boolean) {
        // digType "1005" matches the value sent in the delete request.
        val params = mapOf(
            "contentType" to "1",
            "digType" to "1005"
        )
        dataSource()?.load(isRefresh, params)
    }

}
