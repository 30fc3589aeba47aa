package com.yixia.module.common.bean

import vd.c_2

/**
 * 关于
 */
data class About(
    /**
     * 内容
     */
    @c_2("introduce")
    val introduce: String
)
