/*
 * Provides the request source, bound to a routed path, that the fragment calls to fetch data for
 * the logged-in user.
 */
package com.yixia.youguo.page.setting.adweb

import android.app.Application
import app.routing.UrlRoute
import com.yixia.know.library.mvvm.model.RequestSource
import com.yixia.know.library.mvvm.viewmodel.DataSourceViewModel

class AdWebViewModel(application: Application) : DataSourceViewModel(application) {

    @UrlRoute(path = "/youguo/gcj")
    var gcjSource: RequestSource<Any, String>? = null

}
