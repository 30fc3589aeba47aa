/*
 * Holds two nullable request sources, one for a dig action and one for following or cancelling a
 * follow, each tagged with a route path.
 */
package com.yixia.know.library.viewmodel

import android.app.Application
import app.routing.UrlRoute
import com.yixia.know.library.bean.request.DigRequestBean
import com.yixia.know.library.bean.request.FollowUserRequestBean
import com.yixia.know.library.mvvm.model.RequestDataSource
import com.yixia.know.library.mvvm.viewmodel.DataSourceViewModel

class DigViewModel(
    application: Application
) : DataSourceViewModel(application) {

    /**
     * Starts null and is never assigned in this class, so something outside must set it before
     * use.
     */
    @UrlRoute(path = "/interaction/dig/dig")
    var digUserSource: RequestDataSource<DigRequestBean, Any>? = null

    @UrlRoute(path = "/user/follow/followOrCancel")
    var followUserSource: RequestDataSource<FollowUserRequestBean, Any>? = null

}
