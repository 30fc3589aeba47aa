/*
 * After the base list handling runs, each network response is also sent to analytics as a success,
 * empty or failure event, with channel, elapsed time, server message and network type.
 */
package com.yixia.youguo.page.home.viewmodel

import android.os.Bundle
import app.net.RequestData
import com.yixia.know.library.mvvm.model.NetworkListLogDataSource
import response.ApiResponse
import analytics.Analytics
import network.NetworkType

abstract class HomeNetworkListSource<RequestParams, ResponseDate> : NetworkListLogDataSource<RequestParams, ResponseDate>() {

    override fun onResponse(bundle: Bundle?, result: RequestData<ApiResponse<ResponseDate>>) {
        super.onResponse(bundle, result)
        // With no bundle, or no startTime in it (getLong then yields 0), useTime is the raw
        // current time in ms.
        val map = mapOf(
                "channelId" to this.channelId,
                "useTime" to System.currentTimeMillis() - (bundle?.getLong("startTime") ?: 0L),
                "serverMsg" to result.data().msg,
                "net" to NetworkType.current
        )
        // Code 1 counts as success and 4004 as empty. Any other code, or a null body, is logged as
        // failure.
        when (result.data()?.code) {
            1 -> Analytics.report(1, "cate_load_data_success", map)
            4004 -> Analytics.report(1, "cate_load_data_empty", map)
            else -> Analytics.report(1, "cate_load_data_fail", map)
        }
    }
}
