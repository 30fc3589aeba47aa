package com.yixia.module.common.bean

import json.JsonKey

/**
 * Every field has a default, so an empty object gives blank strings and isOutLink false.
 */
data class SettingExt(
        @JsonKey("title") val title: String = "",
        @JsonKey("icon") val icon: String = "",
        @JsonKey("jumpUrl") val jumpUrl: String = "",
        @JsonKey("isOutLink") val isOutLink: Boolean = false
)
