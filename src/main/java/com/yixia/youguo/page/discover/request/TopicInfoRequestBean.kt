package com.yixia.youguo.page.discover.request

import vd.JsonKey

/**
 * Request body naming one media item by id; mediaId is required and non-null.
 */
data class TopicInfoRequestBean(
    @JsonKey("mediaId")
    val mediaId: String
)
