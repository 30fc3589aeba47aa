package com.yixia.module.common.bean

import json.JsonKey

/**
 * Property desc is read from the "keyword" key; every field defaults to empty.
 */
data class SearchKeyWordsZone(@JsonKey("keyword") val desc: String = "",
                              @JsonKey("title") val title: String = "",
                              @JsonKey("scheme") val scheme: String = "")
