/*
 * Gson-mapped thresholds for the after-play paster ad: the minimum fetch and display percentages,
 * as floats.
 */
package com.yixia.module.common.bean

import com.google.gson.annotations.SerializedName

data class PasterAfterConfig(
    @SerializedName("getAdPercent")//广告成功获取最小百分比
    val getAdPercent: Float,
    @SerializedName("showAdPercent")//广告成功显示最小百分比
    val showAdPercent: Float
)
