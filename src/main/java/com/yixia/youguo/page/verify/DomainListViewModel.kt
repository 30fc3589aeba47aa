/*
 * Holds the request source for the domain list; DomainListActivity triggers it and observes its
 * data as a List of DomainBean.
 */
package com.yixia.youguo.page.verify

import android.app.Application
import app.routing.UrlRoute
import com.yixia.know.library.mvvm.model.RequestSource
import com.yixia.know.library.mvvm.viewmodel.DataSourceViewModel

class DomainListViewModel(application: Application) : DataSourceViewModel(application){



    @UrlRoute(path = "/user/domain/List")
    var getDomainList: RequestSource<Any, List<DomainBean>>? = null
}
