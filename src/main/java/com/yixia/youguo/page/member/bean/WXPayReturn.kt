package com.yixia.youguo.page.member.bean

import json.JsonKey

/**
 * No field has a default, and timestamp is kept as a string.
 */
data class WXPayReturn(
    @JsonKey("appid") val appid: String,
    @JsonKey("noncestr") val noncestr: String,
    @JsonKey("package_") val package_: String,
    @JsonKey("partnerid") val partnerid: String,
    @JsonKey("prepayid") val prepayid: String,
    @JsonKey("sign") val sign: String,
    @JsonKey("timestamp") val timestamp: String
)
