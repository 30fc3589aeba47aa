package com.yixia.module.common.bean

import json.JsonKey

/**
 * allowSkip may be null, unlike allowSetInterest, so readers must handle it.
 */
data class Interest (
    @JsonKey("allowSetInterest")
    val allowSetInterest: Int,

    @JsonKey("allowSkip")
    val allowSkip: Int?,
)
