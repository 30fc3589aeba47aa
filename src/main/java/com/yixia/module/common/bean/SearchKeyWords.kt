package com.yixia.module.common.bean

import json.JsonKey

/**
 * zone defaults to null rather than an empty list, so callers must null-check it.
 */
data class SearchKeyWords(@JsonKey("desc") val desc: String,
                          @JsonKey("scheme") val scheme: String,
                          @JsonKey("zone") val zone: List<SearchKeyWordsZone>? = null)
