/*
 * Holds one user record parsed by Gson, mapping the JSON keys userId and userIcon onto id and
 * icon, along with that user's feed items.
 */
package com.yixia.youguo.page.follow.response

import feed.FeedItem
import com.google.gson.annotations.SerializedName

/**
 * Only mediaList is declared nullable, so readers must check it before iterating.
 */
data class ItemUserBean(
        @SerializedName("userId") val id: String,
        @SerializedName("nickName") val nickName: String,
        @SerializedName("userIcon") val icon: String,
        @SerializedName("status") val status: Int,
        @SerializedName("background") val background: Int,
        @SerializedName("isSub") val isSub: Int,
        @SerializedName("videoNum") val videoNum: Int, // 作品数量
        @SerializedName("subscribeNum") val subscribeNum: Int,
        @SerializedName("mediaList") val mediaList: List<FeedItem>?,
        @SerializedName("fansNum") val fansNum: Int,
)
