package com.yixia.youguo.page.search.bean

import vd.c_2

/**
 * orderNumber and word are nullable; word stays null when absent.
 */
data class HotSearchCommendBean(
    @field:c_2("orderNumber")
    var orderNumber: Long? = 0,
    @field:c_2("tag")
    var tag: Int = 0,
    @field:c_2("id")
    var id: Int = 0,
    @field:c_2("word")
    var word: String? = null
)
