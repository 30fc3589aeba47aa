/*
 * Holds seven signed payment-request fields, each kept as a String and mapped from the same-named
 * JSON key by Gson.
 */
package com.yixia.youguo.page.member.bean

import com.google.gson.annotations.SerializedName

data class WXPayReturn(
    @SerializedName("appid") val appid: String,
    @SerializedName("noncestr") val noncestr: String,
    @SerializedName("package_") val package_: String,
    @SerializedName("partnerid") val partnerid: String,
    @SerializedName("prepayid") val prepayid: String,
    @SerializedName("sign") val sign: String,
    @SerializedName("timestamp") val timestamp: String
)
