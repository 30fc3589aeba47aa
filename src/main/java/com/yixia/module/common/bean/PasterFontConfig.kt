/*
 * Gson-mapped setting that holds one float, the interval between front paster ads.
 */
package com.yixia.module.common.bean

import com.google.gson.annotations.SerializedName

data class PasterFontConfig(
    @SerializedName("videoInterval")//广告间隔
    val videoInterval: Float
)
