package com.yixia.youguo.page.home.viewmodel

import android.app.Application
import app.routing.UrlRoute
import com.yixia.know.library.mvvm.model.RequestSource
import com.yixia.know.library.mvvm.viewmodel.DataSourceViewModel
import com.yixia.youguo.page.home.request.CategorySaveRequestBean

/**
 * 自定义TAB 控制
 */
class CustomMenuViewModel(application: Application) : DataSourceViewModel(application) {
    /**
     * 保存tab排序
     */
    @UrlRoute(path = "/youguo/v5/category/setUserCate.json")
    var categoryUserListSource: RequestSource<CategorySaveRequestBean, Int>? = null
}
