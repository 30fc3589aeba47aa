/*
 * Gson-serialized request body holding a single media ID under key mediaId.
 */
package com.yixia.youguo.page.discover.request

import com.google.gson.annotations.SerializedName

data class TopicInfoRequestBean(
    @SerializedName("mediaId")
    val mediaId: String
)
