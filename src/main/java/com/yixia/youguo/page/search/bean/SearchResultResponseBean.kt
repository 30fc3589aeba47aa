package com.yixia.youguo.page.search.bean

import com.yixia.module.common.bean.UserBean
import feed.FeedItem
import vd.c_2

/**
 * "userList": [],
 * "videoList": [],
 * "topicList": []
 */
data class SearchResultResponseBean(
    @field:c_2("page")
    val page: Int,
    @field:c_2("userList")
    val userList: List<UserBean>,
    @field:c_2("topicList")
    val topicList: List<FeedItem>,
    @field:c_2("videoList")
    val videoList: List<FeedItem>,
)
