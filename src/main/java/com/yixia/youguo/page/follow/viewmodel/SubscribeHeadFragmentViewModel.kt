/*
 * Auto-play view model that gives its parent the subscription list source and a request bean. The
 * bean is built once in init, and its third argument is "1" or "0" from the locally stored bigDate
 * config, so that flag stays fixed for the view model's lifetime.
 */
package com.yixia.youguo.page.follow.viewmodel

import android.app.Application
import com.yixia.know.library.bean.RequestListBean
import com.yixia.know.library.mvvm.model.DataSource
import com.yixia.know.library.mvvm.model.NetworkListSource
import com.yixia.module.common.bean.UserBean
import com.yixia.youguo.page.common.viewmodel.VideoAutoPlayViewModel
import com.yixia.youguo.page.home.request.CategoryRequestBean
import response.PagedResult
import app.routing.UrlRoute
import feed.FeedItem
import account.UserManager

class SubscribeHeadFragmentViewModel(application: Application) : VideoAutoPlayViewModel(application) {

    @UrlRoute(path = "/youguo/v5/subscribe/list")
    var recommendListSource: NetworkListSource<RequestListBean, PagedResult<FeedItem>>? = null

    @UrlRoute(path = "/user/follow/followList")
    var updateFollowListSource: NetworkListSource<Any, PagedResult<UserBean>>? = null

    var requestDataBean: CategoryRequestBean

    override fun getDataSource(): DataSource<RequestListBean, PagedResult<FeedItem>> {
        // !! throws NullPointerException if the routed source has not been assigned by the time
        // the parent asks for it.
        return recommendListSource!!
    }

    override fun getRequestListBean(): RequestListBean {
        return requestDataBean
    }

    init {
        val bigDataConfig = UserManager.getInstance().localConfig.bigDate
        // A missing config or a false or null isConfigEnabled both give "0"; only an explicit true
        // gives "1".
        val dateBigdata = if (bigDataConfig?.isConfigEnabled == true) "1" else "0"

        requestDataBean = CategoryRequestBean(null, null, dateBigdata, null)
    }
}
