package com.yixia.youguo.page.mine.model

import android.app.Application
import com.yixia.know.library.mvvm.model.RequestSource
import com.yixia.know.library.mvvm.viewmodel.DataSourceViewModel
import app.routing.UrlRoute

/**
 * 发送作品页涉及的网络接口
 */
class PushVideoViewModel(
	app: Application
) : DataSourceViewModel(app) {

	/**
	 * 修改标题请求源
	 */
	@UrlRoute(path = "/youguo/v5/work/updateTitle")
	var updateTitle : RequestSource<Any, Any>? = null
}
