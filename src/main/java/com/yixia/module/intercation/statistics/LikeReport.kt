/*
 * Holds a report record that Gson serializes under the @SerializedName keys, so duration is
 * written as "videoDuration"; the secondary constructor fills ids, duration, source and channel
 * from the media bean and log data.
 */
package com.yixia.module.intercation.statistics

import com.yixia.module.common.bean.ContentMediaBean
import com.yixia.module.common.bean.LogData

import com.google.gson.annotations.SerializedName

data class LikeReport(
        @field:SerializedName("videoId")
        var videoId: String? = null,

        @field:SerializedName("source")
        var source: Int = 0,

        @field:SerializedName("channelId")
        var channelId: String? = null,// 频道Id

        @field:SerializedName("type")
        var mediaType: Int = 0,

        @field:SerializedName("mediaId")
        var mediaId: String? = null,

        @field:SerializedName("op")
        var op: Int = 0,

        @field:SerializedName("videoDuration")
        var duration: Long = 0L,

        @field:SerializedName("playDuration")
        // 进度时间
        var playDuration: Long = 0L
) {

    constructor(media: ContentMediaBean?, logData: LogData?, op: Int) : this() {
        media?.let {
            mediaId = it.id
            // videoId and mediaId both take the media id.
            videoId = it.id
            // With null media, duration stays 0; this constructor never sets playDuration, so it
            // also stays 0.
            duration = it.info.getDuration()
        }

        logData?.let {
            source = it.source
            channelId = it.keyword
        }

        mediaType = 0

        this.op = op
    }
}
