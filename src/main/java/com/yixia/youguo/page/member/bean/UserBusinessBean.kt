/*
 * Holds a user's membership level, VIP end time and an optional map of business data, read from
 * JSON by Gson.
 */
package com.yixia.youguo.page.member.bean

import com.google.gson.annotations.SerializedName

data class UserBusinessBean(
    @SerializedName("vipEndTime") val vipEndTime: Long = 0,
    @SerializedName("level") val level: Int = 0,
    @SerializedName("businessDataMp") val businessDataMp: Map<String, BusinessDataBean>? = null
) {
    /**
     * Only level 1 counts as VIP; vipEndTime is not consulted.
     */
    fun isVip() = level == 1
}
