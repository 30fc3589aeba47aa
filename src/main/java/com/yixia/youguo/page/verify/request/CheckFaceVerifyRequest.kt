/*
 * Request to the server check that confirms a finished face verification. The shared Gson instance
 * parses the reader as ApiResponse<Any> and stores it in responseBean.
 */
package com.yixia.youguo.page.verify.request

import com.ixrorel.basic.http.internal.RequestParams
import com.google.gson.reflect.TypeToken
import response.ApiResponse
import app.network.ApiRequest
import java.io.Reader

class CheckFaceVerifyRequest : ApiRequest<Any>() {

    override fun getPath(): String {
        return "/user/user/checkRealNameVerify"
    }

    override fun onRequestResult(reader: Reader?) {
        val type = object : TypeToken<ApiResponse<Any>>() {}.type
        responseBean = RequestParams.gson.fromJson(reader, type)
    }

}
