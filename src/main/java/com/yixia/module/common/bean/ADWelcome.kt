package com.yixia.module.common.bean

import vd.c_2

/**
 * 欢迎页配置
 */
data class ADWelcome(
    /**
     * 欢迎页展示时间
     */
    @c_2("showTime")
    val showTime: Int
)
