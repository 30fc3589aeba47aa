package com.yixia.youguo.page.member.bean

import vd.JsonKey

/**
 * businessId is Int here but Long in OrderResult; equality also compares the nested payParam.
 */
data class ParamResult(
    @JsonKey("orderId") val orderId: String,
    @JsonKey("appId") val appId: Int,
    @JsonKey("businessId") val businessId: Int,
    @JsonKey("amount") val amount: Int,
    @JsonKey("status") val status: Int,
    @JsonKey("platform") val platform: Int,
    @JsonKey("callBackUrl") val callBackUrl: String,
    @JsonKey("createTime") val createTime: Long,
    @JsonKey("updateTime") val updateTime: Long,
    @JsonKey("payParam") val payParam: PayParam
)
