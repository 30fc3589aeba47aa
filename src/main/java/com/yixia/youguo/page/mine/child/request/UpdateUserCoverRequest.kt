/*
 * Calls the background-picture update endpoint and parses the whole reply straight into a UserBean
 * response.
 */
package com.yixia.youguo.page.mine.child.request

import app.network.ApiRequest
import com.ixrorel.basic.http.internal.RequestParams
import com.google.gson.reflect.TypeToken
import com.yixia.module.common.bean.UserBean
import response.ApiResponse
import java.io.Reader

class UpdateUserCoverRequest : ApiRequest<UserBean>(0) {


    override fun getPath(): String = "/user/user/userUpBackgroundPicture"

    override fun onRequestResult(reader: Reader?) {
        val type = object : TypeToken<ApiResponse<UserBean>>() {}.type
        // Unlike the delete requests, the server's data is kept as it is rather than replaced by
        // request input.
        responseBean = RequestParams.gson.fromJson(reader, type)
    }

}
