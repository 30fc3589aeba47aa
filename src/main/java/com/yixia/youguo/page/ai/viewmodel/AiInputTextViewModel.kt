/*
 * Declares the request and response shapes for AI writing help and carries three route-annotated
 * request sources. One submits a question under a config id and gets back a help-write id. One
 * fetches the writing quota and default text. One fetches the list of script styles.
 */
package com.yixia.youguo.page.ai.viewmodel

import android.app.Application
import com.yixia.know.library.mvvm.model.RequestSource
import com.yixia.know.library.mvvm.viewmodel.DataSourceViewModel
import com.yixia.youguo.page.ai.bean.ScriptStyleBean
import app.routing.UrlRoute
import com.google.gson.annotations.SerializedName

class AiInputTextViewModel(app: Application) : DataSourceViewModel(app) {
    /**
     * Gson writes these fields under the keys configID and question.
     */
    data class SubmitHelpWriteRequest(
        @SerializedName("configID") val configID: String,
        @SerializedName("question") val question: String
    )

    data class SubmitHelpWriteResponse(
        @SerializedName("helpWriteId") val helpWriteId: String
    )

    /**
     * The total and used counts are returned separately and are not compared here.
     */
    data class HelpWriteConfigResult(
        @SerializedName("helpWriteTotalNum") val helpWriteTotalNum: Int,
        @SerializedName("helpWriteUseNum") val helpWriteUseNum: Int,
        @SerializedName("aigcDomain") val aigcDomain: String,
        @SerializedName("defaultText") val defaultText: String,
    )

    @UrlRoute(path = "/youguo/v5/work/submitHelpWrite")
    var submitHelpWrite: RequestSource<SubmitHelpWriteRequest, SubmitHelpWriteResponse>? = null

    /**
     * The request type is Any, so this call takes no typed parameters.
     */
    @UrlRoute(path = "/youguo/v5/work/getHelpWriteConfig")
    var helpWriteConfig: RequestSource<Any, HelpWriteConfigResult>? = null

    @UrlRoute(path = "/youguo/v5/work/getStyleList")
    var styleList: RequestSource<Any, List<ScriptStyleBean>>? = null
}
