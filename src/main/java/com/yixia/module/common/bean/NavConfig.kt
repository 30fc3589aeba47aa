package com.yixia.module.common.bean

import json.JsonKey

/**
 * Both fields default to empty strings rather than null.
 */
data class NavConfig(
    @JsonKey("color")
    val color: String = "",
    @JsonKey("bgImg")
    val bgImg: String = ""
)
