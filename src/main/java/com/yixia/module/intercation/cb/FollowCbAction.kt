/*
 * Handles a tap on the follow button for one user: it sends a follow or unfollow request on a
 * background pool, reports analytics on success, then updates the user's fan count and follow
 * relation on the main thread. The constructor pushes the current state to the required callback
 * once. onDo builds and subscribes the request, and FollowResponse receives the parsed result
 * through ResponseConsumer. It then writes the new count back, calls the callback and posts a
 * FollowChangedEvent carrying the user bean.
 */
package com.yixia.module.intercation.cb

import threads.ThreadPools
import android.view.View
import io.reactivex.rxjava3.core.Observable
import org.greenrobot.eventbus.EventBus
import com.ixrorel.basic.http.internal.ResponseConsumer
import com.ixrorel.basic.view.OnSingleClickListener
import com.ixrorel.basic.view.ToastUtil
import com.yixia.module.common.bean.LogData
import com.yixia.module.common.bean.UserBean
import com.yixia.module.intercation.statistics.FollowReport
import com.yixia.module.remote.ButtonClickProvider
import app.api.user.FollowUserRequest
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.schedulers.Schedulers
import com.alibaba.android.arouter.launcher.ARouter
import app.net.ObservableWrapper
import app.net.ResponseCallback
import com.yixia.module.common.ui.view.AnimatedView
import analytics.Analytics
import event.FollowChangedEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * 关注按钮点击事件
 */
class FollowCbAction(
    private val disposables: CompositeDisposable?,
    private val userBean: UserBean?,
    private val mediaId: String?,
    private val logData: LogData?,
    private val callback: (Boolean, Long) -> Unit
) : OnSingleClickListener() {

    /**
     * Looked up through ARouter; if no provider is found, onDo treats the click as not allowed.
     */
    private val actionService =
        ARouter.getInstance().navigation(ButtonClickProvider::class.java)

    /**
     * Shows the stored follow state right away; nothing is invoked when userBean is null.
     */
    init {
        userBean?.let {
            val status = userBean.relation?.isFollowing ?: false
            val count = userBean.stats?.fansNum ?: 0L
            callback.invoke(status, count)
        }
    }

    override fun onDo(v: View?) {
        // Both a null service and a false answer stop the click before any animation or request.
        if (actionService?.isAllowFollow(userBean) != true) {
            return
        }
        if (v is AnimatedView) {
            v.animStart()
        }
        // 1 关注，2取消关注
        val action = if (v?.isSelected == true) 2 else 1
        val request = FollowUserRequest(0)
        request.setFollowParams(userBean?.id, action)

        val disposable = ObservableWrapper.wrap(
            Observable.just(request)
                .subscribeOn(Schedulers.from(ThreadPools.getInstance().executor))
        )
            .map {
                // Runs on the executor thread; the event name follows the action, and the report
                // is sent only on success and only when logData exists.
                if (it.data().isSuccess) {
                    logData?.let { logData ->
                        Analytics.report(
                            1,
                            if (action == 1) "follow_click" else "unfollow_click",
                            FollowReport(userBean?.id, mediaId, logData)
                        )
                    }
                }
                return@map it
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ResponseConsumer(FollowResponse(v, action)),
                { throwable ->
                    throwable.printStackTrace()
                },
                Functions.EMPTY_ACTION
            )
        // Tracked so the owner can cancel an in-flight request with the composite.
        disposables?.add(disposable)

    }

    inner class FollowResponse(
        private val v: View?, private val action: Int
    ) :
        ResponseCallback<Boolean> {

        override fun onSuccess(data: Boolean?) {
            var count = userBean?.stats?.fansNum ?: 0L
            val status = action == 1
            // 1 关注，2取消关注
            count = if (status) ++count else --count
            userBean?.stats?.fansNum = count
            // The relation is updated through setSourceFollowed rather than by assigning
            // isFollowing, and is skipped when relation is null.
            userBean?.relation?.setSourceFollowed(status)

            callback(status, count)
            val followChangedEvent = FollowChangedEvent(userBean, status, count, true)
            // Other screens showing this user receive the bean, the new status and the new count.
            EventBus.getDefault().post(followChangedEvent)
        }

        override fun onFailure(code: Int, msg: String) {
            ToastUtil.showText(v?.context, msg)
        }

        /**
         * Stops the animation started in onDo on both the success path and the failure path.
         */
        override fun onWillComplete(type: Int) {
            if (v is AnimatedView) {
                v.animStop()
            }
        }

        override fun onComplete(type: Int) {}
    }
}
