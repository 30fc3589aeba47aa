package com.yixia.module.common.bean

import com.google.gson.annotations.SerializedName

/**
 * 欢迎页配置
 */
data class ADWelcome(
    /**
     * 欢迎页展示时间
     */
    @SerializedName("showTime")
    val showTime: Int
)
