package com.yixia.youguo.page.search.bean.request

import com.google.gson.annotations.SerializedName

/**
 * 搜索建议请求数据实体
 */
data class SearchSuggestRequestBean(
    @field:SerializedName("keyword")
    val keyword: String
)
