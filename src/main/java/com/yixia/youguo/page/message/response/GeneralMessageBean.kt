package com.yixia.youguo.page.message.response

import serialization.JsonKey

/**
 * Fields default to empty strings or 0 instead of null; only the sender, mapped from key
 * "senderUserInfo", may be null. msgType is a String here.
 */
data class GeneralMessageBean(
    @JsonKey("commentId") val commentId: String = "",
    @JsonKey("commentRootId") val commentRootId: String = "",
    @JsonKey("mediaId") val mediaId: String = "",
    @JsonKey("content") val content: String = "",
    @JsonKey("cover") val cover: String = "",
    @JsonKey("createTimeFormat") val createTimeFormat: String = "",
    @JsonKey("jumpUrl") val jumpUrl: String = "",
    @JsonKey("msgId") val msgId: String = "",
    @JsonKey("msgType") val msgType: String = "",
    @JsonKey("receiverId") val receiverId: String = "",
    @JsonKey("senderId") val senderId: String = "",
    @JsonKey("senderUserInfo") val senderUserBean: SenderUserBean? = null,
    @JsonKey("title") val title: String = "",
    @JsonKey("createTime") val createTime: Long = 0
)
