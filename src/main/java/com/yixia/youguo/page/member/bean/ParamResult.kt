/*
 * Holds a created order's parameters as parsed by Gson, nesting the PayParam object read from the
 * payParam key.
 */
package com.yixia.youguo.page.member.bean

import com.google.gson.annotations.SerializedName

/**
 * orderId appears both here and inside payParam; the class does not check that the two match.
 */
data class ParamResult(
    @SerializedName("orderId") val orderId: String,
    @SerializedName("appId") val appId: Int,
    @SerializedName("businessId") val businessId: Int,
    @SerializedName("amount") val amount: Int,
    @SerializedName("status") val status: Int,
    @SerializedName("platform") val platform: Int,
    @SerializedName("callBackUrl") val callBackUrl: String,
    @SerializedName("createTime") val createTime: Long,
    @SerializedName("updateTime") val updateTime: Long,
    @SerializedName("payParam") val payParam: PayParam
)
