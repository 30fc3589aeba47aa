/*
 * Gson-mapped settings for the mid-play paster ad: fetch and display progress thresholds as
 * floats, plus an integer minimum duration.
 */
package com.yixia.module.common.bean

import com.google.gson.annotations.SerializedName

data class PasterCenterConfig(
    @SerializedName("getAdPercent")//广告成功获取进度
    val getAdPercent: Float,
    @SerializedName("minDuration")//	最小时长
    val minDuration: Int,
    @SerializedName("showAdPercent")//广告成功显示进度
    val showAdPercent: Float
)
