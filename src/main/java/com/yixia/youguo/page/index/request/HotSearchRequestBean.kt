package com.yixia.youguo.page.index.request

import app.json.JsonKey

/**
 * Only NavIndexViewModel fills type, always with "1"; the default is an empty string.
 */
data class HotSearchRequestBean(
    @JsonKey("type")
    val type: String = ""
)
