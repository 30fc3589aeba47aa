/*
 * Creates a comment through the interaction path and parses the reply into an ApiResponse carrying
 * the resulting CommentBean, which callers read from responseBean.
 */
package com.yixia.youguo.request

import app.network.ApiRequest
import com.ixrorel.basic.http.internal.RequestParams
import com.google.gson.reflect.TypeToken
import com.yixia.module.intercation.core.bean.CommentBean
import response.ApiResponse
import java.io.Reader

// 发送评论
class SendCommentRequest : ApiRequest<CommentBean>(0) {

    override fun getPath(): String = "/interaction/comment/create"

    override fun onRequestResult(reader: Reader?) {
        responseBean = RequestParams.gson.fromJson(
            reader, object : TypeToken<ApiResponse<CommentBean>>() {}.type
        )
    }
}
