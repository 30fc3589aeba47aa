package com.yixia.youguo.page.message.response

import serialization.JsonKey

/**
 * Unlike GeneralMessageBean, fields are mutable and text fields nullable; msgType is an Int.
 */
data class LastMessageBean(
    @JsonKey("content") var content: String? = null,
    @JsonKey("createTime") var createTime: Long = 0,
    @JsonKey("createTimeFormat") var createTimeFormat: String? = null,
    @JsonKey("msgId") var msgId: String? = null,
    @JsonKey("msgType") var msgType: Int = 0,
    @JsonKey("title") var title: String? = null
)
