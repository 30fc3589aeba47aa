/*
 * Lists the current user's works and deletes the flagged ones in one batch, on top of
 * AbsMineVideosFragment. loadData asks the view model's mineWorks source for the user's id with
 * type 30. deleteAll collects the ids of flagged items, sends a single DeleteWorksRequest on a
 * pool thread, and then returns to the main thread. There it either reloads from the first page or
 * shows the server's message. Paging is switched off when a delete starts and is switched back on
 * in the error handler.
 */
package com.yixia.youguo.page.mine.child

import android.annotation.SuppressLint
import io.reactivex.rxjava3.core.Observable
import com.ixrorel.basic.http.internal.HeaderedRequestActuator
import com.ixrorel.basic.view.ToastUtil
import com.yixia.youguo.R
import com.yixia.youguo.page.home.viewmodel.HomeNetworkListSource
import com.yixia.youguo.page.mine.child.request.DeleteWorksRequest
import response.PagedResult
import feed.FeedItem
import account.UserManager
import threads.ThreadPools
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * 作品
 */
class MineWorksFragment : AbsMineVideosFragment() {

    override fun name(): String {
        return "我的作品"
    }

    override fun fromSource(): Int {
        return 130031
    }

    override fun dataSource(): HomeNetworkListSource<Any, PagedResult<FeedItem>>? {
        return mViewModel.mineWorks
    }

    override fun keyword(): String? {
        return null
    }

    override fun removeTips(): String {
        return "作品"
    }

    override fun digType(): String {
        return ""
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun deleteAll() {
        // Paging stays off from this point. Only the error handler below turns it back on.
        mAdapter?.setCanLoading(false)
        // With no adapter the method returns here, before the all button is touched.
        val data = mAdapter?.items ?: return
        callback?.onButtonStatusChanged(R.id.btn_all, false)
        // Only items whose isClientShow is true give ids, and toList(16) only sizes the buffer. An
        // empty id list stops the chain at the next filter, so no request is sent and neither
        // subscriber callback runs.
        Observable.fromIterable(data)
            .filter { it.isClientShow }
            .map { it.id }
            .toList(16)
            .filter { it.size > 0 }
            .map {
                // Runs on the calling thread, before the switch to the pool executor, so the start
                // callback comes before any network work.
                callback?.onDeleteStart()
                it
            }
            .observeOn(Schedulers.from(ThreadPools.getInstance().executor))
            .map { DeleteWorksRequest(it) }
            .map(HeaderedRequestActuator(0))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {}
            .subscribe({
                callback?.onDeleteFinish()
                // On success the adapter is redrawn and both buttons are re-evaluated, then the
                // list reloads from its first page.
                if (it.data().isSuccess()) {
                    mAdapter?.notifyDataSetChanged()
                    setAllBtnStatus()
                    setDeleteBtnStatus()
                    loadData(true)
                } else {
                    ToastUtil.showText(context, it.data().msg)
                }
            }, {
                // On failure paging and button states are restored before the generic error toast.
                it.printStackTrace()
                callback?.onDeleteFinish()
                mAdapter?.setCanLoading(true)
                setAllBtnStatus()
                setDeleteBtnStatus()
                ToastUtil.showText(context, "删除失败")
            })
    }

    override fun loadData(isRefresh: Boolean) {
        // The request carries the logged-in user's id together with type 30.
        val params = mapOf("userId" to UserManager.getInstance().getUser().id, "type" to 30)
        dataSource()?.load(isRefresh, params)
    }

}
