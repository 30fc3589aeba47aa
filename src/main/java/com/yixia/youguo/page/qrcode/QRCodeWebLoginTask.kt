/*
 * Sends a request to the caller's full loginUrl with an empty path and parses the reply body with
 * the shared Gson into an untyped ApiResponse.
 */
package com.yixia.youguo.page.qrcode

import app.network.ApiRequest
import com.ixrorel.basic.http.internal.RequestParams
import com.google.gson.reflect.TypeToken
import response.ApiResponse
import java.io.Reader

class QRCodeWebLoginTask(private val loginUrl: String) : ApiRequest<Any>(0) {

    override fun getPath(): String = ""

    override fun getUrl(): String {
        return loginUrl
    }

    @Throws(Exception::class)
    override fun onRequestResult(reader: Reader?) {
        // The anonymous TypeToken subclass keeps the generic argument, which erasure would drop
        // from a plain class literal.
        val type = object : TypeToken<ApiResponse<Any>>() {}.type
        responseBean = RequestParams.gson.fromJson(reader, type)
    }

}
