/*
 * Defines a request against the comment delete path and parses the reply into responseBean the
 * same way as DoLikeRequest, using a TypeToken so the generic response type survives erasure.
 */
package com.yixia.youguo.page.comment.network

import app.network.ApiRequest
import com.ixrorel.basic.http.internal.RequestParams
import com.google.gson.reflect.TypeToken
import response.ApiResponse
import java.io.Reader

class DoUnlikeRequest : ApiRequest<Any>(0) {
    /**
     * 接口地址
     */
    override fun getPath(): String {
        return "/interaction/comment/delete"
    }

    override fun onRequestResult(reader: Reader?) {
        val type = object : TypeToken<ApiResponse<Any>>() {}.type
        responseBean = RequestParams.gson.fromJson<ApiResponse<Any>>(reader, type)
    }
}
