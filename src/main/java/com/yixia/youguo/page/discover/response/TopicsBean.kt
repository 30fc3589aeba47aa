package com.yixia.youguo.page.discover.response

import vd.JsonKey

/**
 * num is kept as a String and is mutable; isCurr is an Int.
 */
data class TopicsBean(
    @JsonKey("classId")
    val classId: String,
    @JsonKey("title")
    val title: String,
    @JsonKey("num")
    var num: String,
    @JsonKey("isCurr") val isCurr: Int
)
