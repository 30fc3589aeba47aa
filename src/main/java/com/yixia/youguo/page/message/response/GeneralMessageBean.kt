/*
 * Holds one message record that Gson fills from JSON, binding each property to its key. The key
 * senderUserInfo fills senderUserBean, and the time comes both as raw createTime and as text in
 * createTimeFormat.
 */
package com.yixia.youguo.page.message.response

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so absent keys leave empty strings, a null sender or zero time.
 */
data class GeneralMessageBean(
    @SerializedName("commentId") val commentId: String = "",
    @SerializedName("commentRootId") val commentRootId: String = "",
    @SerializedName("mediaId") val mediaId: String = "",
    @SerializedName("content") val content: String = "",
    @SerializedName("cover") val cover: String = "",
    @SerializedName("createTimeFormat") val createTimeFormat: String = "",
    @SerializedName("jumpUrl") val jumpUrl: String = "",
    @SerializedName("msgId") val msgId: String = "",
    @SerializedName("msgType") val msgType: String = "",
    @SerializedName("receiverId") val receiverId: String = "",
    @SerializedName("senderId") val senderId: String = "",
    @SerializedName("senderUserInfo") val senderUserBean: SenderUserBean? = null,
    @SerializedName("title") val title: String = "",
    @SerializedName("createTime") val createTime: Long = 0
)
