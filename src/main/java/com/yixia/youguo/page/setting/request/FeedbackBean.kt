package com.yixia.youguo.page.setting.request

import json.JsonKey

/**
 * Payload of the feedback create response; feedbackType may be null.
 */
data class FeedbackBean(
    @JsonKey("feedbackType")
    val feedbackType: String? = null
)
