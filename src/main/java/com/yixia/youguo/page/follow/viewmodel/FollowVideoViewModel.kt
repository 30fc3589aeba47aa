/*
 * View model holding two routed list sources, one for followed users and one for a user's media
 * list. Only the followed-users source gets a loader here, which sends the current user's id as
 * the uid parameter.
 */
package com.yixia.youguo.page.follow.viewmodel

import android.app.Application
import com.yixia.know.library.mvvm.viewmodel.DataSourceViewModel
import com.yixia.module.common.bean.UserBean
import com.yixia.youguo.net.UserDataSource
import com.yixia.youguo.page.home.viewmodel.HomeNetworkListSource
import response.PagedResult
import app.routing.UrlRoute
import feed.FeedItem
import account.UserManager

class FollowVideoViewModel(application: Application) : DataSourceViewModel(application) {

    @UrlRoute(path = "/user/follow/followList")
    var userSource: UserDataSource<Any, PagedResult<UserBean>>? = null

    @UrlRoute(path = "/media/media/userMediaList")
    var userVideos: HomeNetworkListSource<Any, PagedResult<FeedItem>>? = null

    fun loadUserSource(isReload: Boolean) {
        // With no logged-in user, uid is null but the map still carries the uid key with a null
        // value; a null userSource skips the load.
        val uid = UserManager.getInstance().getUser()?.id
        val params = mapOf("uid" to uid)
        userSource?.load(isReload, params)
    }
}
