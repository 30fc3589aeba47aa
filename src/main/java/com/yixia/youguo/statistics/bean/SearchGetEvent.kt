package com.yixia.youguo.statistics.bean

import com.google.gson.annotations.SerializedName

/**
 * 搜索结果
 */
class SearchGetEvent(
    //搜索入口
    @SerializedName("from")
    var from: Int = 0,
    //搜索id
    @SerializedName("searchId")
    var searchId: String? = null,
    //关键词,搜索关键词
    @SerializedName("keyword")
    var keyword: String? = null,
    @SerializedName("state")
    var state: Int = 0,
    //结果数量
    @SerializedName("num")
    var num: Int = 0
)
