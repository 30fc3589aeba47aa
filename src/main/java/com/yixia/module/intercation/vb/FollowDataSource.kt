/*
 * Holds the follow state and fan count of one user and toggles it on click. post with a media item
 * forwards the item's user and keeps the media for reporting, while post with a user seeds data
 * from that user. The click listener from action calls request with the stored user, and request
 * sends a FollowUserRequest whose main-thread result goes to FollowResponse. FollowResponse
 * updates the user and publishes a FollowChangedEvent to data and EventBus, and clear cancels the
 * request in flight.
 */
package com.yixia.module.intercation.vb

import threads.ThreadPools
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.ixrorel.basic.http.internal.ResponseConsumer
import com.ixrorel.basic.view.ToastUtil
import com.yixia.module.common.bean.ContentMediaBean
import com.yixia.module.common.bean.LogData
import com.yixia.module.common.bean.UserBean
import com.yixia.module.intercation.statistics.FollowReport
import com.yixia.module.remote.ButtonClickProvider
import app.api.user.FollowUserRequest
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.schedulers.Schedulers
import com.alibaba.android.arouter.launcher.ARouter
import app.net.ObservableWrapper
import app.net.ResponseCallback
import com.yixia.module.common.ui.view.AnimatedView
import analytics.Analytics
import event.FollowChangedEvent
import org.greenrobot.eventbus.EventBus
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable

class FollowDataSource {
    private var mLogData: LogData? = null
    private val actionService = ARouter.getInstance().navigation(ButtonClickProvider::class.java)
    val data = MutableLiveData<FollowChangedEvent>()


    /**
     * Only read for the content id in the follow report; post(UserBean) leaves it as it was.
     */
    private var mMedia: ContentMediaBean? = null
    private var userBean: UserBean? = null
    fun action(): View.OnClickListener {
        return View.OnClickListener {
            // The user is read at click time, so nothing happens until a non-null user has been
            // posted.
            userBean?.let { user ->
                request(it, user)
            }
        }
    }

    /**
     * Only the latest request is tracked; request disposes the previous one, and clear disposes it
     * when the view model is cleared.
     */
    private var disposable: Disposable? = null

    internal fun clear() {
        disposable?.dispose()
    }

    fun setLogData(logData: LogData?) {
        mLogData = logData
    }

    fun post(media: ContentMediaBean?) {
        // A null media, or a media without a user, clears the stored user too.
        post(media?.user)
        mMedia = media;
    }

    fun request(v: View, userBean: UserBean) {
        // Returns before the animation starts, so a refused click leaves the view untouched.
        if (!actionService.isAllowFollow(userBean))
            return
        if (v is AnimatedView){
            v.animStart()
        }

        val request = FollowUserRequest(0)
        // 1 = follow, 2 = unfollow
        val action = if (!v.isSelected) 1 else 2
        request.setFollowParams(userBean.id, action)
        // Disposing first drops the callbacks of an earlier unfinished request, so only the last
        // response updates the state.
        disposable?.dispose()
        disposable = ObservableWrapper.wrap(
            Observable.just(request)
                .observeOn(Schedulers.from(ThreadPools.getInstance().executor))
        )
            .map {
                // Read into a local so that the null check and the report see the same value.
                val ldata = mLogData
                if (it.data().isSuccess() && ldata != null) {
                    // The event name follows the action sent; the report carries the user id and
                    // the id of the last posted media, if any.
                    val event = if (action == 1) "follow_click" else "unfollow_click"
                    Analytics.report(
                        1,event,
                        FollowReport(userBean.id,mMedia?.id, ldata)
                    )
                }
                it
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ResponseConsumer(FollowResponse(v,action)),
                { e -> e.printStackTrace() },
                Functions.EMPTY_ACTION
            )
    }

    inner class FollowResponse(private val v: View,private val action: Int) : ResponseCallback<Boolean> {
        /**
         * A snapshot of the stored userBean field taken when request builds this callback; the
         * userBean parameter passed to request is not what gets compared.
         */
        private val requestedUser = userBean
        override fun onFailure(code: Int, msg: String) {
            ToastUtil.showText(
                v.context,
                msg
            )
        }
        override fun onSuccess(response: Boolean?) {
            // Skipped when no user is stored, or another user has been posted, by the time the
            // response arrives.
            userBean?.takeIf { it == requestedUser }?.let {
                // The base count is the latest value in data. With 10 fans, a follow gives 11 and
                // an unfollow gives 9; with no value posted yet the base is 0.
                val count = data.value?.getCount() ?: 0L
                val isFollow = action == 1
                val newCount = if (isFollow) {
                    count + 1
                } else {
                    count - 1
                }
                // A user without stats or relation skips these updates but still gets the event.
                it.stats?.setFansNum(newCount)
                it.relation?.setSourceFollowed(isFollow)

                FollowChangedEvent(it, isFollow, newCount, true).also {
                        event -> data.postValue(event)
                    EventBus.getDefault().post(event)
                }
            }
        }
        override fun onComplete(type: Int) {
        }

        override fun onWillComplete(type: Int) {
            // Ends the animation that request started on an AnimatedView.
            if (v is AnimatedView){
                v.animStop()
            }
        }
    }

    /**
     * The last argument is false for a state read from the bean; FollowResponse posts true.
     * Without relation or stats, the user counts as not followed with 0 fans.
     */
    fun post(userBean: UserBean?) {
        userBean?.let {
            val isFollow = it.relation?.isFollowing() ?: false
            val count = it?.stats?.getFansNum() ?: 0L
            data.postValue(FollowChangedEvent(it, isFollow, count, false))
        }
        // Stored even when null, which turns the click listener into a no-op.
        this.userBean = userBean
    }

}
