package com.yixia.module.common.bean

import vd.c_2

/**
 * videoInterval has no default, so every construction must supply it.
 */
data class PasterFontConfig(
    @c_2("videoInterval")//广告间隔
    val videoInterval: Float
)
