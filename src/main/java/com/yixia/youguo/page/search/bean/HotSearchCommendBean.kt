/*
 * Gson-mapped hot search word with its id, tag and order number; every field is mutable and
 * defaults to 0 or null.
 */
package com.yixia.youguo.page.search.bean

import com.google.gson.annotations.SerializedName

data class HotSearchCommendBean(
    @field:SerializedName("orderNumber")
    var orderNumber: Long? = 0,
    @field:SerializedName("tag")
    var tag: Int = 0,
    @field:SerializedName("id")
    var id: Int = 0,
    @field:SerializedName("word")
    var word: String? = null
)
