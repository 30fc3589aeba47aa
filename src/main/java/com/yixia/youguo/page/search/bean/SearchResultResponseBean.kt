package com.yixia.youguo.page.search.bean

import com.yixia.module.common.bean.UserBean
import feed.FeedItem
import com.google.gson.annotations.SerializedName

/**
 * "userList": [],
 * "videoList": [],
 * "topicList": []
 */
data class SearchResultResponseBean(
    @field:SerializedName("page")
    val page: Int,
    @field:SerializedName("userList")
    val userList: List<UserBean>,
    @field:SerializedName("topicList")
    val topicList: List<FeedItem>,
    @field:SerializedName("videoList")
    val videoList: List<FeedItem>,
)
