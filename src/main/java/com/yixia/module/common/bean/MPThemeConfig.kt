package com.yixia.module.common.bean

import json.JsonKey

/**
 * Head and bottom nav configs default to null, so either may be absent.
 */
data class MPThemeConfig(
    @JsonKey("headNavConfig")
    val headNavConfig: MPNavConfig? = null,

    @JsonKey("bottomNavConfig")
    val bottomNavConfig: MPNavConfig? = null,
)
