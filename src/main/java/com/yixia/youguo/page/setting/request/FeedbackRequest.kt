/*
 * Sends user feedback to /interaction/feedback/create. The constructor adds the content and
 * contact parameters. onRequestResult parses the body into responseBean as an ApiResponse wrapping
 * FeedbackBean.
 */
package com.yixia.youguo.page.setting.request

import app.network.ApiRequest
import com.ixrorel.basic.http.internal.RequestParams
import com.google.gson.reflect.TypeToken
import response.ApiResponse
import java.io.Reader

class FeedbackRequest (content:String?,contack:String?) : ApiRequest<FeedbackBean>(0) {

    override fun getPath(): String {
        return "/interaction/feedback/create"
    }

    init {
        addParams("content", content)
        addParams("contact", contack)
    }

    override fun onRequestResult(reader: Reader?) {
        // The anonymous TypeToken subclass keeps the full generic type, so Gson builds
        // ApiResponse<FeedbackBean> and not a raw type.
        val collectionType = object :
            TypeToken<ApiResponse<FeedbackBean>>() {}.type
        responseBean = RequestParams.gson.fromJson(reader, collectionType)
    }

}
