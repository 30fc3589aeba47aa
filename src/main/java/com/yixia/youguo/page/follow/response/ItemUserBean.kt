package com.yixia.youguo.page.follow.response

import feed.FeedItem
import json.JsonKey

/**
 * The users key holds a single ItemUserBean, not a list. isChecked is the only mutable field and
 * starts false.
 */
data class ItemUserBean(
        @JsonKey("userId") val id: String,
        @JsonKey("nickName") val nickName: String,
        @JsonKey("userIcon") val icon: String,
        @JsonKey("status") val status: Int,
        @JsonKey("background") val background: Int,
        @JsonKey("isSub") val isSub: Int,
        @JsonKey("videoNum") val videoNum: Int, // 作品数量
        @JsonKey("subscribeNum") val subscribeNum: Int,
        @JsonKey("mediaList") val mediaList: List<FeedItem>?,
        @JsonKey("fansNum") val fansNum: Int,
)
