package com.yixia.module.common.bean

import json.JsonKey

/**
 * unReadMessagePollTime defaults to 0 when no value is passed.
 */
data class NoticeMessageInfo (
    @JsonKey("unReadMessagePollTime")
    val unReadMessagePollTime: Int = 0
)
