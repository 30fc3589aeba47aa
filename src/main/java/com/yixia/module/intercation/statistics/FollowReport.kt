/*
 * Holds a report record that Gson serializes under the @SerializedName keys; the secondary
 * constructor passes uid through and fills the rest from the user manager and LogData.
 */
package com.yixia.module.intercation.statistics

import com.yixia.module.common.bean.LogData

import account.UserManager
import com.google.gson.annotations.SerializedName

data class FollowReport(
        @field:SerializedName("uid")
        var uid: String? = null,

        @field:SerializedName("userId")
        var userId: String? = null,

        @field:SerializedName("videoId")
        var videoId: String? = null,

        @field:SerializedName("source")
        var source: Int = 0
) {

    /**
     * Delegates to the primary constructor first, then overwrites userId, videoId and source.
     */
    constructor(uid: String?, videoId: String?, source: LogData?) : this(uid, null, null, 0) {
        // the id of the currently signed-in user
        this.userId = UserManager.getInstance().getUser().id
        this.videoId = videoId
        // A null LogData leaves source at 0.
        this.source = source?.source ?: 0
    }
}
