/*
 * Propagates a watch-later toggle to each feed row that holds the affected media. Rows are scanned
 * by index and converted to ContentMediaBean where needed. Each row whose media id matches updates
 * that media's watch-later flag on the main thread and refreshes with a "watchLater" payload.
 * Unlike likes and follows, no count is changed.
 */
package com.yixia.know.library.actions

import io.reactivex.rxjava3.core.Observable
import com.ixrorel.basic.recycler.BaseListAdapter
import com.yixia.module.common.bean.ContentMediaBean
import com.yixia.module.common.bean.event.WatchLaterEvent
import com.yixia.module.common.interfaces.FeedMediaVideoSearvice
import io.reactivex.rxjava3.disposables.Disposable
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import feed.FeedItem
import request.FileItem

class ActionWatchLaterForFeedList {

    // 稍后再看事件
    fun doAction(
        adapter: BaseListAdapter<FeedItem, *>?,
        event: WatchLaterEvent?
    ): Disposable? {
        if (adapter == null || adapter.size() == 0 || event?.mediaId == null) {
            return null
        }
        // observeOn moves only the onNext work to the main thread; the scan itself runs wherever
        // subscribe is called, here the caller's thread.
        return getObservable(adapter.items, event)?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                val media = it.media
                media?.relation?.setWatchLater(event.isWatchLater)
                adapter.notifyItemChanged(it.position, "watchLater")
            }, {
                it.printStackTrace()
            }, {
            })
    }

    private fun getObservable(
        list: List<FeedItem>?,
        event: WatchLaterEvent
    ): Observable<ActionBean>? {
        if (list.isNullOrEmpty() || event.mediaId == null) {
            return null
        }
        val service = ARouter.getInstance().navigation(FeedMediaVideoSearvice::class.java)
        return (Observable.range(0, list.size).map {
            val feedContent = list[it].content
            if (feedContent is ContentMediaBean) {
                FileItem(ActionBean(it, feedContent))
            } else {
                FileItem(ActionBean(it, service.toContentMedia(list[it])))
            }
        } as Observable<FileItem<ActionBean?>>)?.filter {
            // Several rows can carry the same media id, so each of them is emitted and refreshed
            // separately.
            !it.isEmpty() && it.params?.media?.id == event.mediaId
        }?.map {
            it.params!!
        }
    }

    class ActionBean(
        val position: Int,
        val media: ContentMediaBean?
    )

}
