package com.yixia.youguo.page.member.bean

import vd.JsonKey

/**
 * Holds its own orderId, apart from ParamResult.orderId; nothing here keeps them equal.
 */
data class PayParam(
    @JsonKey("alipayReturn")
    val alipayReturn: String,
    @JsonKey("orderId")
    val orderId: String,
    @JsonKey("payCode")
    val payCode: Int,
    @JsonKey("wxPayReturn")
    val wxPayReturn: WXPayReturn
)
