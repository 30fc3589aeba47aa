/*
 * Gson request body carrying userId and type as strings; both properties stay mutable.
 */
package com.yixia.know.library.bean.request

import com.google.gson.annotations.SerializedName

data class FollowUserRequestBean(
    @SerializedName("userId") var userId: String,
    @SerializedName("type") var type: String
)
