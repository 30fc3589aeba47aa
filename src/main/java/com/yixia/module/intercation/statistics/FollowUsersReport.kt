/*
 * Holds a report record that Gson serializes under the @SerializedName keys; the secondary
 * constructor copies its arguments straight in and reduces LogData to its source number.
 */
package com.yixia.module.intercation.statistics

import com.yixia.module.common.bean.LogData

import com.google.gson.annotations.SerializedName

data class FollowUsersReport(
        @field:SerializedName("uid")
        var uid: String? = null,

        @field:SerializedName("userId")
        var userId: String? = null,

        @field:SerializedName("source")
        var source: Int = 0,

        @field:SerializedName("mediaType")
        var mediaType: Int = 0,

        @field:SerializedName("mediaId")
        var mediaId: String? = null,

        @field:SerializedName("channelId")
        var channelId: String? = null
) {

    /**
     * userId is not a parameter here, so it stays null unless set later.
     */
    constructor(
            uid: String?,
            mediaType: Int,
            mediaId: String?,
            channelId: String?,
            source: LogData?
    ) : this() {
        this.uid = uid
        this.mediaType = mediaType
        this.mediaId = mediaId
        this.channelId = channelId
        // A null LogData gives source 0.
        this.source = source?.source ?: 0
    }
}
