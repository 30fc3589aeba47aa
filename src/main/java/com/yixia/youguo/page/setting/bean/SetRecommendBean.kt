package com.yixia.youguo.page.setting.bean

import json.JsonKey

/**
 * JSON shape for the personalised recommendation switch exchanged with the web page.
 */
data class SetRecommendBean(
    @JsonKey("recommend")
    val recommend: Int
)
