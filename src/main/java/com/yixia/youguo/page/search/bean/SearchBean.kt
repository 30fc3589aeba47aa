package com.yixia.youguo.page.search.bean

import com.google.gson.annotations.SerializedName

/**
 * 搜索 model
 */
data class SearchBean(
    @field:SerializedName("key")
    val key: String,
    @field:SerializedName("from")
    val from: Int,
)
