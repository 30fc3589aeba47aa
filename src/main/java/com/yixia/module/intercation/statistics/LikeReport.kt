package com.yixia.module.intercation.statistics

import com.yixia.module.common.bean.ContentMediaBean
import com.yixia.module.common.bean.LogData

import json.JsonKey

data class LikeReport(
        @field:JsonKey("videoId")
        var videoId: String? = null,

        @field:JsonKey("source")
        var source: Int = 0,

        @field:JsonKey("channelId")
        var channelId: String? = null,// 频道Id

        @field:JsonKey("type")
        var mediaType: Int = 0,

        @field:JsonKey("mediaId")
        var mediaId: String? = null,

        @field:JsonKey("op")
        var op: Int = 0,

        @field:JsonKey("videoDuration")
        var duration: Long = 0L,

        @field:JsonKey("playDuration")
        // 进度时间
        var playDuration: Long = 0L
) {

    /**
     * A null media leaves both ids null and duration at 0. playDuration is never set here, so it
     * stays 0.
     */
    constructor(media: ContentMediaBean?, logData: LogData?, op: Int) : this() {
        media?.let {
            mediaId = it.id
            // videoId and mediaId both carry the media id.
            videoId = it.id
            duration = it.info.getDuration()
        }

        logData?.let {
            source = it.source
            // The channel id is read from the log data's keyword.
            channelId = it.keyword
        }

        // This constructor always reports type 0.
        mediaType = 0

        this.op = op
    }
}
