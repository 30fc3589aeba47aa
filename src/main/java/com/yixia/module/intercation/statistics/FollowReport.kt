package com.yixia.module.intercation.statistics

import com.yixia.module.common.bean.LogData

import account.UserManager
import json.JsonKey

data class FollowReport(
        @field:JsonKey("uid")
        var uid: String? = null,

        @field:JsonKey("userId")
        var userId: String? = null,

        @field:JsonKey("videoId")
        var videoId: String? = null,

        @field:JsonKey("source")
        var source: Int = 0
) {

    /**
     * userId is never taken from the arguments. It is always the signed-in user's id.
     */
    constructor(uid: String?, videoId: String?, source: LogData?) : this(uid, null, null, 0) {
        // the id of the currently signed-in user
        this.userId = UserManager.getInstance().getUser().id
        this.videoId = videoId
        // Null log data reports source 0.
        this.source = source?.source ?: 0
    }
}
