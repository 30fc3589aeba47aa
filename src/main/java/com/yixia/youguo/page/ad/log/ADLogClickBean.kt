package com.yixia.youguo.page.ad.log

import json.JsonKey

/**
 * Payload of event_ad_client_click; viewTime ties the click to its show event.
 */
data class ADLogClickBean(
    @JsonKey("adId")
    val adId: String,
    @JsonKey("viewTime")
    val viewTime: Long,
    @JsonKey("clickTime")
    val clickTime: Long,
    @JsonKey("clickInfo")
    val clickInfo:Int,//点击的内容，整数
    @JsonKey("adType")
    val adType: Int,
)
