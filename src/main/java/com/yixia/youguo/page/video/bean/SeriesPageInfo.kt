package com.yixia.youguo.page.video.bean

import json.JsonKey

/**
 * Only start is mutable; end, curr and page are fixed once built.
 */
data class SeriesPageInfo(

    @JsonKey("start")
    var start: Int = 0,
    @JsonKey("end")
    val end: Int = 0,
    @JsonKey("curr")
    val curr: Int = 0,
    @JsonKey("page")
    val page: Int = 0
)
