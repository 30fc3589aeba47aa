package com.yixia.module.common.bean

import json.JsonKey

/**
 * type defaults to 0 and config to null, so both are optional.
 */
data class MPNavConfig(
    @JsonKey("type")
    val type: Int = 0,

    @JsonKey("config")
    val config: NavConfig? = null,
)
