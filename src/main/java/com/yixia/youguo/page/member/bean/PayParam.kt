/*
 * Carries payment parameters parsed by Gson: an alipayReturn string, the order id, a payCode and a
 * nested WXPayReturn object.
 */
package com.yixia.youguo.page.member.bean

import com.google.gson.annotations.SerializedName

data class PayParam(
    @SerializedName("alipayReturn")
    val alipayReturn: String,
    @SerializedName("orderId")
    val orderId: String,
    @SerializedName("payCode")
    val payCode: Int,
    @SerializedName("wxPayReturn")
    val wxPayReturn: WXPayReturn
)
