package com.yixia.youguo.page.discover.response

import sh.FeedItem
import vd.JsonKey

/**
 * total is separate from list, and nothing here ties it to list.size.
 */
data class RecommendThemeBean(
    @JsonKey("list")
    val list: ArrayList<FeedItem>,
    @JsonKey("total")
    val total: Int
)
