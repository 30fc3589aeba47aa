/*
 * Mirrors a like change into every feed row that shows the liked media. Each row is taken as a
 * ContentMediaBean, either directly or through the routed FeedMediaVideoSearvice. Rows whose media
 * id equals the event's mediaId are emitted with their index. The main-thread subscriber then sets
 * the like flag and like count and refreshes the row with a "like" payload.
 */
package com.yixia.know.library.actions

import io.reactivex.rxjava3.core.Observable
import com.ixrorel.basic.recycler.BaseListAdapter
import com.yixia.module.common.bean.ContentMediaBean
import com.yixia.module.common.interfaces.FeedMediaVideoSearvice
import io.reactivex.rxjava3.disposables.Disposable
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import feed.FeedItem
import event.LikeEvent
import request.FileItem

class ActionLikeForFeedList {

    // 点赞事件
    fun doAction(
        adapter: BaseListAdapter<FeedItem, *>?,
        event: LikeEvent?
    ): Disposable? {
        // A null mediaId could never match any row, so nothing is subscribed and null is returned.
        if (adapter == null || adapter.size() == 0 || event?.mediaId == null) {
            return null
        }
        return getObservable(adapter.items, event)?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                // 修改点赞状态
                val media = it.media
                media?.relation?.setLike(event.isLiked)
                media?.stats?.setLikeNum(event.count)
                adapter.notifyItemChanged(it.position, "like")
            }, {
                it.printStackTrace()
            }, {
            })
    }

    private fun getObservable(list: List<FeedItem>?, event: LikeEvent): Observable<ActionBean>? {
        if (list.isNullOrEmpty() || event.mediaId == null) {
            return null
        }
        val service = ARouter.getInstance().navigation(FeedMediaVideoSearvice::class.java)
        return (Observable.range(0, list.size).doOnError {
            it.printStackTrace()
        }.map {
            val feedContent = list[it].content
            if (feedContent is ContentMediaBean) {
                FileItem(ActionBean(it, feedContent))
            } else {
                // A null conversion is still wrapped in an ActionBean; its null media id then
                // fails the filter, because event.mediaId was checked to be non-null.
                FileItem(ActionBean(it, service.toContentMedia(list[it])))
            }
        } as Observable<FileItem<ActionBean?>>)
            ?.filter {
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
