/*
 * Calls the v5 publishProduct path and parses the reply with GsonUtil's Gson, not RequestParams',
 * into an ApiResponse with an Any payload.
 */
package com.yixia.youguo.request

import app.network.ApiRequest
import com.ixrorel.basic.gson.GsonUtil
import com.google.gson.reflect.TypeToken
import response.ApiResponse
import java.io.Reader

class PublishProductTask : ApiRequest<Any>(0) {

    override fun getPath(): String = "/youguo/v5/work/publishProduct"

    override fun onRequestResult(reader: Reader?) {
        responseBean = GsonUtil.gson.fromJson(reader, object : TypeToken<ApiResponse<Any>>() {}.type)
    }
}
