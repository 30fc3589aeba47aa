package com.yixia.module.common.bean

import json.JsonKey

/**
 * The numeric limits default to 0, but the three non-null config objects have no default and must
 * always be supplied.
 */
data class LorsaNixAdPaster (
    @JsonKey("showIntervalTime")
    val showIntervalTime: Int = 0,
    @JsonKey("watchCountLimit")
    val watchCountLimit: Int = 0,
    @JsonKey("closeNewUserAdTime")
    val closeNewUserAdTime: Int = 0,
    @JsonKey("durationLimit")
    val durationLimit: Int = 0,
    @JsonKey("afterConfig")
    val afterConfig: PasterAfterConfig,
    @JsonKey("centerConfig")
    val centerConfig: PasterCenterConfig,
    @JsonKey("fontConfig")
    val fontConfig: PasterFontConfig
)
