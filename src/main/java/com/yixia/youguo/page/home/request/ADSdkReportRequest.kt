package com.yixia.youguo.page.home.request

import json.JsonKey

/**
 * @ProjectName:  youguo
 * @Description:  广告上报请求
 */
data class ADSdkReportRequest(
    @JsonKey("adIds")
    val adIds: String,
    @JsonKey("posId")
    val posId: String,
    @JsonKey("businessType")
    val businessType: String
)
