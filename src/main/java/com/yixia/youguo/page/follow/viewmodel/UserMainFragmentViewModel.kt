/*
 * View model pairing a user-space request source with that user's works list. userBean takes the
 * user field from each user-space response, so screens can observe the user alone.
 */
package com.yixia.youguo.page.follow.viewmodel

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import com.yixia.know.library.mvvm.model.RequestSource
import com.yixia.know.library.mvvm.viewmodel.DataSourceViewModel
import com.yixia.youguo.page.follow.response.MainPageUserBean
import com.yixia.youguo.page.follow.response.MainUserContentBean
import com.yixia.youguo.page.home.viewmodel.HomeNetworkListSource
import response.PagedResult
import app.routing.UrlRoute
import feed.FeedItem

class UserMainFragmentViewModel(application: Application) : DataSourceViewModel(application) {

    @UrlRoute(path = "/user/user/space")
    lateinit var userInfoSource: RequestSource<Any, MainPageUserBean>

    @UrlRoute(path = "/media/media/userMediaList")
    lateinit var worksListSource: HomeNetworkListSource<Any, PagedResult<FeedItem>>

    /**
     * The addSource link is made only if userInfoSource.data() returns a LiveData at construction;
     * otherwise userBean never updates.
     */
    val userBean = MediatorLiveData<MainUserContentBean?>().apply {
        userInfoSource.data()?.let { source ->
            addSource(source) {
                // A null response or null data sets the value to null, so observers see a cleared
                // user rather than the previous one.
                value = it?.data?.user
            }
        }
    }
}
