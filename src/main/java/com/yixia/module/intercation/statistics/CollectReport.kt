/*
 * Holds a report record that Gson serializes under each @SerializedName key, so mediaType is
 * written as "type"; the secondary constructor fills it from a media bean and log data, keeping
 * the defaults when either input is null.
 */
package com.yixia.module.intercation.statistics

import com.yixia.module.common.bean.ContentMediaBean
import com.yixia.module.common.bean.LogData

import com.google.gson.annotations.SerializedName

data class CollectReport(
        @field:SerializedName("type")
        var mediaType: Int = 0,

        @field:SerializedName("content")
        var content: String? = null,

        @field:SerializedName("mediaId")
        var mediaId: String? = null,

        @field:SerializedName("source")
        var source: Int = 0,

        @field:SerializedName("channelId")
        var channelId: String? = null,// 频道Id

        @field:SerializedName("op")
        var op: Int = 0
) {

    constructor(media: ContentMediaBean?, logData: LogData?, op: Int) : this() {
        media?.let {
            mediaId = it.id
            // content carries the same media id as mediaId.
            content = it.id
        }

        logData?.let {
            source = it.source
            channelId = it.keyword
        }

        // Set to 0 whatever the media is.
        mediaType = 0

        this.op = op
    }
}
