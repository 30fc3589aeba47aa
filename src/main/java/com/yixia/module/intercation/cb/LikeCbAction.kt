/*
 * Handles taps on a like button for one media item. The constructor pushes the item's current like
 * state to the callback. Each tap sends a like or unlike request on a pool thread. When the tap
 * can be reported, it first sends analytics that carry playback figures read from the local play
 * database. Results come back on the main thread to LikeResponse, which adjusts the cached count
 * and relation, notifies the callback and posts a LikeEvent.
 */
package com.yixia.module.intercation.cb

import android.view.View
import io.reactivex.rxjava3.core.Observable
import org.greenrobot.eventbus.EventBus
import com.ixrorel.basic.http.internal.ResponseConsumer
import com.ixrorel.basic.utils.MD5
import com.ixrorel.basic.view.OnSingleClickListener
import com.ixrorel.basic.view.ToastUtil
import com.yixia.module.common.bean.ContentMediaBean
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.bean.LogData
import com.yixia.module.common.ui.view.SubmitButton
import com.yixia.module.intercation.statistics.LikeReport
import com.yixia.module.remote.ButtonClickProvider
import com.yixia.module.video.core.dao.VideoDatabase
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.schedulers.Schedulers
import threads.ThreadPools
import com.alibaba.android.arouter.launcher.ARouter
import app.net.ObservableWrapper
import app.net.ResponseCallback
import kotlinx.coroutines.runBlocking
import api.FavoriteRequest
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import analytics.Analytics
import event.LikeEvent
import request.FileItem

/**
 * 喜欢按钮点击
 */
class LikeCbAction(
    private val disposables: CompositeDisposable?,
    private val mediaBean: ContentMediaBean?,
    private val logData: LogData?,
    private val callback: ((Boolean, Long, Boolean) -> Unit)?
) : OnSingleClickListener() {

    /**
     * Resolved through ARouter when the action is built; onDo consults it before any tap is
     * processed.
     */
    private val actionService = ARouter.getInstance()
        .navigation(ButtonClickProvider::class.java)

    /**
     * Emits the starting state with false as the third argument, while onSuccess passes true, so
     * the callback can tell an initial sync from a user change; nothing is emitted when mediaBean
     * is null.
     */
    init {
        if (mediaBean != null) {
            val isLiked = mediaBean.relation?.isLike ?: false
            val likeCount = mediaBean.stats?.likeNum ?: 0
            callback?.invoke(isLiked, likeCount, false)
        }
    }

    override fun onDo(v: View?) {
        // A refused tap returns before the animation starts, so no request is sent.
        if (!actionService.isAllowLike(mediaBean)) {
            return
        }
        if (v is SubmitButton) {
            v.animStart()
        }
        // 1:喜欢 2:取消喜欢
        val action = if (v?.isSelected == true) 2 else 1

        // A selected view gives action 2 and an unselected one gives action 1; the chain below
        // runs its map step on the pool executor and delivers results on the main thread.
        ObservableWrapper.wrap(
            Observable.just(FileItem(v?.context))
                .observeOn(Schedulers.from(ThreadPools.getInstance().executor))
                .map {
                    // Analytics run only when the FileItem is non-empty and logData exists; the
                    // favorite request is built in every case.
                    if (!it.isEmpty() && logData != null) {

                        val likeReport = LikeReport(mediaBean, logData, if (action == 1) 1 else 2)
                        // The lookup key comes from the first video source's URL, falling back to
                        // an empty string for non-video items or missing sources.
                        var key =
                            (mediaBean as? ContentMediaVideoBean)?.video?.sources?.firstOrNull()?.playUrl
                                ?: ""
                        // Drops everything from the first '?' on, e.g. "v.mp4?t=1" becomes
                        // "v.mp4", before the key is MD5-hashed for the play record lookup.
                        key = key.replace("\\?.*".toRegex(), "")
                        // runBlocking keeps the database read inside this map step, so the report
                        // is filled before it is sent; use closes the database afterwards.
                        runBlocking {
                            VideoDatabase.getDatabase(v!!.context).use { database ->
                                val dao = database.playDao()
                                val video = dao.query(MD5.encode(key))
                                // When no play record matches, duration and playDuration are not
                                // assigned here.
                                video?.also { video ->
                                    likeReport.duration = video.duration
                                    likeReport.playDuration = video.progress
                                }
                            }
                        }

                        Analytics.report(
                            1,
                            "video_up",
                            likeReport
                        )
                    }
                    // The map's result is this request, built with the item id twice, the action
                    // and the author's user id.
                    FavoriteRequest(0).apply {
                        setParams(
                            mediaBean?.id,
                            mediaBean?.id,
                            "1004",
                            "1",
                            action,
                            mediaBean?.user?.id
                        )
                    }
                }
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ResponseConsumer(LikeResponse(v, action)),
                LikeErrorConsumer, Functions.EMPTY_ACTION
            )
            .apply {
                // Tracking the subscription lets the owner dispose it; with a null
                // CompositeDisposable it is not tracked.
                disposables?.add(this)
            }
    }

    /**
     * Handed to ResponseConsumer; inner so it can update the outer mediaBean and call the outer
     * callback.
     */
    inner class LikeResponse(
        private val v: View?,
        private val action: Int
    ) : ResponseCallback<Any> {
        /**
         * Stops the button animation started in onDo.
         */
        override fun onWillComplete(type: Int) {
            if (v is SubmitButton) {
                v.animStop()
            }
        }

        override fun onComplete(type: Int) {

        }

        override fun onSuccess(data: Any?) {
            // The new count is derived from the cached count, e.g. 10 becomes 11 on like or 9 on
            // unlike; a missing stats object counts from 0 and is not written back.
            var likeCount = mediaBean?.stats?.likeNum ?: 0
            val isLiked = action == 1

            if (isLiked) {
                ++likeCount
            } else {
                --likeCount
            }
            mediaBean?.stats?.likeNum = likeCount
            // 同时更新relation状态
            mediaBean?.relation?.isLike = isLiked

            callback?.invoke(isLiked, likeCount,true)
            // 把当前操作的视频点赞状态和数量发出去
            val likeEvent = LikeEvent(mediaBean?.id, isLiked, likeCount, false)
            // Broadcasts the new state and count, keyed by the media id, to EventBus subscribers.
            EventBus.getDefault().post(likeEvent)
        }

        /**
         * Failures only show the server message; the cached count and relation stay unchanged.
         */
        override fun onFailure(code: Int, msg: String) {
            ToastUtil.showText(v?.context, msg)
        }

    }

}
