/*
 * Copies a collect state change onto every feed row that shows the same media. doAction checks the
 * adapter and event, then getObservable walks each index of the adapter's items and resolves a
 * ContentMediaBean for each one, either taken directly from the item or converted by
 * FeedMediaVideoSearvice. It keeps only the indexes whose media id equals the event's mediaId. On
 * the Android main thread, the collect flag and count are written onto each match and only that
 * row is rebound.
 */
package com.yixia.know.library.actions

import io.reactivex.rxjava3.core.Observable
import com.ixrorel.basic.recycler.BaseListAdapter
import com.yixia.module.common.bean.ContentMediaBean
import com.yixia.module.common.interfaces.FeedMediaVideoSearvice
import event.ContentStatus
import feed.FeedItem
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions
import request.FileItem
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * 收藏状态同步
 */
class ActionCollectForFeedList {

    class ActionBean(
        val position: Int,
        val media: ContentMediaBean?
    )

    private fun getObservable(list: List<FeedItem>?, event: ContentStatus): Observable<ActionBean>? {
        if (list.isNullOrEmpty() || event.mediaId == null) {
            return null
        }
        /**
         * The service is looked up once per call and shared by every index whose content is not
         * already a ContentMediaBean.
         */
        val feedMediaVideoSearvice = ARouter.getInstance().navigation(FeedMediaVideoSearvice::class.java)
        /**
         * Indexes are emitted in list order. With three items where only index 1 matches, a single
         * ActionBean(1, media) comes out, and several items with the same id each produce their
         * own bean.
         */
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
                // event.mediaId is non-null here, so an item with null media or media id never matches.
                !it.isEmpty && it.params.media?.id == event.mediaId
            }.map {
                it.params
            }
    }


    /**
     * 执行操作
     */
    fun doAction(baseList: BaseListAdapter<FeedItem, *>?, event: ContentStatus?): Disposable? {
        // An absent or empty adapter, or an event without mediaId, returns null, so nothing is
        // subscribed.
        if (baseList == null || baseList.size() == 0 || event?.mediaId == null) {
            return null
        }
        return getObservable(baseList.items, event)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({ bean ->
                bean.media?.relation?.isCollect = event.isCollect
                bean.media?.stats?.collectNum = event.count
                // 刷新单个
                baseList.notifyItemChanged(bean.position, "collect")
            }, {
                // An error ends the stream, so matches after the failing index are not updated.
                it.printStackTrace()
            }, Functions.EMPTY_ACTION)

    }
}
