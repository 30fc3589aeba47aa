package com.yixia.youguo.page.member.bean

import json.JsonKey

/**
 * Counts stay strings. A missing key yields an empty string.
 */
data class BusinessDataBean(
    @JsonKey("title") val title: String = "",
    @JsonKey("used") val used: String = "",
    @JsonKey("unUsed") val unUsed: String = "",
    @JsonKey("total") val total: String = ""
)
