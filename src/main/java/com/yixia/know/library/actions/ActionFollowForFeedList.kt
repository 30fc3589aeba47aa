/*
 * Applies a follow-state change to every feed row that shows the followed user. doAction hands the
 * adapter's items to getObservable, which walks them by index and emits the position and user of
 * each row whose author id equals the event's userId. The subscriber then sets that user's follow
 * flag and fan count on the main thread and refreshes the row with a "follow" payload. The caller
 * owns the returned Disposable, and null means no stream was started.
 */
package com.yixia.know.library.actions

import io.reactivex.rxjava3.core.Observable
import com.ixrorel.basic.recycler.BaseListAdapter
import com.yixia.module.common.bean.ContentMediaBean
import com.yixia.module.common.bean.UserBean
import com.yixia.module.common.interfaces.FeedMediaVideoSearvice
import io.reactivex.rxjava3.disposables.Disposable
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import feed.FeedItem
import event.FollowChangedEvent
import request.FileItem

class ActionFollowForFeedList {

    // 关注事件
    fun doAction(
        adapter: BaseListAdapter<FeedItem, *>?,
        event: FollowChangedEvent?
    ): Disposable? {
        // An empty adapter or a missing user id means no row can match, so no stream is created
        // and null is returned.
        if (adapter == null || adapter.size() == 0 || event?.userId == null) {
            return null
        }
        return getObservable(adapter.items, event)?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                // 修改关注状态
                val user = it.userBean
                user?.relation?.setSourceFollowed(event.isFollowed)
                user?.stats?.setFansNum(event.count)
                adapter.notifyItemChanged(it.position, "follow")
            }, {
                it.printStackTrace()
            }, {
            })
    }

    private fun getObservable(list: List<FeedItem>?, event: FollowChangedEvent): Observable<ActionBean>? {
        if (list.isNullOrEmpty() || event.userId == null) {
            return null
        }
        val service = ARouter.getInstance().navigation(FeedMediaVideoSearvice::class.java)
        // Indices run from 0 to size-1 and are emitted synchronously on the subscribing thread,
        // since no subscribeOn is set; each index later becomes the position passed to
        // notifyItemChanged.
        return (Observable.range(0, list.size).map {
            val feedContent = list[it].content
            (if (feedContent is ContentMediaBean) {
                FileItem(ActionBean(it, feedContent.user))
            } else {
                val media = service.toContentMedia(list[it])
                if (media != null) {
                    FileItem(ActionBean(it, media.user))
                } else {
                    // A row that cannot be turned into media is wrapped with null, so it fails the
                    // filter below.
                    FileItem(null)
                }
            })
        } as Observable<FileItem<ActionBean?>>)
            ?.filter {
                !it.isEmpty() && it.params?.userBean?.id == event.userId
            }
            ?.map {
                it.params!!
            }
    }

    class ActionBean(
        val position: Int,
        val userBean: UserBean?
    )

}
