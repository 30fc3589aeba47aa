/*
 * Request that starts face verification. The response is parsed with Gson as ApiResponse<String>,
 * and the activity uses its data as the certify id.
 */
package com.yixia.youguo.page.verify.request

import com.ixrorel.basic.http.internal.RequestParams
import com.google.gson.reflect.TypeToken
import response.ApiResponse
import app.network.ApiRequest
import java.io.Reader

class InitFaceVerifyRequest : ApiRequest<String>() {

    override fun getPath(): String {
        return "/user/user/initFaceVerify"
    }

    override fun onRequestResult(reader: Reader?) {
        val type = object : TypeToken<ApiResponse<String>>() {}.type
        responseBean = RequestParams.gson.fromJson(reader, type)
    }

}
