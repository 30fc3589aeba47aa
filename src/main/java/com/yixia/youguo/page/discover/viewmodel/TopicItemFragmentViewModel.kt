/*
 * Supplies a paged recommended feed for one topic category. init builds a CategoryRequestBean from
 * cateId, topicSortType and a config flag. The base list view model pages recommendListSource with
 * that bean, and the nested factory passes the constructor arguments through.
 */
package com.yixia.youguo.page.discover.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.routing.UrlRoute
import com.yixia.know.library.bean.RequestListBean
import com.yixia.know.library.mvvm.model.DataSource
import com.yixia.know.library.mvvm.model.NetworkListSource
import com.yixia.know.library.mvvm.viewmodel.BaseListViewModel
import com.yixia.youguo.page.home.request.CategoryRequestBean
import response.PagedResult
import feed.FeedItem
import account.UserManager

/**
 * Fragment的viewmodel，用来请求数据
 * @param cateId 专题分类ID
 * @param topicSortType 专题类型
 */
class TopicItemFragmentViewModel(val cateId: String, val topicSortType: String, application: Application) : BaseListViewModel<FeedItem>(application) {

    override fun getRequestListBean(): RequestListBean {
        // Gives the base class the CategoryRequestBean as its RequestListBean, so paging changes
        // that same object.
        return requestDataBean
    }
    @UrlRoute(path = "/feed/recommend/ytbRecommendList")
    var recommendListSource: NetworkListSource<RequestListBean,PagedResult<FeedItem>>? = null
    var requestDataBean: CategoryRequestBean
    init {
        // Config is read once here, so isMobile becomes "1" only when bigDate exists and is
        // enabled at that moment, and "0" otherwise.
        val bigDate = UserManager.getInstance().localConfig.bigDate
        requestDataBean = CategoryRequestBean(
            cateId = cateId,
            topicSortType = topicSortType,
            isMobile = if (bigDate != null && bigDate.isConfigEnabled) "1" else "0"
        )
    }
    public override fun getDataSource(): DataSource<RequestListBean,PagedResult<FeedItem>> {
        // Throws if recommendListSource is still null when the base class asks for it.
        return recommendListSource!!
    }
    /**
     * Passing this factory to ViewModelProvider gets the category arguments into the constructor,
     * with catId becoming cateId.
     */
    class TopicItemFragmentViewModelFactory(val application: Application,val catId :String,val topicSortType : String) :ViewModelProvider.AndroidViewModelFactory(application){
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores modelClass and always builds this type, so asking for any other
            // class fails at the unchecked cast.
            return TopicItemFragmentViewModel(catId,topicSortType,application) as T
        }
    }
}
