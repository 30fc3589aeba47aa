/*
 * Gson-mapped zone entry whose JSON field keyword is stored in the property named desc.
 */
package com.yixia.module.common.bean

import com.google.gson.annotations.SerializedName

data class SearchKeyWordsZone(@SerializedName("keyword") val desc: String = "",
                              @SerializedName("title") val title: String = "",
                              @SerializedName("scheme") val scheme: String = "")
