/*
 * Updates a subscription through the v5 subscribe path and parses the reply into an ApiResponse
 * with an Any payload, stored in responseBean.
 */
package com.yixia.youguo.request

import app.network.ApiRequest
import com.ixrorel.basic.http.internal.RequestParams
import com.google.gson.reflect.TypeToken
import response.ApiResponse
import java.io.Reader

class SubscribeTask : ApiRequest<Any>(0) {

    override fun getPath(): String = "/youguo/v5/subscribe/update"

    override fun onRequestResult(reader: Reader?) {
        responseBean = RequestParams.gson.fromJson(
            reader, object : TypeToken<ApiResponse<Any>>() {}.type
        )
    }
}
