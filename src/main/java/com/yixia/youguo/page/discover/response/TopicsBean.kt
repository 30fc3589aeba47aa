/*
 * Topic entry parsed by Gson with a class ID, title, count and Int isCurr flag.
 */
package com.yixia.youguo.page.discover.response

import com.google.gson.annotations.SerializedName

data class TopicsBean(
    @SerializedName("classId")
    val classId: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("num")
    var num: String,
    @SerializedName("isCurr") val isCurr: Int
)
