/*
 * Gson-mapped search history entry: a key with an index that defaults to 0.
 */
package com.yixia.youguo.page.search.bean

import com.google.gson.annotations.SerializedName

data class HistoryItem(
    @field:SerializedName("index")
    val index: Int = 0,
    @field:SerializedName("key")
    val key: String,
)
