/*
 * Requests app version information from the checkAppVersion path and parses the reply with the
 * shared RequestParams Gson.
 */
package com.yixia.youguo.request

import app.network.ApiRequest
import com.ixrorel.basic.http.internal.RequestParams
import com.google.gson.reflect.TypeToken
import com.yixia.youguo.bean.VersionBean
import response.ApiResponse
import java.io.Reader

class CheckNewVersionRequest : ApiRequest<VersionBean>(0) {

    override fun getPath(): String = "/cloudconfig/checkAppVersion"

    /**
     * The anonymous TypeToken keeps the generic ApiResponse<VersionBean> type, so responseBean
     * holds a typed VersionBean payload.
     */
    override fun onRequestResult(reader: Reader?) {
        responseBean = RequestParams.gson.fromJson(
            reader, object : TypeToken<ApiResponse<VersionBean>>() {}.type
        )
    }
}
