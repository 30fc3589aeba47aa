/*
 * Exposes two route-bound sources, declared null: a paged feed of viewing history and a single
 * request whose result is an Int.
 */
package com.yixia.youguo.page.mine.model

import android.app.Application
import com.yixia.know.library.mvvm.model.NetworkListLogDataSource
import com.yixia.know.library.mvvm.model.RequestSource
import com.yixia.know.library.mvvm.viewmodel.DataSourceViewModel
import response.PagedResult
import feed.FeedItem
import app.routing.UrlRoute

class LoggedViewModel(application: Application) : DataSourceViewModel(application) {
	/**
	 * 最近谁看过数据源
	 */
	@UrlRoute(path = "/interaction/history/list")
	var recentlySeen: NetworkListLogDataSource<Any, PagedResult<FeedItem>>? = null

	/**
	 * The product count comes back as a plain Int, not a paged list.
	 */
	@UrlRoute(path = "/youguo/v5/work/productCount")
	var productCount: RequestSource<Any, Int>? = null
}
