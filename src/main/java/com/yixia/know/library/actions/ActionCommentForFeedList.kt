/*
 * Syncs a new comment count onto every feed row showing the media named by a CommentEvent.
 * getObservable resolves a ContentMediaBean for each adapter index, either from the item content
 * or through FeedMediaVideoSearvice. It keeps the entries whose id equals mediaId and writes the
 * event's count into their stats. doAction then only rebinds each matching row on the main thread,
 * using the "comment" payload.
 */
package com.yixia.know.library.actions

import io.reactivex.rxjava3.core.Observable
import com.ixrorel.basic.recycler.BaseListAdapter
import com.yixia.module.common.bean.ContentMediaBean
import com.yixia.module.common.interfaces.FeedMediaVideoSearvice
import event.CommentEvent
import feed.FeedItem
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions
import request.FileItem
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * 评论条数同步
 */
class ActionCommentForFeedList {

    class ActionBean(
        val position: Int,
        val media: ContentMediaBean?
    )

    private fun getObservable(list: List<FeedItem>?, event: CommentEvent?): Observable<ActionBean>? {
        if (list.isNullOrEmpty() || event?.mediaId == null) {
            return null
        }
        val feedMediaVideoSearvice = ARouter.getInstance().navigation(FeedMediaVideoSearvice::class.java)
        return Observable.range(0, list.size)
            .map {
                val content = list[it].content
                if (content is ContentMediaBean) {
                    FileItem(ActionBean(it, content))
                } else {
                    FileItem(ActionBean(it, feedMediaVideoSearvice.toContentMedia(list[it])))
                }
            }
            .filter {
                !it.isEmpty && it.params.media?.id == event.mediaId
            }.map {
                it.params
            }.map {
                // Unlike the collect actions, the count is set here, during mapping and before
                // observeOn. It therefore happens on the thread that called doAction, and the
                // subscriber only refreshes the row.
                it.also {
                    it.media?.stats?.commentNum = event.count
                }
            }
    }


    /**
     * 执行操作
     */
    fun doAction(baseList: BaseListAdapter<FeedItem, *>?, event: CommentEvent?): Disposable? {
        if (baseList == null || baseList.size() == 0 || event?.mediaId == null) {
            return null
        }
        // The returned Disposable lets the caller cancel any notifications that have not yet been
        // delivered on the main thread.
        return getObservable(baseList.items, event)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({ bean ->
                // 刷新单个
                baseList.notifyItemChanged(bean.position, "comment")
            }, {
                // A failure is printed and stops the stream, so rows after the failing index are
                // neither updated nor refreshed.
                it.printStackTrace()
            }, Functions.EMPTY_ACTION)

    }
}
