/*
 * Request to the userAuth path. The shared Gson instance parses the response into an
 * ApiResponse<String>, which is stored in responseBean.
 */
package com.yixia.youguo.page.verify.request

import com.ixrorel.basic.http.internal.RequestParams
import com.google.gson.reflect.TypeToken
import response.ApiResponse
import app.network.ApiRequest
import java.io.Reader

class UserAuthRequest : ApiRequest<String>() {

    override fun getPath(): String {
        return "/user/user/userAuth"
    }

    override fun onRequestResult(reader: Reader?) {
        val type = object : TypeToken<ApiResponse<String>>() {}.type
        responseBean = RequestParams.gson.fromJson(reader, type)
    }

}
