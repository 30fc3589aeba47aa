/*
 * Declares three script-generation endpoints as nullable request-source fields on a view model,
 * each tagged with a route path, along with the Gson-mapped request and response shapes they
 * exchange. The help-write process is queried by id, while video creation takes a title and
 * content and answers with a job id and web URL.
 */
package com.yixia.youguo.page.ai.viewmodel

import android.app.Application
import app.routing.UrlRoute
import com.yixia.know.library.mvvm.model.RequestSource
import com.yixia.know.library.mvvm.viewmodel.DataSourceViewModel
import com.google.gson.annotations.SerializedName

class AiGenerateScriptViewModel(app: Application) : DataSourceViewModel(app) {

    /**
     * Both type parameters are Any, so neither the request nor the response body has a declared
     * shape.
     */
    @UrlRoute(path = "/youguo/v5/work/resetHelpWriteRt")
    var resetHelpWrite: RequestSource<Any, Any>? = null

    @UrlRoute(path = "/youguo/v5/work/getHelpWriteProcess")
    var getHelpWriteProcess: RequestSource<GetHelpWriteRequest, GetHelpWriteResponse>? = null

    @UrlRoute(path = "/youguo/v5/work/submitCreateVideo")
    var submitCreateVideo: RequestSource<SubmitCreateVideoRequest, SubmitCreateVideoResponse>? =
        null

    data class GetHelpWriteRequest(@SerializedName("helpWriteId") val helpWriteId: String)

    data class GetHelpWriteResponse(
        @SerializedName("status") val status: Int,
        @SerializedName("content") val content: String,
    )

    /**
     * layoutType is nullable and defaults to 0 when omitted; an explicit null is left out of the
     * JSON under Gson's default settings.
     */
    data class SubmitCreateVideoRequest(@SerializedName("title") val title: String, @SerializedName("content") val content: String,
                                        @SerializedName("layoutType")
                                        val layoutType: Int? = 0,
    )
    data class SubmitCreateVideoResponse(@SerializedName("jobId") val jobId: String, @SerializedName("webUrl")val webUrl: String)
}
