/*
 * Defines the request for the dig endpoint and parses the reply into ApiResponse<Any> through the
 * shared Gson instance, storing it in responseBean; the companion repeats the dig type, content
 * and action codes.
 */
package com.yixia.youguo.page.comment.network

import app.network.ApiRequest
import com.ixrorel.basic.http.internal.RequestParams
import com.google.gson.reflect.TypeToken
import response.ApiResponse
import java.io.Reader

class DoLikeRequest : ApiRequest<Any>(0) {

    /**
     * 接口地址
     */
    override fun getPath(): String {
        return "/interaction/dig/dig"
    }

    override fun onRequestResult(reader: Reader?) {
        // The anonymous TypeToken subclass keeps the generic argument, so Gson can rebuild
        // ApiResponse<Any> despite type erasure.
        val type = object : TypeToken<ApiResponse<Any>>() {}.type
        responseBean = RequestParams.gson.fromJson<ApiResponse<Any>>(reader, type)
    }

    companion object {
        var DIG_TYPE_DIG = "1002"
        var DIG_TYPE_STEP = "1003"
        var DIG_TYPE_PRAISE = "1004"
        var DIG_TYPE_COLLECT = "1005"
        var DIG_TYPE_UNINTERESTED = "1006"

        var DIG_CONTENT_MEDIA = "1"
        var DIG_CONTENT_COMMENT = "2"

        var DIG_ACTION_ADD = "1"
        var DIG_ACTION_CANCEL = "2"
    }

}
