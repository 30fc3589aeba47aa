package com.yixia.youguo.page.follow.response

import json.JsonKey

/**
 * id is read from the userId key and icon from userIcon. mediaList is the only nullable field, so
 * callers must handle a null list.
 */
data class NotSubscribeRecBean(
        @JsonKey("channelId") val channelId: String,
        @JsonKey("channelName") val channelName: String,
        @JsonKey("users") val user: ItemUserBean,
        @JsonKey("isChecked") var isChecked: Boolean = false
)
