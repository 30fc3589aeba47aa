package com.yixia.know.library.bean.request

import json.JsonKey

data class DigRequestBean(
    @JsonKey(value = "digType") val digType: String,
    @JsonKey(value = "contentType") val contentType: String,
    @JsonKey(value = "contentId") val contentId: String,
    @JsonKey(value = "op") val op: Int,
    @JsonKey(value = "toUserId") val toUserId: String,
    @JsonKey(value = "mediaId") val mediaId: String,
) {

    companion object

    /**
     * Fixes contentId and mediaId once, so several dig requests for the same content share them.
     * Every request built here has contentType "1".
     */
    class Build(
        private val contentId: String, private val mediaId: String
    ) {


        /**
         * The three builders differ only in digType. op and toUserId are passed through unchanged.
         */
        fun creatLike(op: Int, toUserId: String): DigRequestBean {
            return DigRequestBean(
                digType = DIG_LIKE,
                contentType = "1",
                contentId = contentId,
                op = op,
                toUserId = toUserId,
                mediaId = mediaId
            )
        }

        fun creatEndrese(op: Int, toUserId: String): DigRequestBean {
            return DigRequestBean(
                digType = DIG_ENDRSE,
                contentType = "1",
                contentId = contentId,
                op = op,
                toUserId = toUserId,
                mediaId = mediaId
            )
        }

        fun creatOppose(op: Int, toUserId: String): DigRequestBean {
            return DigRequestBean(
                digType = DIG_OPPOSE,
                contentType = "1",
                contentId = contentId,
                op = op,
                toUserId = toUserId,
                mediaId = mediaId
            )
        }
    }
}
