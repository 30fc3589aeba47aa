/*
 * Response parsed by Gson into two lists: TopicsBean entries from labelList and FeedItem entries
 * from themeList.
 */
package com.yixia.youguo.page.discover.response

import feed.FeedItem
import com.google.gson.annotations.SerializedName

data class AllTopicsBean(
    @SerializedName("labelList")
    var labelList: List<TopicsBean>,
    @SerializedName("themeList")
    val themeList: List<FeedItem>
)
