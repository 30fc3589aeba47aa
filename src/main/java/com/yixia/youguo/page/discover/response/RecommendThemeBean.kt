/*
 * Response parsed by Gson: an ArrayList of FeedItem entries under list, plus a total count.
 */
package com.yixia.youguo.page.discover.response

import feed.FeedItem
import com.google.gson.annotations.SerializedName

data class RecommendThemeBean(
    @SerializedName("list")
    val list: ArrayList<FeedItem>,
    @SerializedName("total")
    val total: Int
)
