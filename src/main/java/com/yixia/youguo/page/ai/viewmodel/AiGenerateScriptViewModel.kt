package com.yixia.youguo.page.ai.viewmodel

import android.app.Application
import app.routing.UrlRoute
import com.yixia.know.library.mvvm.model.RequestSource
import com.yixia.know.library.mvvm.viewmodel.DataSourceViewModel
import json.JsonKey

/**
 * Each request source starts null and is never assigned here, so callers must null-check before
 * use.
 */
class AiGenerateScriptViewModel(app: Application) : DataSourceViewModel(app) {

    /**
     * Typed Any both ways, so no request or response shape is fixed here.
     */
    @UrlRoute(path = "/youguo/v5/work/resetHelpWriteRt")
    var resetHelpWrite: RequestSource<Any, Any>? = null

    @UrlRoute(path = "/youguo/v5/work/getHelpWriteProcess")
    var getHelpWriteProcess: RequestSource<GetHelpWriteRequest, GetHelpWriteResponse>? = null

    @UrlRoute(path = "/youguo/v5/work/submitCreateVideo")
    var submitCreateVideo: RequestSource<SubmitCreateVideoRequest, SubmitCreateVideoResponse>? =
        null

    data class GetHelpWriteRequest(@JsonKey("helpWriteId") val helpWriteId: String)

    data class GetHelpWriteResponse(
        @JsonKey("status") val status: Int,
        @JsonKey("content") val content: String,
    )

    data class SubmitCreateVideoRequest(@JsonKey("title") val title: String, @JsonKey("content") val content: String,
                                        @JsonKey("layoutType")
                                        val layoutType: Int? = 0,
    )
    data class SubmitCreateVideoResponse(@JsonKey("jobId") val jobId: String, @JsonKey("webUrl")val webUrl: String)
}
