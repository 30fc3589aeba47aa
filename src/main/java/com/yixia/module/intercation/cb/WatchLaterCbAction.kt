/*
 * Handles taps on a watch-later button for one media item, following the like action's flow
 * without analytics. The constructor reports the stored watch-later flag. A tap sends an add or
 * remove FavoriteRequest. WatchLaterResponse applies the result on the main thread, passing the
 * new flag to the callback and to a WatchLaterEvent.
 */
package com.yixia.module.intercation.cb

import android.view.View
import io.reactivex.rxjava3.core.Observable
import org.greenrobot.eventbus.EventBus
import com.ixrorel.basic.http.internal.ResponseConsumer
import com.ixrorel.basic.view.OnSingleClickListener
import com.ixrorel.basic.view.ToastUtil
import com.yixia.module.common.bean.ContentMediaBean
import com.yixia.module.common.bean.LogData
import com.yixia.module.common.bean.event.WatchLaterEvent
import com.yixia.module.common.ui.view.SubmitButton
import com.yixia.module.remote.ButtonClickProvider
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.schedulers.Schedulers
import threads.ThreadPools
import com.alibaba.android.arouter.launcher.ARouter
import app.net.ObservableWrapper
import app.net.ResponseCallback
import api.FavoriteRequest
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class WatchLaterCbAction(
    private val disposables: CompositeDisposable?,
    private val mediaBean: ContentMediaBean?,
    private val logData: LogData?,
    private val callback: ((Boolean) -> Unit)?
) : OnSingleClickListener() {

    private val actionService = ARouter.getInstance()
        .navigation(ButtonClickProvider::class.java)

    /**
     * Reports the current flag at construction; a missing relation reads as false, and a null
     * mediaBean skips the call.
     */
    init {
        mediaBean?.also {
            val isWatchLater = it.relation?.isWatchLater ?: false
            callback?.invoke(isWatchLater)
        }
    }

    override fun onDo(v: View?) {
        // Gated by the same isAllowLike check as the like action.
        if (!actionService.isAllowLike(mediaBean)) {
            return
        }
        if (v is SubmitButton) {
            v.animStart()
        }

        // 1:添加稍后再看 2:取消稍后再看
        val action = if (v?.isSelected == true) 2 else 1

        // The request is built on the calling thread before the chain moves to the pool executor;
        // the user id falls back to "0" when the item has no user.
        ObservableWrapper.wrap(
            Observable.just(
                FavoriteRequest(0).apply {
                    setParams(
                        mediaBean?.id,
                        mediaBean?.id,
                        "1007",
                        "1",
                        action,
                        if (mediaBean?.user == null) "0" else mediaBean.user.id
                    )
                })
                .observeOn(Schedulers.from(ThreadPools.getInstance().executor))
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ResponseConsumer(WatchLaterResponse(v, action)),
                WatchLaterErrorConsumer, Functions.EMPTY_ACTION
            )
            .apply {
                // Lets the owner dispose the pending request; a null CompositeDisposable leaves it
                // untracked.
                disposables?.add(this)
            }
    }

    /**
     * Handed to ResponseConsumer; inner so it can reach the outer mediaBean and callback.
     */
    inner class WatchLaterResponse(private val v: View?, private val action: Int) :
        ResponseCallback<Any> {
        override fun onWillComplete(type: Int) {
            if (v is SubmitButton) {
                v.animStop()
            }
        }

        override fun onComplete(type: Int) {

        }

        /**
         * The new flag follows from the action alone: 1 means added, 2 means removed; relation is
         * updated only when present, but the callback and event fire regardless.
         */
        override fun onSuccess(data: Any?) {
            val isWatchLater = action == 1
            if (mediaBean?.relation != null) {
                mediaBean.relation.isWatchLater = isWatchLater
            }
            callback?.invoke(isWatchLater)
            EventBus.getDefault().post(WatchLaterEvent(mediaBean?.id, isWatchLater))
        }

        /**
         * Only the message is shown; the relation flag stays unchanged.
         */
        override fun onFailure(code: Int, msg: String) {
            ToastUtil.showText(v?.context, msg)
        }

    }
}
