/*
 * Holds the fan list source, a paged UserBean list bound to the fans-list route by @UrlRoute and
 * declared null.
 */
package com.yixia.youguo.page.mine.model

import android.app.Application
import com.yixia.know.library.mvvm.model.NetworkListLogDataSource
import com.yixia.know.library.mvvm.viewmodel.DataSourceViewModel
import com.yixia.module.common.bean.UserBean
import response.PagedResult
import app.routing.UrlRoute

class FansListViewModel(application: Application) : DataSourceViewModel(application) {
	/**
	 * 粉丝列表数据源
	 */
	@UrlRoute(path = "/user/follow/fansList")
	var fansListSource: NetworkListLogDataSource<Any, PagedResult<UserBean>>? = null
}
