package com.yixia.youguo.page.search.bean

import vd.c_2

/**
 * "word":	[]
 */
data class SearchSuggestResponseBean(
        @field:c_2("word")
        val word: List<String>
)
