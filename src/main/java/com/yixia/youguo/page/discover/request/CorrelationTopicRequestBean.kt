package com.yixia.youguo.page.discover.request

import vd.JsonKey

/**
 * Request body holding only the video id; videoId is required and non-null.
 */
data class CorrelationTopicRequestBean(
    @JsonKey("videoId")
    val videoId: String
)
