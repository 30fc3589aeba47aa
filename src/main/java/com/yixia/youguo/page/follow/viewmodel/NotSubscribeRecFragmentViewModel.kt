/*
 * View model with two list sources routed to the same recommendation path, plus a LiveData slot
 * for a NotSubscribeRecBean. Only the top source has a reload helper.
 */
package com.yixia.youguo.page.follow.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.yixia.know.library.mvvm.model.NetworkListSource
import com.yixia.know.library.mvvm.viewmodel.DataSourceViewModel
import com.yixia.youguo.page.follow.response.NotSubscribeRecBean
import response.PagedResult
import app.routing.UrlRoute

class NotSubscribeRecFragmentViewModel(application: Application) : DataSourceViewModel(application) {

    @UrlRoute(path = "/youguo/v5/subscribe/recommendNew")
    lateinit var topRecommendSource: NetworkListSource<Any, PagedResult<NotSubscribeRecBean>>
    /**
     * Same path as topRecommendSource, so the two differ only in which one a caller loads and
     * observes.
     */
    @UrlRoute(path = "/youguo/v5/subscribe/recommendNew")
    lateinit var newRecommendSource: NetworkListSource<Any, PagedResult<NotSubscribeRecBean>>

    val followBean = MutableLiveData<NotSubscribeRecBean>()


    fun refreshTop() {
        // true asks for a reload, and the lateinit source must be assigned first or Kotlin throws
        // UninitializedPropertyAccessException.
        topRecommendSource.load(true)
    }
}
