/*
 * Gson payload for ad show events, plus constants for the ad type codes.
 */
package com.yixia.youguo.page.ad.log

import com.google.gson.annotations.SerializedName

data class ADLogBean(
    @SerializedName("adId")
    val adId: String,
    @SerializedName("viewTime")
    val viewTime: Long,
    @SerializedName("adType")
    val adType: Int,
)

const val AD_TYPE_SPLASH=1//开屏广告
const val AD_TYPE_FEED=2//信息流广告
