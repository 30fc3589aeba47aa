package com.yixia.youguo.page.search.bean

import vd.c_2

/**
 * key has no default and must always be given; index defaults to 0.
 */
data class HistoryItem(
    @field:c_2("index")
    val index: Int = 0,
    @field:c_2("key")
    val key: String,
)
