/*
 * Holds the favorite (collect) state of one media item and toggles it on click. post seeds data
 * from the bean, and action returns a click listener that calls request with the stored bean.
 * request sends a FavoriteRequest, and its main-thread result reaches CollectResponse.
 * CollectResponse updates the bean and republishes the new status to data and EventBus, while
 * clear cancels the request still in flight.
 */
package com.yixia.module.intercation.vb

import threads.ThreadPools
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.ixrorel.basic.http.internal.ResponseConsumer
import com.ixrorel.basic.view.ToastUtil
import com.yixia.module.common.bean.ContentMediaBean
import com.yixia.module.common.bean.LogData
import com.yixia.module.intercation.statistics.CollectReport
import com.yixia.module.remote.ButtonClickProvider
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.schedulers.Schedulers
import com.alibaba.android.arouter.launcher.ARouter
import app.net.ObservableWrapper
import app.net.ResponseCallback
import com.yixia.module.common.ui.view.AnimatedView
import api.FavoriteRequest
import analytics.Analytics
import event.ContentStatus
import org.greenrobot.eventbus.EventBus
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable

class CollectDataSource {
    private var mLogData: LogData? = null
    /**
     * Looked up once per instance through ARouter; request asks it whether the bean may be
     * collected before doing anything else.
     */
    private val actionService = ARouter.getInstance().navigation(ButtonClickProvider::class.java)
    val data = MutableLiveData<ContentStatus>()

    private var mediaBean: ContentMediaBean? = null

    fun action(): View.OnClickListener {
        return View.OnClickListener {
            // The bean is read at click time, so clicks before post, or after post(null), do
            // nothing.
            mediaBean?.let { media ->
                request(it, media)
            }
        }
    }

    /**
     * Only the latest request is tracked; request disposes the previous one before replacing it,
     * and clear disposes it when the view model is cleared.
     */
    private var disposable: Disposable? = null

    internal fun clear() {
        disposable?.dispose()
    }

    fun setLogData(logData: LogData?) {
        mLogData = logData
    }

    fun post(mediaBean: ContentMediaBean?) {
        mediaBean?.let {
            val isCollect = it.relation?.isCollect() ?: false
            val count = it.stats?.getCollectNum() ?: 0L
            // The last argument is false for a status read from the bean; CollectResponse posts
            // true after a successful request. Without relation or stats, the item counts as not
            // collected with 0 favorites.
            data.postValue(ContentStatus(it.id, isCollect, count, false))
        }
        // Stored even when null, which turns the click listener into a no-op.
        this.mediaBean = mediaBean
    }

    fun request(v: View, mediaBean: ContentMediaBean) {
        // Returns before the animation starts, so a refused click leaves the view untouched.
        if (!actionService.isAllowCollect(mediaBean))
            return
        if (v is AnimatedView) {
            v.animStart()
        }
        // 1 = collect, 2 = cancel collect
        val action = if (!v.isSelected) 1 else 2
        val request = FavoriteRequest(0)
        request.addParams("mediaId", mediaBean.id)
        request.addParams("contentId", mediaBean.id)
        request.addParams("digType", "1005")
        request.addParams("contentType", "1")
        request.addParams("op", action.toString())
        request.addParams("toUserId",mediaBean?.user?.id ?: "0")

        // Disposing first stops the callbacks of an earlier unfinished request, so after rapid
        // clicks only the last response updates the state.
        disposable?.dispose()
        disposable = ObservableWrapper.wrap(
            Observable.just(request)
                .observeOn(Schedulers.from(ThreadPools.getInstance().executor))
        )
            .map {
                // Read into a local so that the null check and the report use the same value even
                // if setLogData runs meanwhile.
                val ldata = mLogData
                // A report is sent only for a successful response with log data set; the response
                // is passed on unchanged either way.
                if (it.data().isSuccess() && ldata != null) {
                    Analytics.report(
                        1, "favorite_click",
                        CollectReport(mediaBean, ldata, if (action == 1) 1 else 2)
                    )
                }
                it
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ResponseConsumer(CollectResponse(v, action, mediaBean)),
                { e -> e.printStackTrace() },
                Functions.EMPTY_ACTION
            )
    }


    /**
     * An inner class, so it can read and post to the outer data.
     */
    inner class CollectResponse(
        private val v: View,
        private val action: Int,
        private val mediaBean: ContentMediaBean
    ) : ResponseCallback<Any> {
        override fun onFailure(code: Int, msg: String) {
            ToastUtil.showText(
                v.context,
                msg
            )
        }

        override fun onSuccess(response: Any?) {
            // The base count is the latest value in data, not mediaBean.stats. With 5, a collect
            // gives 6 and a cancel gives 4; with no value posted yet the base is 0, so a cancel
            // gives -1.
            val count = data.value?.getCount() ?: 0L
            val isCollect = action == 1
            val newCount = if (isCollect) {
                count + 1
            } else {
                count - 1
            }
            // The bean is changed in place so that a later post of the same bean reads the new
            // state.
            if (mediaBean.stats != null) {
                mediaBean.stats?.setCollectNum(newCount)
            }
            if (mediaBean.relation != null) {
                mediaBean.relation?.setCollect(isCollect)
            }
            // The same status goes to observers of data and to EventBus.getDefault().post.
            ContentStatus(mediaBean.id, isCollect, newCount, true).also {
                data.postValue(it)
                EventBus.getDefault().post(it)
            }
        }

        override fun onComplete(type: Int) {

        }

        override fun onWillComplete(type: Int) {
            // Ends the animation that request started on an AnimatedView.
            if (v is AnimatedView) {
                v.animStop()
            }
        }

    }
}
