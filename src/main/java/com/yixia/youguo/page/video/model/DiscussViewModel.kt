/*
 * Holds the two comment list sources for the discussion page and turns results from the speak
 * screen into LiveData. A caller registers the callback from commentCallback() and observes
 * doSpeakData.
 */
package com.yixia.youguo.page.video.model

import android.app.Application
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.MutableLiveData
import com.yixia.know.library.mvvm.model.NetworkListSource
import com.yixia.know.library.mvvm.viewmodel.DataSourceViewModel
import com.yixia.module.intercation.core.bean.CommentBean
import com.yixia.youguo.page.comment.SpeakContract
import response.PagedResult
import app.routing.UrlRoute

class DiscussViewModel(application: Application) : DataSourceViewModel(application) {

    @UrlRoute(path = "/interaction/comment/list")
    var discussList: NetworkListSource<Any, PagedResult<CommentBean>>? = null

    @UrlRoute(path = "/interaction/comment/replyList")
    var replyList: NetworkListSource<Any, PagedResult<CommentBean>>? = null

    /**
     * Null results are dropped, so doSpeakData only ever carries a real result. postValue lets
     * this callback run on any thread.
     */
    private val commentCallback = ActivityResultCallback<SpeakContract.ResultBean> {
        if (it != null) {
            doSpeakData.postValue(it)
        }
    }

    val doSpeakData = MutableLiveData<SpeakContract.ResultBean>()

    fun commentCallback(): ActivityResultCallback<SpeakContract.ResultBean> {
        return commentCallback
    }

}
