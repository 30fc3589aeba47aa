package com.yixia.youguo.page.index.response

import app.json.JsonKey

/**
 * Every field is non-null with no default, so each key must be present.
 */
data class HotSearchBean(
    @JsonKey("id")
    val id: Int,
    @JsonKey("orderNumber")
    val orderNumber: Int,
    @JsonKey("source")
    val source: Int,
    @JsonKey("tag")
    val tag: Int,
    @JsonKey("word")
    val word: String
)
