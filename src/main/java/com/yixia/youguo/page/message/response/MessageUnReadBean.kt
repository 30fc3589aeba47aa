package com.yixia.youguo.page.message.response

import com.google.gson.annotations.SerializedName

/**
 * Unread messages of all groups together.
 */
data class MessageUnReadBean(
    @SerializedName("unRead") var unRead: Int = 0
)
