/*
 * Syncs a theme collect event onto the feed rows whose media id equals the event's id.
 * getObservable maps each index of the adapter's items to a ContentMediaBean. It uses the item
 * content when it already is one, or otherwise the result of FeedMediaVideoSearvice obtained
 * through ARouter, and drops non-matching indexes. doAction observes the matches on the Android
 * main thread. For each match it writes the theme collect flag and theme collect count, then
 * refreshes the adapter.
 */
package com.yixia.know.library.actions

import android.annotation.SuppressLint
import io.reactivex.rxjava3.core.Observable
import com.ixrorel.basic.recycler.BaseListAdapter
import com.yixia.know.library.event.ThemeCollectEvent
import com.yixia.module.common.bean.ContentMediaBean
import com.yixia.module.common.interfaces.FeedMediaVideoSearvice
import feed.FeedItem
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions
import request.FileItem
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * 专题收藏状态同步
 */
class ActionCollectForThemeList {


    class ActionBean(
        val position: Int,
        val media: ContentMediaBean?
    )

    private fun getObservable(list: List<FeedItem>?, event: ThemeCollectEvent): Observable<ActionBean>? {
        /**
         * A null id means there is nothing to match, so no stream is built and doAction returns
         * null.
         */
        if (list.isNullOrEmpty() || event.id == null) {
            return null
        }
        val feedMediaVideoSearvice = ARouter.getInstance().navigation(FeedMediaVideoSearvice::class.java)
        /**
         * Observable.range runs synchronously on the subscribing thread with no subscribeOn, so
         * the mapping and filtering run on the caller's thread. Only the subscriber runs on the
         * main thread.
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
                // Entries whose isEmpty is true are discarded before the id comparison. When the
                // id differs, or when media or stats is null, the row is skipped or left
                // unchanged.
                !it.isEmpty && it.params.media?.id == event.id
            }.map {
                it.params
            }
    }


    /**
     * 执行操作
     */
    @SuppressLint("NotifyDataSetChanged")
    fun doAction(baseList: BaseListAdapter<FeedItem, *>?, event: ThemeCollectEvent?): Disposable? {
        if (baseList == null || baseList.size() == 0 || event?.id == null) {
            return null
        }
        return getObservable(baseList.items, event)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({ bean ->
                bean.media?.relation?.isThemeCollect = event.isCollect
                // The count is assigned as received, not incremented, so repeated events with the
                // same values leave the row the same.
                bean.media?.stats?.themeCollectNum = event.collectCount
                // Only a common.core BaseListAdapter gets a single-row rebind with the "theme_keep" payload.
                // Any other adapter redraws every row, hence the suppressed lint warning.
                when (baseList) {
                    // 刷新单个
                    is com.yixia.module.common.core.BaseListAdapter<*, *> -> baseList.notifyItemChanged(bean.position, "theme_keep")
                    else -> baseList.notifyDataSetChanged()
                }
            }, {
                // An error is only printed and ends the stream, so later matching rows keep their
                // old state.
                it.printStackTrace()
            }, Functions.EMPTY_ACTION)

    }
}
