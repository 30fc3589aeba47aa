/*
 * Holds the like state of one media item for a view and turns clicks into like or unlike requests.
 * post stores the item and publishes its current like flag and count to data. The listener from
 * action() then calls request. On a worker thread, request may report the click with play progress
 * read from the video database, then builds a FavoriteRequest whose response reaches LikeResponse
 * on the main thread. LikeResponse adjusts the count from the last value in data, writes it back
 * into the item, and posts the new LikeEvent to both data and EventBus; setLogData must run before
 * a click for the report to be sent, and clear cancels the pending request.
 */
package com.yixia.module.intercation.vb

import analytics.Analytics
import android.view.View
import androidx.lifecycle.MutableLiveData
import api.FavoriteRequest
import io.reactivex.rxjava3.core.Observable
import org.greenrobot.eventbus.EventBus
import com.ixrorel.basic.http.internal.ResponseConsumer
import com.ixrorel.basic.utils.MD5
import com.ixrorel.basic.view.ToastUtil
import com.yixia.module.common.bean.ContentMediaBean
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.bean.LogData
import com.yixia.module.intercation.statistics.LikeReport
import com.yixia.module.remote.ButtonClickProvider
import com.yixia.module.video.core.dao.VideoDatabase
import event.LikeEvent
import request.FileItem
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
import com.alibaba.android.arouter.launcher.ARouter
import app.net.ObservableWrapper
import app.net.ResponseCallback
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import threads.ThreadPools
import com.yixia.module.common.ui.view.AnimatedView

class LikeDataSource {
    private var mediaBean: ContentMediaBean? = null
    /**
     * Resolved through ARouter when the object is built; request consults it before doing anything
     * else.
     */
    private val actionService: ButtonClickProvider = ARouter.getInstance().navigation(ButtonClickProvider::class.java)
    private var logData: LogData? = null
    /**
     * Only the newest request is kept, so both request and clear can cancel it.
     */
    private var disposable: Disposable? = null
    /**
     * The last LikeEvent argument is false for values published by post and true for values built
     * from a successful server response.
     */
    val data = MutableLiveData<LikeEvent>()

    /**
     * Clicks are ignored until post has stored a non-null item.
     */
    fun action(): View.OnClickListener = View.OnClickListener { view ->
        mediaBean?.let {
            request(view, it)
        }
    }

    /**
     * A null argument publishes nothing but still clears the stored item, which makes the click
     * listener do nothing. A missing relation counts as not liked and missing stats as zero likes.
     */
    fun post(mediaBean: ContentMediaBean?) {
        mediaBean?.let {
            data.postValue(
                LikeEvent(
                    it.id,
                    it.relation?.isLike() == true,
                    it.stats?.getLikeNum() ?: 0,
                    false
                )
            )
        }
        this.mediaBean = mediaBean
    }

    fun request(v: View, mediaBean: ContentMediaBean) {
        // When the provider refuses, neither the animation nor the request starts.
        if (!actionService.isAllowLike(mediaBean)) {
            return
        }
        if (v is AnimatedView) {
            v.animStart()
        }
        // The view's selected state stands for the current like: an unselected view sends 1 (like)
        // and a selected one sends 2 (unlike), and LikeResponse treats only 1 as liked.
        val action = if (!v.isSelected) 1 else 2
        // Cancelling the earlier request keeps its callback from overwriting the state set by this
        // newer one.
        disposable?.dispose()
        disposable = ObservableWrapper.wrap(
            Observable.just(FileItem(v.context))
                .observeOn(Schedulers.from(ThreadPools.getInstance().executor))
                .map {
                    // 点赞上报
                    if (!it.isEmpty() && null != logData) {
                        // The report is built only when the FileItem is not empty and log data has
                        // been set; without setLogData the like is still sent but nothing is
                        // reported.
                        val likeReport = LikeReport(mediaBean, logData!!, if (action == 1) 1 else 2)
                        var videoUrl = ""
                        // Only the first source of a video item is used; other media types leave
                        // the URL empty.
                        val sourceBean = (mediaBean as? ContentMediaVideoBean)?.getVideo()?.sources?.firstOrNull()
                        // Everything from the first '?' is dropped, so "v.mp4?t=1" becomes
                        // "v.mp4", and the MD5 of that string is the key for the stored play
                        // record.
                        if (sourceBean != null) {
                            // 去掉 URL 的查询参数
                            videoUrl = sourceBean.playUrl?.replace(Regex("\\?.*"), "") ?: ""
                        }
                        // runBlocking holds this worker thread until the lookup ends so the report
                        // carries duration and progress before it is sent; use closes the database
                        // afterwards.
                        runBlocking {
                            VideoDatabase.getDatabase(it.params)
                                .use { videoDatabase ->
                                    val record = videoDatabase.playDao().query(MD5.encode(videoUrl))
                                    // With no matching record the two duration fields are left as
                                    // the report set them.
                                    if (null != record) {
                                        likeReport.duration = record.getDuration()
                                        likeReport.playDuration = record.getProgress()
                                    }
                                }
                        }
                        Analytics.report(
                            1,
                            "video_up",
                            likeReport
                        )
                    }
                    // The map always ends by returning this request, so the like is sent whether
                    // or not it was reported; the item id is passed twice, along with the action
                    // and the author's id, which may be null.
                    FavoriteRequest(0).apply {
                        setParams(
                            mediaBean.id,
                            mediaBean.id,
                            "1004",
                            "1",
                            action, mediaBean.user?.id
                        )
                    }
                }
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ResponseConsumer(LikeResponse(v, action)),
                { it.printStackTrace() },
                Functions.EMPTY_ACTION
            )
    }

    fun setLogData(logData: LogData?) {
        this.logData = logData
    }

    internal fun clear() {
        disposable?.dispose()
    }

    inner class LikeResponse(
        private val v: View,
        private val action: Int
    ) : ResponseCallback<Any> {
        /**
         * Stops the animation that request started.
         */
        override fun onWillComplete(type: Int) {
            if (v is AnimatedView) {
                v.animStop()
            }
        }

        /**
         * The new count comes from the last value in data, not from the item: 10 likes with action
         * 1 gives 11, with action 2 gives 9, and with no value yet it starts from 0.
         */
        override fun onSuccess(response: Any?) {
            var likeCount = data.value?.getCount() ?: 0L
            val isLiked = action == 1
            likeCount += if (isLiked) 1 else -1
            // The stored item is updated as well, so anyone reading it later sees the new flag and
            // count.
            mediaBean?.let {
                it.stats?.setLikeNum(likeCount)
                it.relation?.setLike(isLiked)
            }
            val likeEvent =
                LikeEvent(mediaBean?.id, isLiked, likeCount, true)
            data.postValue(likeEvent)
            // EventBus subscribers receive the same event as observers of data.
            EventBus.getDefault().post(likeEvent)
        }

        /**
         * Only the server message is shown; the like flag and count stay unchanged.
         */
        override fun onFailure(code: Int, msg: String) {
            ToastUtil.showText(v.context, msg)
        }

        override fun onComplete(type: Int) {}
    }
}
