/*
 * View model holding the subscription video list source and the followed-users source. Only the
 * followed-users source gets a loader here, which sends the current user's id as the uid
 * parameter.
 */
package com.yixia.youguo.page.follow.viewmodel

import android.app.Application
import com.yixia.know.library.mvvm.model.NetworkListLogDataSource
import com.yixia.know.library.mvvm.viewmodel.DataSourceViewModel
import com.yixia.module.common.bean.UserBean
import com.yixia.youguo.net.UserDataSource
import response.PagedResult
import app.routing.UrlRoute
import feed.FeedItem
import account.UserManager

class SubscribeViewModel(application: Application) : DataSourceViewModel(application) {

    @UrlRoute(path = "/youguo/v5/subscribe/list")
    var videoSource: NetworkListLogDataSource<Any, PagedResult<FeedItem>>? = null

    @UrlRoute(path = "/user/follow/followList")
    var userSource: UserDataSource<Any, PagedResult<UserBean>>? = null
    /**
     * Passing isReload through lets callers choose between a full reload and a further page; a
     * null userSource skips the call.
     */
    fun loadUserSource(isReload: Boolean) {
        val uid = UserManager.getInstance().getUser()?.id
        val params = mapOf("uid" to uid)
        userSource?.load(isReload, params)
    }
}
