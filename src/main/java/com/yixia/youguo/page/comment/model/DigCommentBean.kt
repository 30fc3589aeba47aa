package com.yixia.youguo.page.comment.model

import json.JsonKey

data class DigCommentBean(
        @JsonKey("mediaId")
        var mediaId: String? = "",
        @JsonKey("contentId")
        var contentId: String? = "",
        @JsonKey("digType")
        var digType: String = "",
        @JsonKey("contentType")
        var contentType: String = "",
        @JsonKey("op")
        var op: String = "",
        @JsonKey("toUserId")
        var toUserId: String? = "",
        @JsonKey("position")
        var position: Int = -1
) {
    companion object {
        var DIG_TYPE_DIG = "1002"
        var DIG_TYPE_STEP = "1003"
        var DIG_TYPE_PRAISE = "1004"
        var DIG_TYPE_COLLECT = "1005"
        var DIG_TYPE_UNINTERESTED = "1006"

        /**
         * Content and action codes both use "1" and "2"; only the field holding them tells them
         * apart.
         */
        var DIG_CONTENT_MEDIA = "1"
        var DIG_CONTENT_COMMENT = "2"

        var DIG_ACTION_ADD = "1"
        var DIG_ACTION_CANCEL = "2"
    }
}
