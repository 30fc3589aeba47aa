/*
 * Holds the latest message that Gson reads from JSON. Unlike GeneralMessageBean, msgType is an Int
 * and the fields are mutable, nullable vars, so absent keys leave null or zero.
 */
package com.yixia.youguo.page.message.response

import com.google.gson.annotations.SerializedName

data class LastMessageBean(
    @SerializedName("content") var content: String? = null,
    @SerializedName("createTime") var createTime: Long = 0,
    @SerializedName("createTimeFormat") var createTimeFormat: String? = null,
    @SerializedName("msgId") var msgId: String? = null,
    @SerializedName("msgType") var msgType: Int = 0,
    @SerializedName("title") var title: String? = null
)
