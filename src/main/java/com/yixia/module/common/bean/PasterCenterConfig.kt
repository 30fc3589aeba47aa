package com.yixia.module.common.bean

import vd.c_2

/**
 * No defaults here; minDuration is an Int while both percentages are Float.
 */
data class PasterCenterConfig(
    @c_2("getAdPercent")//广告成功获取进度
    val getAdPercent: Float,
    @c_2("minDuration")//	最小时长
    val minDuration: Int,
    @c_2("showAdPercent")//广告成功显示进度
    val showAdPercent: Float
)
