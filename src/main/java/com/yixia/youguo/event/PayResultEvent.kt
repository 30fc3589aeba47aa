package com.yixia.youguo.event

/**
 * 支付结果回调
 */
data class PayResultEvent(
    var payCode: Int = 0,
    var payResult: Int = 0
)
