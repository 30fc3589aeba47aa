/*
 * Holds a request source for a series' media list, routed through UrlRoute to the collect
 * mediaList path; the field starts null until it is set.
 */
package com.yixia.youguo.page.mine.model

import android.annotation.SuppressLint
import android.app.Application
import app.routing.UrlRoute
import com.yixia.know.library.mvvm.model.RequestSource
import com.yixia.know.library.mvvm.viewmodel.DataSourceViewModel
import response.PagedResult
import feed.FeedItem

@SuppressLint("CheckResult")
class SeriesCacheListViewModel(application: Application) : DataSourceViewModel(application) {
    /**
     * 获取合集列表
     * */
    @UrlRoute(path = "/youguo/v5/collect/mediaList")
    var seriesList: RequestSource<Any, PagedResult<FeedItem>>? = null
}
