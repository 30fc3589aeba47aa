/*
 * Request on /youguo/gcj whose JSON reply is read as an ApiResponse holding a nullable String.
 */
package com.yixia.module.common.ui.network

import com.ixrorel.basic.http.internal.RequestParams
import com.google.gson.reflect.TypeToken
import response.ApiResponse
import app.network.ApiRequest
import java.io.Reader

class UserTokenRequest : ApiRequest<String>(0) {

    override fun onRequestResult(reader: Reader?) {
        // The anonymous TypeToken keeps the generic arguments at runtime so Gson can build the
        // nested type.
        val type = object : TypeToken<ApiResponse<String?>?>() {}.type
        responseBean = RequestParams.gson.fromJson(reader, type)
    }

    override fun getPath(): String {
        return "/youguo/gcj"
    }

}
