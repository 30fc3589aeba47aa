/*
 * Holds two request sources, one to read and one to save push settings, both typed to
 * PushConfigBean; nothing in this class assigns them.
 */
package com.yixia.youguo.page.setting.viewmodel

import android.app.Application
import app.routing.UrlRoute
import com.yixia.know.library.mvvm.model.RequestSource
import com.yixia.know.library.mvvm.viewmodel.DataSourceViewModel
import com.yixia.youguo.page.setting.bean.PushConfigBean

class SettingViewModel(application: Application) : DataSourceViewModel(application) {


    @UrlRoute(path = "/user/push/getPushConfig")
    var getPushSource: RequestSource<Any, PushConfigBean>? = null

    /**
     * Saving returns the same bean type as reading.
     */
    @UrlRoute(path = "/user/push/savePushConfig")
    var setPushSource: RequestSource<Any, PushConfigBean>? = null
}
