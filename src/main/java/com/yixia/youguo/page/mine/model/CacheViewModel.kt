/*
 * Exposes one CacheDataSource built from the same Application.
 */
package com.yixia.youguo.page.mine.model

import android.app.Application
import com.yixia.know.library.mvvm.viewmodel.DataSourceViewModel

class CacheViewModel(application: Application) : DataSourceViewModel(application) {

    var sources = CacheDataSource(application)
}
