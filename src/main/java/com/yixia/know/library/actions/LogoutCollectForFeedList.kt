/*
 * Clears the collected flag on each feed entry of a list adapter whose media is marked collected,
 * and refreshes those rows. doAction passes the adapter items to getObservable, which emits every
 * index, takes the entry's ContentMediaBean directly or asks the routed FeedMediaVideoSearvice to
 * convert it, and keeps only collected media. doAction then moves to the Android main thread, sets
 * isCollect to false and notifies that row.
 */
package com.yixia.know.library.actions

import io.reactivex.rxjava3.core.Observable
import com.ixrorel.basic.recycler.BaseListAdapter
import com.yixia.module.common.bean.ContentMediaBean
import com.yixia.module.common.interfaces.FeedMediaVideoSearvice
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Predicate
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.disposables.Disposable
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import feed.FeedItem
import request.FileItem

class LogoutCollectForFeedList {

    private fun getObservable(
        list: List<FeedItem>?
    ): Observable<ActionBean>? {
        if (list.isNullOrEmpty()) {
            return null
        }
        // The service may come back null, which gives null media that the filter below drops.
        val service = ARouter.getInstance().navigation(FeedMediaVideoSearvice::class.java)
        // Emits indices 0 to size-1, e.g. 0, 1, 2 for three items, so each ActionBean carries the
        // adapter position of its row.
        return Observable.range(0, list.size)
            .map(Function { position ->
                val mediaBean = list[position].content
                if (mediaBean is ContentMediaBean) {
                    return@Function FileItem(ActionBean(position, mediaBean))
                }
                // 内容不是媒体时，通过服务获取媒体
                val bean = service?.toContentMedia(list[position])
                return@Function FileItem(ActionBean(position, bean))
            })
            .filter(Predicate { item ->
                !item.isEmpty && item.params.media?.relation?.isCollect ?: false
            })
            .map(Function { item ->
                return@Function item.params
            })
    }


    fun doAction(adapter: BaseListAdapter<FeedItem, *>?): Disposable? {
        if (adapter == null || adapter.size() == 0) {
            return null
        }
        return getObservable(adapter.items)?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(Consumer { bean ->
                bean.media?.relation?.isCollect = false
                adapter.notifyItemChanged(bean.position, "collect")
            })
    }

    class ActionBean(
        val position: Int,
        val media: ContentMediaBean?
    )

}
