/*
 * Describes one payment option parsed by Gson from JSON, each property mapped to the key in its
 * SerializedName annotation.
 */
package com.yixia.youguo.page.member.bean

import com.google.gson.annotations.SerializedName

data class PayListResult(
    @SerializedName("id") val id: Int,
    @SerializedName("appId") val appId: Int,
    @SerializedName("businessId") val businessId: Int,
    @SerializedName("platform") val platform: Int,
    @SerializedName("payCode") val payCode: Int,
    @SerializedName("payType") val payType: Int,
    @SerializedName("payName") val payName: String,
    @SerializedName("status") val status: Int,
    @SerializedName("weight") val weight: Int,
    @SerializedName("defaults") val defaults: Int,
    @SerializedName("createTime") val createTime: Long,
    @SerializedName("updateTime") val updateTime: Long,
    @SerializedName("isSelected") var isSelected: Boolean
)
