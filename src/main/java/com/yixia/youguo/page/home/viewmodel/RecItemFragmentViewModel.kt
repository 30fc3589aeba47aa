/*
 * Gives the inherited auto-play view model its request parameters and its data source, the
 * recommend list endpoint.
 */
package com.yixia.youguo.page.home.viewmodel

import android.app.Application
import app.routing.UrlRoute
import com.yixia.know.library.bean.RequestListBean
import com.yixia.know.library.mvvm.model.DataSource
import com.yixia.know.library.mvvm.model.NetworkListSource
import com.yixia.youguo.page.common.viewmodel.VideoAutoPlayViewModel
import com.yixia.youguo.page.home.request.CategoryRequestBean
import response.PagedResult
import feed.FeedItem
import account.UserManager

/**
 * 主页-列表
 */
class RecItemFragmentViewModel(application: Application) : VideoAutoPlayViewModel(application) {
    var requestDataBean: CategoryRequestBean

    /**
     * The second argument is "1" only when the local config has a bigDate whose isConfigEnabled is
     * true, and "0" otherwise. It is read once, at construction.
     */
    init {
        val bigDate = UserManager.getInstance().localConfig.bigDate
        requestDataBean =CategoryRequestBean("", if (bigDate != null && bigDate.isConfigEnabled) "1" else "0")
    }

    @UrlRoute(path = "/feed/recommend/ytbRecommendList")
    var recommendListSource: NetworkListSource<RequestListBean, PagedResult<FeedItem>>? = null

    override val requestListBean: RequestListBean
        get() = requestDataBean

    /**
     * Throws if recommendListSource is still null when dataSource is first read, so the source
     * must be set before the list loads.
     */
    override val dataSource: DataSource<RequestListBean, PagedResult<FeedItem>>
        get() = recommendListSource!!
}
