/*
 * Holds the collection page's sources: a paged feed of collected media and a paged SeriesBean
 * list. It also keeps per-key edit and empty flags, plus LiveData for publishing them.
 */
package com.yixia.youguo.page.mine.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.yixia.know.library.mvvm.model.NetworkListLogDataSource
import com.yixia.know.library.mvvm.model.NetworkListSource
import com.yixia.know.library.mvvm.viewmodel.DataSourceViewModel
import com.yixia.module.common.bean.SeriesBean
import response.PagedResult
import feed.FeedItem
import app.routing.UrlRoute

class MineCollectionViewModel(app: Application) : DataSourceViewModel(app) {
	@UrlRoute(path = "/youguo/v5/collect/mediaList")
	var off: NetworkListSource<Any, PagedResult<FeedItem>>? = null

	/**
	 * Both maps are keyed by Int and start empty. The empty LiveData carries a map of the same
	 * shape as isEmpty.
	 */
	val isEditing = HashMap<Int, Boolean>()
	val isEmpty = HashMap<Int, Boolean>()

	/**
	 * 系列说收藏列表数据源
	 */
	@UrlRoute(path = "/youguo/v5/collect/collectionDigList")
	var seriesKeepSource: NetworkListLogDataSource<Any, PagedResult<SeriesBean>>? = null
	/**
	 * Carries a single Int rather than the whole isEditing map.
	 */
	val editing = MutableLiveData<Int>()
	val empty = MutableLiveData<HashMap<Int, Boolean>>()
}
