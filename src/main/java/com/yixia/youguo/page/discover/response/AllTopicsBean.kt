package com.yixia.youguo.page.discover.response

import sh.FeedItem
import vd.JsonKey

/**
 * labelList is mutable and can be swapped after parsing; themeList cannot.
 */
data class AllTopicsBean(
    @JsonKey("labelList")
    var labelList: List<TopicsBean>,
    @JsonKey("themeList")
    val themeList: List<FeedItem>
)
