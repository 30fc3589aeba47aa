/*
 * Gson-mapped entry of the hot-word list the server returns, where each property reads the JSON
 * key of the same name.
 */
package com.yixia.youguo.page.index.response

import com.google.gson.annotations.SerializedName

data class HotSearchBean(
    @SerializedName("id")
    val id: Int,
    @SerializedName("orderNumber")
    val orderNumber: Int,
    @SerializedName("source")
    val source: Int,
    @SerializedName("tag")
    val tag: Int,
    @SerializedName("word")
    val word: String
)
