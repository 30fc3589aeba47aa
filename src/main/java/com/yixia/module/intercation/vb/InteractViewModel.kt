/*
 * Bundles one data source per interaction type, plus a comment-count LiveData, for a single media
 * item. A screen passes its InteractGroup to observe and feeds the item and log data through post.
 * The sources' click listeners and responses then update the LiveData it observes.
 */
package com.yixia.module.intercation.vb

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.yixia.module.common.bean.ContentMediaBean
import com.yixia.module.common.bean.LogData
import event.CommentEvent

/**
 * Description : 互动数据监听适配
 */
class InteractViewModel(app: Application) : AndroidViewModel(app) {
    val followData = FollowDataSource()
    val likeData = LikeDataSource()
    val keepData = CollectDataSource()
    val watchLaterData = WatchLaterDataSource()
    val commentData = MutableLiveData<CommentEvent>()


    /**
     * A null group attaches nothing. Calling again with new observers adds to the earlier ones,
     * and removeObservers drops all of them for an owner.
     */
    fun observe(owner: LifecycleOwner, group: InteractGroup?) {
        group?.followObserver()?.let {
            followData.data.observe(owner,it)
        }

        group?.likeObserver()?.let {
            likeData.data.observe(owner,it)
        }

        group?.keepObserver()?.let {
            keepData.data.observe(owner,it)
        }

        group?.watchLaterObserver()?.let {
            watchLaterData.data.observe(owner,it)
        }

        group?.commentObserver()?.let {
            commentData.observe(owner,it)
        }
    }


    /**
     * Disposes the request each source may still have in flight; commentData has no request to
     * cancel.
     */
    public override fun onCleared() {
        likeData.clear()
        keepData.clear()
        watchLaterData.clear()
        followData.clear()
    }

    /**
     * Both arguments are optional: a null media leaves every source's item unchanged, and a null
     * logData keeps the previous log data.
     */
    fun post(mediaBean: ContentMediaBean? = null, logData: LogData? = null) {
        mediaBean?.let {
            followData.post(it)
            likeData.post(it)
            keepData.post(it)
            watchLaterData.post(it)
            // The comment count is only seeded here, and it is 0 when the item has no stats.
            commentData.postValue(CommentEvent(it.id,it.stats?.getCommentNum()?:0L))

        }

        if (logData != null) {
            followData.setLogData(logData)
            likeData.setLogData(logData)
            keepData.setLogData(logData)
            watchLaterData.setLogData(logData)
        }
    }


    fun removeObservers(owner: LifecycleOwner){
        followData.data.removeObservers(owner)
        likeData.data.removeObservers(owner)
        keepData.data.removeObservers(owner)
        watchLaterData.data.removeObservers(owner)
        commentData.removeObservers(owner)
    }


}
