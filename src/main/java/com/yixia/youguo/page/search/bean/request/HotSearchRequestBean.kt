package com.yixia.youguo.page.search.bean.request

import vd.c_2

/**
 * type is nullable and defaults to 0 when not set.
 */
data class HotSearchRequestBean (
    /**
     * 热搜榜的 type
     */
    @field:c_2("type")
    var type:Int? = 0
)
