/*
 * Gson-mapped paging counters named start, end, curr and page, each defaulting to 0; only start is
 * mutable.
 */
package com.yixia.youguo.page.video.bean

import com.google.gson.annotations.SerializedName

data class SeriesPageInfo(

    @SerializedName("start")
    var start: Int = 0,
    @SerializedName("end")
    val end: Int = 0,
    @SerializedName("curr")
    val curr: Int = 0,
    @SerializedName("page")
    val page: Int = 0
)
