package com.yixia.module.common.bean

import com.google.gson.annotations.SerializedName

/**
 * 关于
 */
data class About(
    /**
     * 内容
     */
    @SerializedName("introduce")
    val introduce: String
)
