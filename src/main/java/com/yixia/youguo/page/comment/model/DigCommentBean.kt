/*
 * Holds one dig action's fields as a Gson-mapped data class, each property serialized under its
 * own name; the companion keeps string codes for dig type, content type and action.
 */
package com.yixia.youguo.page.comment.model

import com.google.gson.annotations.SerializedName

/**
 * The two ids and toUserId are nullable but default to empty strings, and position defaults to -1
 * when no index is given.
 */
data class DigCommentBean(
        @SerializedName("mediaId")
        var mediaId: String? = "",
        @SerializedName("contentId")
        var contentId: String? = "",
        @SerializedName("digType")
        var digType: String = "",
        @SerializedName("contentType")
        var contentType: String = "",
        @SerializedName("op")
        var op: String = "",
        @SerializedName("toUserId")
        var toUserId: String? = "",
        @SerializedName("position")
        var position: Int = -1
) {
    companion object {
        var DIG_TYPE_DIG = "1002"
        var DIG_TYPE_STEP = "1003"
        var DIG_TYPE_PRAISE = "1004"
        var DIG_TYPE_COLLECT = "1005"
        var DIG_TYPE_UNINTERESTED = "1006"

        var DIG_CONTENT_MEDIA = "1"
        var DIG_CONTENT_COMMENT = "2"

        var DIG_ACTION_ADD = "1"
        var DIG_ACTION_CANCEL = "2"
    }
}
