/*
 * Combines the local DraftsDataSource, built eagerly with the application, with two route-bound
 * sources for listing and deleting AI drafts. Its edit-mode and empty flags start false.
 */
package com.yixia.youguo.page.mine.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.yixia.know.library.mvvm.model.NetworkListSource
import com.yixia.know.library.mvvm.model.RequestSource
import com.yixia.know.library.mvvm.viewmodel.DataSourceViewModel
import com.yixia.youguo.page.mine.bean.DraftsAiListBean
import response.PagedResult
import app.routing.UrlRoute

class MineDraftsViewModel(app: Application) : DataSourceViewModel(app) {

	//列表是否处于编辑状态
	val editing = MutableLiveData<Boolean>(false)

	/**
	 * Starts false, so observers see a non-empty state before any drafts load.
	 */
	val empty = MutableLiveData<Boolean>(false)

	//草稿数据源
	var draftsSources: DraftsDataSource = DraftsDataSource(app)

	//ai草稿删除
	@UrlRoute(path = "/youguo/v5/work/delProducts")
	var delAiDrafts: RequestSource<Any, PagedResult<Any>>? = null

	//拉取ai草稿列表
	@UrlRoute(path = "/youguo/v5/work/productList")
	var aiDrafts: NetworkListSource<Any, PagedResult<DraftsAiListBean>>? = null
}
