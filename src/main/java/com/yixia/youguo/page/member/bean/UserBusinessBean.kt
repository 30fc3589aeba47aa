package com.yixia.youguo.page.member.bean

import json.JsonKey

data class UserBusinessBean(
    @JsonKey("vipEndTime") val vipEndTime: Long = 0,
    @JsonKey("level") val level: Int = 0,
    @JsonKey("businessDataMp") val businessDataMp: Map<String, BusinessDataBean>? = null
) {
    /**
     * Only level exactly 1 counts as VIP; vipEndTime is not checked here.
     */
    fun isVip() = level == 1
}
