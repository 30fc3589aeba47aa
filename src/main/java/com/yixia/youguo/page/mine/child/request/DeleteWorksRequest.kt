/*
 * Batch-deletes media by id, sending the ids as a single comma-joined parameter. A successful
 * reply yields a response whose data is the same id list, so the caller can remove exactly those
 * items.
 */
package com.yixia.youguo.page.mine.child.request

import app.network.ApiRequest
import com.ixrorel.basic.http.internal.RequestParams
import com.google.gson.reflect.TypeToken
import response.ApiResponse
import java.io.Reader

class DeleteWorksRequest(
    private val ids: List<String>
) : ApiRequest<List<String>>(0) {

    init {
        // For example, ["m1","m2"] is sent as mediaIds "m1,m2".
        addParams(
            mapOf(
                "mediaIds" to ids.joinToString(",")
            )
        )
    }

    override fun getPath(): String = "/media/media/batchDeleteMedia"

    override fun onRequestResult(reader: Reader?) {
        val type = object : TypeToken<ApiResponse<Any>>() {}.type
        val response: ApiResponse<Any> = RequestParams.gson.fromJson(reader, type)
        // Server data is ignored; the ids are echoed back only when isSuccess() holds.
        responseBean = ApiResponse(response.code, response.msg)
        if (response.isSuccess()) {
            responseBean.data= ids
        }
    }

}
