package com.yixia.module.common.bean

import config.BigDateConfig
import json.Exposed
import json.JsonKey

/**
 * Every field has a default, so an empty instance is valid; autoPlayLevel starts at 2, logPort at
 * 0.
 */
data class LocalConfigBean(
    @Exposed
    @JsonKey("scheme")
    var scheme: String? = null,
    @Exposed
    @JsonKey("address")
    var logAddress: String? = null,
    @Exposed
    @JsonKey("port")
    var logPort: Int = 0,
    @Exposed
    @JsonKey("autoPlayLevel")
    var autoPlayLevel: Int = 2,
    @Exposed
    @JsonKey("bigDate")
    var bigDate: BigDateConfig? = null,
    @Exposed
    @JsonKey("switch")
    var switch: Map<String, Int>? = null
)
