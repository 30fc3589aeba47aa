/*
 * Holds the watch-later state of one media item and turns clicks into add or remove requests. post
 * stores the item and publishes its current flag to data. The listener from action() calls
 * request, which checks the provider, builds a FavoriteRequest and executes it through HttpClient
 * with WatchLaterResponse as the callback. On success the response updates the item's relation and
 * posts a WatchLaterEvent to data and to EventBus, while clear cancels the pending call.
 */
package com.yixia.module.intercation.vb

import android.view.View
import androidx.lifecycle.MutableLiveData
import api.FavoriteRequest
import org.greenrobot.eventbus.EventBus
import com.ixrorel.basic.view.ToastUtil
import com.yixia.module.common.bean.ContentMediaBean
import com.yixia.module.common.bean.LogData
import com.yixia.module.common.bean.event.WatchLaterEvent
import com.yixia.module.remote.ButtonClickProvider
import io.reactivex.rxjava3.disposables.Disposable
import com.alibaba.android.arouter.launcher.ARouter
import app.net.HttpClient
import app.net.ResponseCallback
import com.yixia.module.common.ui.view.AnimatedView

class WatchLaterDataSource {
    private var mediaBean: ContentMediaBean? = null
    private var disposable: Disposable? = null
    private val actionService: ButtonClickProvider = ARouter.getInstance().navigation(ButtonClickProvider::class.java)
    val data = MutableLiveData<WatchLaterEvent>()
    private var mLogData: LogData? = null

    /**
     * Clicks are ignored until post has stored a non-null item.
     */
    fun action(): View.OnClickListener = View.OnClickListener { view ->
        mediaBean?.let {
            request(view, it)
        }
    }

    /**
     * A null argument publishes nothing yet clears the stored item; a missing relation publishes
     * false.
     */
    fun post(mediaBean: ContentMediaBean?) {
        mediaBean?.let {
            data.postValue(
                WatchLaterEvent(
                    it.id,
                    it.relation?.isWatchLater() == true
                )
            )
        }
        this.mediaBean = mediaBean
    }

    fun request(v: View, mediaBean: ContentMediaBean) {
        if (!actionService.isAllowWatchLater(mediaBean)) {
            return
        }
        if (v is AnimatedView) {
            v.animStart()
        }
        // As in the like flow, an unselected view sends op 1 (add) and a selected one sends op 2
        // (remove).
        val action = if (!v.isSelected) 1 else 2
        val request = FavoriteRequest(0)
        request.addParams("mediaId", mediaBean.getId())
        request.addParams("contentId", mediaBean.getId())
        request.addParams("digType", "1007")
        request.addParams("contentType", "1")
        request.addParams("op", action.toString())
        // Without an author the id sent is "0".
        request.addParams("toUserId", mediaBean.user?.getId() ?: "0")
        // Dropping the previous call keeps a late response from overriding this one.
        disposable?.dispose()
        disposable = HttpClient.execute(request, WatchLaterResponse(v, action, mediaBean))
    }

    fun setLogData(logData: LogData?) {
        mLogData = logData
    }

    inner class WatchLaterResponse(
        private val v: View,
        private val action: Int,
        private val mediaBean: ContentMediaBean
    ) : ResponseCallback<Any> {
        override fun onWillComplete(type: Int) {
            if (v is AnimatedView) {
                v.animStop()
            }
        }

        /**
         * The new state comes from the action that was sent, not from the response body; a missing
         * relation is skipped, but the event is still posted.
         */
        override fun onSuccess(response: Any?) {
            val isLater = action == 1
            if (mediaBean.getRelation() != null) {
                mediaBean.getRelation().setWatchLater(isLater)
            }
            val watchLaterEvent =
                WatchLaterEvent(mediaBean.id, isLater)
            data.postValue(watchLaterEvent)
            EventBus.getDefault().post(watchLaterEvent)
        }

        /**
         * On failure only the message is shown and nothing is published.
         */
        override fun onFailure(code: Int, msg: String) {
            ToastUtil.showText(v.context, msg)
        }

        override fun onComplete(type: Int) {}
    }

    internal fun clear() {
        disposable?.dispose()
    }
}
