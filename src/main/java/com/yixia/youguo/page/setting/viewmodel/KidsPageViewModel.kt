/*
 * Supplies the paged feed for a video auto-play screen: the inherited list logic gets the network
 * source from getDataSource and the request from getRequestListBean. That request is built once,
 * when the view model is created.
 */
package com.yixia.youguo.page.setting.viewmodel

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

class KidsPageViewModel(application: Application) : VideoAutoPlayViewModel(application) {

    /**
     * recommendListSource must be assigned before this is called, because the !! throws on null.
     */
    override fun getDataSource(): DataSource<RequestListBean, PagedResult<FeedItem>> {
        return recommendListSource!!
    }


    @UrlRoute(path = "/feed/recommend/ytbRecommendList")
    var recommendListSource: NetworkListSource<RequestListBean, PagedResult<FeedItem>>? = null

    var requestDataBean: CategoryRequestBean

    /**
     * The switch is read only here, so a later change to it does not reach requestDataBean for
     * this instance.
     */
    init {
        // "1" when the big-date switch is on, otherwise "0"
        requestDataBean =
            CategoryRequestBean(
                "", if (UserManager.getInstance().localConfig.bigDate?.isConfigEnabled == true) "1" else "0"
            )
    }

    override fun getRequestListBean(): RequestListBean {
        return requestDataBean
    }

}
