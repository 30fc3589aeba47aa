/*
 * Holds the index navigation page's data: a hot-word request source bound to its path by UrlRoute,
 * plus three MediatorLiveData holders for page state, refresh notices and a status-bar integer.
 * The page triggers a hot-word fetch through refreshHotSearch and reads the results from that
 * source.
 */
package com.yixia.youguo.page.index.viewmodel

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import app.routing.UrlRoute
import app.state.PageState
import com.yixia.know.library.mvvm.model.RequestSource
import com.yixia.know.library.mvvm.viewmodel.DataSourceViewModel
import com.yixia.youguo.page.index.request.HotSearchRequestBean
import com.yixia.youguo.page.index.response.HotSearchBean

class NavIndexViewModel(application: Application) : DataSourceViewModel(application) {
    //热搜词
    @UrlRoute(path = "/youguo/v5/search/hotWord")
    var hotSearchSource: RequestSource<HotSearchRequestBean, List<HotSearchBean>>? = null
    //页面状态
    var mediatorLiveData = MediatorLiveData<PageState>()
    //刷新通知
    var notifyLiveData = MediatorLiveData<String>()
    var stateBarLiveData = MediatorLiveData<Int>()

    //刷新热搜
    fun refreshHotSearch() {
        // Does nothing while hotSearchSource is null; the request always sends type "1".
        hotSearchSource?.request(HotSearchRequestBean("1"))
    }
}
