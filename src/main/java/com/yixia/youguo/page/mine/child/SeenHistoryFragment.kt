/*
 * Lists the current user's recently watched videos and deletes the ones marked as selected.
 * deleteAll streams the adapter's selected ids to the server in batches, sending the requests on a
 * pool thread. Back on the main thread, it either shows the server's message or drops the selected
 * rows, refreshes the buttons and reloads. loadData and dataSource tie the list to the view
 * model's recentlySeen source.
 */
package com.yixia.youguo.page.mine.child

import android.annotation.SuppressLint
import threads.ThreadPools
import io.reactivex.rxjava3.core.Observable
import com.ixrorel.basic.http.internal.HeaderedRequestActuator
import com.ixrorel.basic.view.ToastUtil
import com.yixia.know.library.mvvm.model.NetworkListLogDataSource
import com.yixia.youguo.R
import com.yixia.youguo.page.mine.child.request.DeleteHistoryRequest
import response.PagedResult
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import feed.FeedItem
import account.UserManager

/**
 * 最近观看
 */
class SeenHistoryFragment : AbsMineVideosFragment() {


    /**
     * Deletes every adapter item whose isClientShow flag is set; removing through the iterator
     * keeps the walk valid. With no adapter it does nothing.
     */
    private fun removeSelected() {
        val items = mAdapter?.items ?: return
        items.apply {
            val iterator = this.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (next.isClientShow) {
                    iterator.remove()
                }
            }
        }
        mAdapter?.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun deleteAll() {
        val items = mAdapter?.items ?: return
        // Paging is paused for the delete; only the error branch turns it back on.
        mAdapter?.setCanLoading(false)
        callback?.onButtonStatusChanged(R.id.btn_all, false)
        // Selected ids are sent to the server in batches of 16
        Observable.fromIterable(items)
            .filter {
                it.isClientShow
            }
            .map {
                it.id
            }
            .buffer(16)
            .filter {
                it.size > 0
            }
            .map {
                // Runs once for each non-empty batch, so 20 selected ids fire onDeleteStart twice
                // (16, then 4).
                callback?.onDeleteStart()
                it
            }
            .observeOn(Schedulers.from(ThreadPools.getInstance().executor))
            .map {
                DeleteHistoryRequest(it)
            }
            .map(HeaderedRequestActuator(0))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete { }
            .subscribe({
                // Runs once per batch response. A failed batch shows its message and keeps the
                // rows, while a success removes all selected rows, not only that batch's.
                callback?.onDeleteFinish()
                if (!it.data().isSuccess()) {
                    ToastUtil.showText(context, it.data().msg)
                    return@subscribe
                }
                removeSelected()

                setAllBtnStatus()
                setDeleteBtnStatus()
                loadData(true)

            }, {
                // An error ends the stream, so later batches are not sent.
                it.printStackTrace()
                callback?.onDeleteFinish()
                it.message?.let { msg -> ToastUtil.showText(context, msg) }
                mAdapter?.setCanLoading(true)
                setAllBtnStatus()
            })
    }

    override fun name(): String {
        return "最近观看"
    }

    override fun removeTips(): String {
        return "历史记录"
    }

    override fun fromSource(): Int {
        return 130007
    }

    override fun keyword(): String? {
        return null
    }

    override fun digType(): String {
        return ""
    }

    override fun loadData(isRefresh: Boolean) {
        // The current user's id is sent as the userId parameter.
        dataSource()?.load(isRefresh, mapOf("userId" to UserManager.getInstance().getUser().id))
    }

    override fun dataSource(): NetworkListLogDataSource<Any, PagedResult<FeedItem>>? {
        return mViewModel.recentlySeen
    }

}
