/*
 * Gson request body whose single nullable field, type, defaults to 0.
 */
package com.yixia.youguo.page.search.bean.request

import com.google.gson.annotations.SerializedName

data class HotSearchRequestBean (
    /**
     * 热搜榜的 type
     */
    @field:SerializedName("type")
    var type:Int? = 0
)
