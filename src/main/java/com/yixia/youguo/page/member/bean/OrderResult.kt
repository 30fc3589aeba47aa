package com.yixia.youguo.page.member.bean

import vd.JsonKey

/**
 * As a data class, equality covers every property, so the same orderId with another status is not
 * equal.
 */
data class OrderResult(
    @JsonKey("orderId") val orderId: String,
    @JsonKey("name") val name: String,
    @JsonKey("appId") val appId: Int,
    @JsonKey("userId") val userId: String,
    @JsonKey("businessId") val businessId: Long,
    @JsonKey("type") val type: Int,
    @JsonKey("amount") val amount: Int,
    @JsonKey("status") val status: Int,
    @JsonKey("payType") val payType: Int,
    @JsonKey("platform") val platform: Int,
    @JsonKey("createTime") val createTime: Long
)
