/*
 * Tags each feed item of a paged response with log data that records which refresh and which load
 * within it produced the item. load updates two counters and puts them in the bundle with a start
 * time. It reports pull-down refreshes to analytics and then hands off to the parent load.
 * onResponse reads those counters back from the same bundle once the response arrives.
 */
package com.yixia.know.library.mvvm.model

import android.os.Bundle
import response.ApiResponse
import response.PagedResult
import com.yixia.module.common.bean.LogData
import feed.FeedItem
import app.net.RequestData
import analytics.Analytics

abstract class NetworkListLogDataSource<RequestParams, ResponseDate> :
        NetworkListSource<RequestParams, ResponseDate>() {

    var source = 0

    var channelId: String? = null

    private var loadCount = 0

    /**
     * Starts at -1 so the first reload makes it 0, and that first reload is not reported as a
     * pull-down.
     */
    private var reloadCount = -1

    open fun load(isReload: Boolean = false, p: RequestParams? = null) {
        if (isReload) {
            reloadCount++
            loadCount = 0
        }
        loadCount++
        val bundle = Bundle().apply {
            putInt("reloadCount", reloadCount)
            putInt("loadCount", loadCount)
            putLong("startTime", System.currentTimeMillis())
        }
        if (reloadCount != 0 && isReload) {
            Analytics.report(
                    1,
                    "refresh_by_pull_down",
                    mapOf("channelId" to channelId, "source" to source, "reloadCount" to reloadCount)
            )
        }
        super.load(isReload, p, bundle)
    }

    override fun onResponse(bundle: Bundle?, result: RequestData<ApiResponse<ResponseDate>>) {
        if (!result.data().isSuccess()) {
            return
        }

        val data = result.data().getData()
        if (data is PagedResult<*>) {
            val logData = LogData(source, channelId).apply {
                // Values come from the bundle built in load: the second load after the third
                // reload gives reloadCount 2 and page 2.
                reloadCount = bundle?.getInt("reloadCount") ?: 0
                page = bundle?.getInt("loadCount") ?: 0
            }
            (data.getList() as List<*>).forEach {
                if (it is FeedItem) {
                    it.logData = logData
                }
            }
        }
    }

}
