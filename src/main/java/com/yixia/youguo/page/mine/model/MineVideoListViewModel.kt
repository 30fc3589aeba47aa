/*
 * Groups the profile video lists: liked videos, viewing history and the user's own works, each a
 * route-bound paged source declared null. It also holds a batch-cancel request, two cache sources
 * built eagerly with the application, and a lookup that turns cached extra data into a video bean.
 */
package com.yixia.youguo.page.mine.model

import android.app.Application
import com.ixrorel.basic.gson.GsonUtil
import com.yixia.know.library.mvvm.model.NetworkListLogDataSource
import com.yixia.know.library.mvvm.model.RequestSource
import com.yixia.know.library.mvvm.viewmodel.DataSourceViewModel
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.remote.RemoteCacheProvider
import com.yixia.youguo.page.home.viewmodel.HomeNetworkListSource
import response.PagedResult
import feed.FeedItem
import com.alibaba.android.arouter.launcher.ARouter
import app.routing.UrlRoute

/**
 * 我点赞的、最近谁看过、我发布的
 */
class MineVideoListViewModel(application: Application) :
	DataSourceViewModel(application) {

	/**
	 * 我点赞的
	 */
	@UrlRoute(path = "/interaction/dig/list")
	var dataSource: NetworkListLogDataSource<Any, PagedResult<FeedItem>>? = null

	//最近谁看过
	@UrlRoute(path = "/interaction/history/list")
	var recentlySeen: NetworkListLogDataSource<Any, PagedResult<FeedItem>>? = null

	/**
	 * 我发布的
	 */
	@UrlRoute(path = "/media/media/userMediaList")
	var mineWorks: HomeNetworkListSource<Any, PagedResult<FeedItem>>? = null

	/**
	 * A request source whose result type is Any, bound to the batch cancel route.
	 */
	@UrlRoute(path = "/interaction/dig/batchCancelDig")
	var deleteSource: RequestSource<Any, Any>? = null
	/**
	 * Both cache sources are created along with the view model, using the same application.
	 */
	var cacheSources : CacheDataSource = CacheDataSource(application)
	var seriesCacheSources : SeriesCacheDataSource = SeriesCacheDataSource(application)

	/**
	 * Gets the RemoteCacheProvider through ARouter navigation, reads the extra string stored for
	 * mediaId and parses it as JSON into a ContentMediaVideoBean with Gson.
	 */
	fun getMedia (mediaId: String):ContentMediaVideoBean {
		val ext = ARouter.getInstance().navigation(RemoteCacheProvider::class.java).getExt(mediaId)
		return GsonUtil.gson.fromJson(ext, ContentMediaVideoBean::class.java)
	}
}
