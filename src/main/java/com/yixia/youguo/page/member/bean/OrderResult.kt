/*
 * Holds one order read from JSON by Gson, with each property bound to the key in its
 * SerializedName annotation.
 */
package com.yixia.youguo.page.member.bean

import com.google.gson.annotations.SerializedName

data class OrderResult(
    @SerializedName("orderId") val orderId: String,
    @SerializedName("name") val name: String,
    @SerializedName("appId") val appId: Int,
    @SerializedName("userId") val userId: String,
    @SerializedName("businessId") val businessId: Long,
    @SerializedName("type") val type: Int,
    @SerializedName("amount") val amount: Int,
    @SerializedName("status") val status: Int,
    @SerializedName("payType") val payType: Int,
    @SerializedName("platform") val platform: Int,
    @SerializedName("createTime") val createTime: Long
)
