/*
 * Holds the details of a play-click statistics event, and its Gson annotations give each nullable
 * property its JSON key, so watchType is written as "watchtype".
 */
package com.yixia.module.video.core.statistics

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, and Gson by default leaves null fields out of its output, so
 * unset values are omitted from the JSON.
 */
data class EventClickPlay(
    @field:SerializedName("source")
    var source: Int? = null,
    @field:SerializedName("watchtype")
    var watchType: Int? = null,
    @field:SerializedName("videoId")
    var videoId: String? = null,
    @field:SerializedName("uId")
    var uId: String? = null,
    @field:SerializedName("themeId")
    var themeId: String? = null,
    @field:SerializedName("channelId")
    var channelId: String? = null
)
