/*
 * Cancels "dig" marks on a batch of contents. The constructor packs the content type, dig type and
 * ids into request parameters. The result handler builds a new response that, on success, carries
 * the submitted ids back so callers can drop them from their list.
 */
package com.yixia.youguo.page.mine.child.request

import app.network.ApiRequest
import com.ixrorel.basic.http.internal.RequestParams
import com.google.gson.reflect.TypeToken
import response.ApiResponse
import java.io.Reader

class DeleteDigRequest(
    digType: String,
    contentType: String,
    private val ids: List<String>
) : ApiRequest<List<String>>(0) {

    init {
        // All ids go in one comma-joined parameter, so ["a","b"] is sent as contentIds "a,b".
        addParams(
            mapOf(
                "contentType" to contentType,
                "digType" to digType,
                "contentIds" to ids.joinToString(",")
            )
        )
    }

    override fun getPath(): String = "/interaction/dig/batchCancelDig"

    override fun onRequestResult(reader: Reader?) {
        // The body's data is parsed as Any and then discarded; only code and msg are copied into
        // the new response.
        val type = object : TypeToken<ApiResponse<Any>>() {}.type
        val response: ApiResponse<Any> = RequestParams.gson.fromJson(reader, type)
        responseBean = ApiResponse(response.code, response.msg)
        if (response.isSuccess()) {
            responseBean.data= ids
        }
    }

}
