/*
 * Handles a tap on the favorite button for one media item: it sends a favorite or unfavorite
 * request on a background pool, then updates the item's counters on the main thread. The
 * constructor pushes the current state to the callback once. onDo builds and subscribes the
 * request, and CollectResponse receives the parsed result through ResponseConsumer. The item's
 * stats and relation, the callback and an EventBus ContentStatus post are all updated from the
 * same computed count, so screens showing the same item stay in step.
 */
package com.yixia.module.intercation.cb

import threads.ThreadPools
import android.view.View
import io.reactivex.rxjava3.core.Observable
import org.greenrobot.eventbus.EventBus
import com.ixrorel.basic.http.internal.ResponseConsumer
import com.ixrorel.basic.view.OnSingleClickListener
import com.ixrorel.basic.view.ToastUtil
import com.yixia.module.common.bean.ContentMediaBean
import com.yixia.module.common.bean.LogData
import com.yixia.module.intercation.statistics.CollectReport
import com.yixia.module.remote.ButtonClickProvider
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.schedulers.Schedulers
import com.alibaba.android.arouter.launcher.ARouter
import app.net.ObservableWrapper
import app.net.ResponseCallback
import com.yixia.module.common.ui.view.AnimatedView
import api.FavoriteRequest
import analytics.Analytics
import event.ContentStatus
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * 收藏按钮点击事件
 */
class CollectCbAction(
    private val disposables: CompositeDisposable?,
    private val mediaBean: ContentMediaBean?,
    private val logData: LogData?,
    private val callback: ((Boolean, Long) -> Unit)?
) : OnSingleClickListener() {

    /**
     * Resolved through ARouter when the listener is built; onDo asks it whether the current item
     * may be favorited before doing anything else.
     */
    private val actionService =
        ARouter.getInstance().navigation(ButtonClickProvider::class.java)


    /**
     * Seeds the button with the stored state so it renders before any click; nothing is invoked
     * when mediaBean is null.
     */
    init {
        mediaBean?.let {
            val status = mediaBean.relation?.isCollect ?: false
            val count = mediaBean.stats?.collectNum ?: 0L
            callback?.invoke(status, count)
        }
    }

    override fun onDo(v: View?) {
        // A refusal ends the click before the animation starts, so no request is sent and no
        // animation is left running.
        if (!actionService.isAllowLike(mediaBean)) {
            return
        }
        if (v is AnimatedView) {
            v.animStart()
        }
        // 1 收藏，2取消收藏
        val action = if (v?.isSelected == true) 2 else 1
        // The request is only built here; it runs when the Observable below is subscribed.
        val request = FavoriteRequest(0)

        // The id is passed in two slots, and a missing author falls back to the id "0" instead of
        // null.
        request.setParams(
            mediaBean?.id,
            mediaBean?.id,
            "1005",
            "1",
            action,
            mediaBean?.user.let { if (it == null) "0" else it.id }
        )
        // The map step runs on the executor thread, before observeOn, so analytics are sent before
        // any UI callback runs.
        val disposable = ObservableWrapper.wrap(
            Observable.just(request)
                .subscribeOn(Schedulers.from(ThreadPools.getInstance().executor))
        )
            .map {
                // Reports only when the server says the call succeeded and logData exists; the
                // report carries 1 for favorite and 2 for unfavorite.
                if (it.data().isSuccess) {
                    logData?.let { logData ->
                        Analytics.report(
                            1,
                            "favorite_click",
                            CollectReport(mediaBean, logData, if (action == 1) 1 else 2)
                        )
                    }
                }
                return@map it
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ResponseConsumer(CollectResponse(v, action)),
                { throwable ->
                    throwable.printStackTrace()
                },
                Functions.EMPTY_ACTION
            )
        // Adding the subscription lets the owner cancel it with the composite; if disposables is
        // null, nothing holds the subscription.
        disposables?.add(disposable)
    }

    /**
     * Inner so it can read and update mediaBean and invoke the outer callback.
     */
    inner class CollectResponse(
        private val v: View?, private val action: Int
    ) :
        ResponseCallback<Any> {

        override fun onSuccess(data: Any?) {
            var count = mediaBean?.stats?.collectNum ?: 0L
            val status = action == 1
            // Example: collectNum 5 with action 1 gives 6 and status true; with action 2 it gives
            // 4. When stats is null the count starts at 0, giving 1 or -1.
            count = if (status) ++count else --count
            if (mediaBean?.stats != null) {
                mediaBean.stats?.collectNum = count
            }
            if (mediaBean?.relation != null) {
                mediaBean.relation?.isCollect = status
            }

            // The same status and count go to the local callback and, as a ContentStatus, to every
            // EventBus subscriber.
            callback?.invoke(status, count)
            val contentStatus = ContentStatus(mediaBean?.id, status, count, true)
            EventBus.getDefault().post(contentStatus)
        }

        /**
         * Shows the server message; the stored counts and the callback are left untouched.
         */
        override fun onFailure(code: Int, msg: String) {
            ToastUtil.showText(v?.context, msg)
        }

        /**
         * Ends the animation started in onDo, whether the call succeeded or failed.
         */
        override fun onWillComplete(type: Int) {
            if (v is AnimatedView) {
                v.animStop()
            }
        }

        override fun onComplete(type: Int) {}
    }
}
