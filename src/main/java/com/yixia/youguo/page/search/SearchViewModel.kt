/*
 * Holds the state for one search screen. A single SearchRequestBean is changed in place and passed
 * to searchDataSource for each request, so page, keyword and fillType carry over between calls.
 * searchByBaseMode starts from an explicit page and keyword. searchLoad and searchRefresh instead
 * reread the keyword from the first key of the JSONObject in searchAction, and either step the
 * page forward or reset it.
 */
package com.yixia.youguo.page.search

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.routing.UrlRoute
import com.yixia.know.library.mvvm.model.RequestSource
import com.yixia.know.library.mvvm.viewmodel.DataSourceViewModel
import com.yixia.module.common.bean.LogData
import com.yixia.youguo.page.search.bean.SearchResultResponseBean
import com.yixia.youguo.page.search.bean.request.SearchRequestBean
import org.json.JSONObject

class SearchViewModel(application: Application) : DataSourceViewModel(application) {
    @UrlRoute(path = "/youguo/v5/search/full")
    var searchDataSource: RequestSource<SearchRequestBean, SearchResultResponseBean>? = null

    //搜索的数据
    var requestDataBean = SearchRequestBean()

    /**
     * The search keyword is the first key of this object; with no value set, the request keyword
     * becomes an empty string.
     */
    var searchAction = MutableLiveData<JSONObject>()

    val logData: LogData by lazy {
        LogData()
    }
    fun fromSource(fromSource:Int){
        logData.source = fromSource
    }

    fun searchByBaseMode(
        page: Int,
        key: String
    ) {
        requestDataBean.page = page
        requestDataBean.keyword = key
        requestDataBean.fillType = 1
        // While searchDataSource is null, the safe call skips the request and sends nothing.
        searchDataSource?.request(requestDataBean)
    }

    //加载更多（分页）
    var isRefresh = true
    fun searchLoad(
        fillType: Int = 7
    ) {
        // Example: after a request for page 1, this sends page 2 and copies 2 into logData.page.
        requestDataBean.page += 1
        isRefresh = false
        requestDataBean.keyword = searchAction
            .value?.keys()?.next().orEmpty()
        requestDataBean.fillType = fillType
        searchDataSource?.request(requestDataBean)
        logData.page = requestDataBean.page
        logData.reloadCount
    }

    fun searchRefresh(
        fillType: Int = 7
    ) {
        requestDataBean.page = 1
        isRefresh = true
        requestDataBean.keyword = searchAction
            .value?.keys()?.next().orEmpty()
        requestDataBean.fillType = fillType
        searchDataSource?.request(requestDataBean)
        logData.page = requestDataBean.page
        logData.reloadCount
    }


}
