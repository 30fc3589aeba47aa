/*
 * Declares two route-bound request sources for the recommend feed: one for ad SDK exposure and
 * click reports, and one for the paged recommend list, whose loads HomeNetworkListSource also
 * reports to analytics.
 */
package com.yixia.youguo.page.home.viewmodel

import android.app.Application
import app.routing.UrlRoute
import com.yixia.know.library.mvvm.model.RequestSource
import com.yixia.know.library.mvvm.viewmodel.DataSourceViewModel
import com.yixia.youguo.page.home.request.ADSdkReportRequest
import response.PagedResult
import feed.FeedItem

/**
 * recommend load some data
 */
class HomeItemViewModel(application: Application) : DataSourceViewModel(application) {

    /**
     * sdk 曝光/点击上报
     */
    @UrlRoute(path = "/ad/ad/sdkReport")
    var adSdkReport: RequestSource<ADSdkReportRequest, Any>? = null

    @UrlRoute(path = "/feed/recommend/ytbRecommendList")
    var recommendListSource: HomeNetworkListSource<Any, PagedResult<FeedItem>>? = null


}
