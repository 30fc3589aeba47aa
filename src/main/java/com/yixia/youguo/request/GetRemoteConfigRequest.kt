/*
 * Fetches the global cloud configuration and parses the reply with the shared RequestParams Gson
 * into responseBean.
 */
package com.yixia.youguo.request

import app.network.ApiRequest
import com.ixrorel.basic.http.internal.RequestParams
import com.google.gson.reflect.TypeToken
import com.yixia.module.common.bean.RemoteConfigBean
import response.ApiResponse
import java.io.Reader

class GetRemoteConfigRequest : ApiRequest<RemoteConfigBean>(0) {

    override fun getPath(): String = "/cloudconfig/global"

    /**
     * The anonymous TypeToken keeps the generic ApiResponse<RemoteConfigBean> type, so the payload
     * is read as a RemoteConfigBean.
     */
    override fun onRequestResult(reader: Reader?) {
        responseBean = RequestParams.gson.fromJson(
            reader, object : TypeToken<ApiResponse<RemoteConfigBean>>() {}.type
        )
    }
}
