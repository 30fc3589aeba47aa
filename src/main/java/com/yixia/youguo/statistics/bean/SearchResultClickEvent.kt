package com.yixia.youguo.statistics.bean

import com.google.gson.annotations.SerializedName

/**
 * 搜索结果
 */
class SearchResultClickEvent(
    //搜索入口
    @SerializedName("from")
    var from: Int = 0,
    //搜索id
    @SerializedName("searchId")
    var searchId: String? = null,
    //关键词,搜索关键词
    @SerializedName("keyword")
    var keyword: String? = null,
    //conId
    @SerializedName("conId")
    var conId: String? = null,
    //结果类型
    @SerializedName("resultType")
    var resultType: Int = 0,
    //位置
    @SerializedName("loc")
    var loc: Int = 0
)
