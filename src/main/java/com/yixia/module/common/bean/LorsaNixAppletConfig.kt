package com.yixia.module.common.bean

import json.JsonKey

/**
 * open defaults to false and originalId to empty; only path may be null.
 */
data class LorsaNixAppletConfig(
    @JsonKey("open")
    val open: Boolean = false,
    @JsonKey("originalId")
    val originalId: String = "",
    @JsonKey("path")
    val path: String? = null
)
