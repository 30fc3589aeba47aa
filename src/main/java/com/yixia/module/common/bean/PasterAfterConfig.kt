package com.yixia.module.common.bean

import vd.c_2

/**
 * Neither field has a default, so every construction must supply both.
 */
data class PasterAfterConfig(
    @c_2("getAdPercent")//广告成功获取最小百分比
    val getAdPercent: Float,
    @c_2("showAdPercent")//广告成功显示最小百分比
    val showAdPercent: Float
)
