/*
 * Holds coupon settings that Gson parses, with each field defaulting to false or to an empty
 * string.
 */
package com.yixia.module.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
data class VipCouponConfig(
    @field:SerializedName("androidOpen")
    val androidOpen: Boolean = false,
    @field:SerializedName("qrCodeUrl")
    val qrCodeUrl: String = "",
    @field:SerializedName("innerRemark")
    val innerRemark: String = "",
    @field:SerializedName("remark")
    val remark: String = "",
    @field:SerializedName("title")
    val title: String = "",
    @field:SerializedName("tips")
    val tips: String = ""
)
