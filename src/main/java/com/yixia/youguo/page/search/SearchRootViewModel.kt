/*
 * Holds the search screen's shared state: request sources bound by UrlRoute paths for hot words
 * and suggestions, a LiveData carrying each search action as a JSONObject, and a lazily built
 * LogData. The sources are nullable, so callers reach them through safe calls.
 */
package com.yixia.youguo.page.search

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.yixia.know.library.mvvm.model.RequestSource
import com.yixia.know.library.mvvm.viewmodel.DataSourceViewModel
import com.yixia.module.common.bean.LogData
import com.yixia.youguo.page.search.bean.HotSearchCommendBean
import com.yixia.youguo.page.search.bean.SearchSuggestResponseBean
import com.yixia.youguo.page.search.bean.request.HotSearchRequestBean
import com.yixia.youguo.page.search.bean.request.SearchSuggestRequestBean
import app.routing.UrlRoute
import org.json.JSONObject

class SearchRootViewModel(application: Application) : DataSourceViewModel(application) {

    // 热搜搜索
    @UrlRoute(path = "/youguo/v5/search/hotWord")
    var hotSearchDataSource: RequestSource<HotSearchRequestBean, List<HotSearchCommendBean>>? = null

    // 建议搜索
    @UrlRoute(path = "/youguo/v5/search/suggest")
    var suggestDataSource: RequestSource<SearchSuggestRequestBean, SearchSuggestResponseBean>? = null

    // 搜索动作
    var searchAction = MutableLiveData<JSONObject>()

    val logData by lazy {
        LogData()
    }

    /**
     * Writes the given source into logData, building it on first use.
     */
    fun fromSource(fromSource: Int) {
        logData.source = fromSource
    }
}
