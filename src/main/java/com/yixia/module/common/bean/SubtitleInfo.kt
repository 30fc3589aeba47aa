package com.yixia.module.common.bean

import json.JsonKey

/**
 * Since language has a default, a no-argument constructor also exists.
 */
data class SubtitleInfo @JvmOverloads constructor(
        @field:JsonKey("language")
        val language: String = ""
)
