/*
 * Gson-serialized request body holding a single video ID under key videoId.
 */
package com.yixia.youguo.page.discover.request

import com.google.gson.annotations.SerializedName

data class CorrelationTopicRequestBean(
    @SerializedName("videoId")
    val videoId: String
)
