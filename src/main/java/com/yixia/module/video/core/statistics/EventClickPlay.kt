package com.yixia.module.video.core.statistics

import vd.JsonKey

/**
 * All fields default to null; the "watchtype" key is lowercase, unlike the property name.
 */
data class EventClickPlay(
    @field:JsonKey("source")
    var source: Int? = null,
    @field:JsonKey("watchtype")
    var watchType: Int? = null,
    @field:JsonKey("videoId")
    var videoId: String? = null,
    @field:JsonKey("uId")
    var uId: String? = null,
    @field:JsonKey("themeId")
    var themeId: String? = null,
    @field:JsonKey("channelId")
    var channelId: String? = null
)
