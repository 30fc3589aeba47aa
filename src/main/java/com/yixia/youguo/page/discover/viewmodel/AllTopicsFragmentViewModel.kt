/*
 * Requests pages of topics through one shared TopicsRequestBean. load moves to the next page,
 * while reLoad and refresh go back to page 1 and set isRef, which marks the latest request as a
 * restart.
 */
package com.yixia.youguo.page.discover.viewmodel

import android.app.Application
import app.routing.UrlRoute
import com.yixia.know.library.mvvm.model.RequestSource
import com.yixia.know.library.mvvm.viewmodel.DataSourceViewModel
import com.yixia.youguo.page.discover.request.TopicsRequestBean
import com.yixia.youguo.page.discover.response.AllTopicsBean

class AllTopicsFragmentViewModel(application: Application) : DataSourceViewModel(application) {
    @UrlRoute(path = "/youguo/v5/discover/class")
    var hotListSource: RequestSource<TopicsRequestBean, AllTopicsBean>? = null
    @UrlRoute(path ="/interaction/dig/dig")
    var collect : RequestSource<Any,Any>?= null
    public var isRef :Boolean = false
    val topicsRequestBean = TopicsRequestBean()
    fun load(){
        isRef = false
        // The page count changes in place, so after reLoad sets 1 the next load sends page 2.
        topicsRequestBean.page += 1
        hotListSource?.request(topicsRequestBean)
    }
    fun reLoad(classId : String){
        isRef = true
        topicsRequestBean.page = 1
        // The classId stays on the shared bean, so later load and refresh calls send it too.
        topicsRequestBean.classId = classId
        hotListSource?.request(topicsRequestBean)
    }
    fun refresh(){
        isRef = true
        topicsRequestBean.page = 1
        hotListSource?.request(topicsRequestBean)
    }
}
