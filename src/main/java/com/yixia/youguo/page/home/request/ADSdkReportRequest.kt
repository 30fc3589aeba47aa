package com.yixia.youguo.page.home.request

import com.google.gson.annotations.SerializedName

/**
 * @ProjectName:  youguo
 * @Description:  广告上报请求
 */
data class ADSdkReportRequest(
    @SerializedName("adIds")
    val adIds: String,
    @SerializedName("posId")
    val posId: String,
    @SerializedName("businessType")
    val businessType: String
)
