/*
 * Gson-mapped integer switches for closing the feed banner ad, the front, center and after paster
 * ads, and the startup ad; all default to 0, which Gson keeps for keys missing from the JSON.
 */
package com.yixia.module.common.bean

import com.google.gson.annotations.SerializedName

data class LorsaNixShenHe(
    @SerializedName("feed_banner_close")//视频流中banner广告关闭配置
    val feed_banner_close: Int = 0,
    @SerializedName("play_paster_ad_after_close")//贴片广告播放完成后关闭配置
    val play_paster_ad_after_close: Int = 0,
    @SerializedName("play_paster_ad_center_close")//贴片广告居中关闭配置
    val play_paster_ad_center_close: Int = 0,
    @SerializedName("play_paster_ad_front_close")//贴片广告前关闭开关
    val play_paster_ad_front_close: Int = 0,
    @SerializedName("startup_ad_close")//启动页广告关闭配置
    val startup_ad_close: Int = 0
)
