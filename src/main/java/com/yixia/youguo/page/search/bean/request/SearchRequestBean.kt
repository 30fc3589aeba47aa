/*
 * Gson search request that adds a keyword, empty by default, and fillType, default 7, to
 * RequestListBean.
 */
package com.yixia.youguo.page.search.bean.request

import com.yixia.know.library.bean.RequestListBean
import com.google.gson.annotations.SerializedName

data class SearchRequestBean(
    @field:SerializedName("keyword")
    var keyword: String = "",
    @field:SerializedName("fillType")
    var fillType: Int = 7
) : RequestListBean()
