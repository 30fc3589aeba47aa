/*
 * Gson-mapped search entry pairing a description and scheme with an optional, nullable list of
 * zone entries.
 */
package com.yixia.module.common.bean

import com.google.gson.annotations.SerializedName

data class SearchKeyWords(@SerializedName("desc") val desc: String,
                          @SerializedName("scheme") val scheme: String,
                          @SerializedName("zone") val zone: List<SearchKeyWordsZone>? = null)
