package com.yixia.module.common.bean

import json.JsonKey

/**
 * Every property has a default, so a no-argument constructor exists, with androidOpen false.
 */
data class VipCouponConfig(
    @field:JsonKey("androidOpen")
    val androidOpen: Boolean = false,
    @field:JsonKey("qrCodeUrl")
    val qrCodeUrl: String = "",
    @field:JsonKey("innerRemark")
    val innerRemark: String = "",
    @field:JsonKey("remark")
    val remark: String = "",
    @field:JsonKey("title")
    val title: String = "",
    @field:JsonKey("tips")
    val tips: String = ""
)
