/*
 * Backs the discover page with a paged hot feed and two separate requests. The base list view
 * model pages hot items through hotListSource using requestDataBean. refresh only starts the
 * recommend-theme and collected-feed requests.
 */
package com.yixia.youguo.page.discover.viewmodel

import android.app.Application
import androidx.core.os.bundleOf
import app.routing.UrlRoute
import com.yixia.know.library.bean.RequestListBean
import com.yixia.know.library.mvvm.model.DataSource
import com.yixia.know.library.mvvm.model.NetworkListSource
import com.yixia.know.library.mvvm.model.RequestSource
import com.yixia.know.library.mvvm.viewmodel.BaseListViewModel
import com.yixia.module.common.bean.LogData
import com.yixia.youguo.page.discover.response.RecommendThemeBean
import response.PagedResult
import feed.FeedItem

class DiscoverViewModel(app: Application) : BaseListViewModel<FeedItem>(app){
    @UrlRoute(path = "/youguo/v5/discover/hot")
    var hotListSource: NetworkListSource<RequestListBean,PagedResult<FeedItem>>? = null
    @UrlRoute(path = "/youguo/v5/discover/recommend")
    var recommendSource  : RequestSource<String, RecommendThemeBean>?= null
    @UrlRoute(path = "/youguo/v5/discover/collected")
    var coallListSource: NetworkListSource<String,PagedResult<FeedItem>>? = null
    var requestDataBean = RequestListBean()
    /**
     * Lazy, so it is built on first use and copies the view model's source value at that moment.
     */
    private val logData by lazy{ LogData().apply { source = this@DiscoverViewModel.source } }
    override fun getRequestListBean(): RequestListBean {
        return requestDataBean
    }

    override fun getDataSource(): DataSource<RequestListBean, PagedResult<FeedItem>> {
        // The !! throws if hotListSource is still null when the base class asks for its source.
        return hotListSource!!
    }
    fun refresh(){
        recommendSource?.request("")
        // Sends the log data in a bundle under "source" with an empty request string. The hot list
        // is not reloaded here.
        coallListSource?.request(bundleOf("source" to logData),"")
    }

}
