/*
 * Gson-mapped poll time for unread messages, defaulting to zero.
 */
package com.yixia.module.common.bean

import com.google.gson.annotations.SerializedName

data class NoticeMessageInfo (
    @SerializedName("unReadMessagePollTime")
    val unReadMessagePollTime: Int = 0
)
