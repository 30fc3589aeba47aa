/*
 * Gson payload for ad click events, carrying the show time alongside the click time and click
 * code.
 */
package com.yixia.youguo.page.ad.log

import com.google.gson.annotations.SerializedName

data class ADLogClickBean(
    @SerializedName("adId")
    val adId: String,
    @SerializedName("viewTime")
    val viewTime: Long,
    @SerializedName("clickTime")
    val clickTime: Long,
    @SerializedName("clickInfo")
    val clickInfo:Int,//点击的内容，整数
    @SerializedName("adType")
    val adType: Int,
)
