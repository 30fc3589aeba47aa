/*
 * Removes entries from the signed-in user's history by sending the current user's id with the
 * comma-joined mids. On a successful reply, the response's data is set to the submitted mids
 * rather than to anything the server returned.
 */
package com.yixia.youguo.page.mine.child.request

import app.network.ApiRequest
import com.ixrorel.basic.http.internal.RequestParams
import com.google.gson.reflect.TypeToken
import response.ApiResponse
import account.UserManager
import java.io.Reader

class DeleteHistoryRequest(
    private val mids: List<String>
) : ApiRequest<List<String>>(0) {

    init {
        // With no logged-in user, bean is null, so the uid parameter is null too.
        val bean = UserManager.getInstance().user
        addParams(
            mapOf(
                "uid" to bean?.id,
                "mids" to mids.joinToString(",")
            )
        )
    }

    override fun getPath(): String = "/interaction/history/remove"

    override fun onRequestResult(reader: Reader?) {
        val type = object : TypeToken<ApiResponse<Any>>() {}.type
        val response: ApiResponse<Any> = RequestParams.gson.fromJson(reader, type)
        // Only code and msg carry over; on failure, data is left unset.
        responseBean = ApiResponse(response.code, response.msg)
        if (response.isSuccess()) {
            responseBean.data= mids
        }
    }

}
