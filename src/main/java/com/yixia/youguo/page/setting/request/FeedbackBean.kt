/*
 * Response payload of the feedback request, with an optional feedback type.
 */
package com.yixia.youguo.page.setting.request

import com.google.gson.annotations.SerializedName

data class FeedbackBean(
    @SerializedName("feedbackType")
    val feedbackType: String? = null
)
