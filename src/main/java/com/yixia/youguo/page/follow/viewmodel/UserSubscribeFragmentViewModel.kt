/*
 * View model exposing only a nullable followed-users list source; it has no loading logic, so
 * callers drive the source directly.
 */
package com.yixia.youguo.page.follow.viewmodel

import android.app.Application
import com.yixia.know.library.mvvm.model.NetworkListSource
import com.yixia.know.library.mvvm.viewmodel.DataSourceViewModel
import com.yixia.module.common.bean.UserBean
import response.PagedResult
import app.routing.UrlRoute

class UserSubscribeFragmentViewModel(application: Application) : DataSourceViewModel(application) {

    @UrlRoute(path = "/user/follow/followList")
    var updateFollowListSource: NetworkListSource<Any, PagedResult<UserBean>>? = null

}
