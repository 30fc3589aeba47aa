package com.yixia.youguo.page.search.bean

import com.google.gson.annotations.SerializedName

/**
 * "word":	[]
 */
data class SearchSuggestResponseBean(
        @field:SerializedName("word")
        val word: List<String>
)
