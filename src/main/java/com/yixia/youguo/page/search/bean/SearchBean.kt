package com.yixia.youguo.page.search.bean

import vd.c_2

/**
 * 搜索 model
 */
data class SearchBean(
    @field:c_2("key")
    val key: String,
    @field:c_2("from")
    val from: Int,
)
