/*
 * Builds Gson request bodies for dig actions. A Build instance fixes contentId and mediaId once.
 * Each creat method then returns a DigRequestBean whose digType is one of the DigRequestBeanKt
 * codes and whose contentType is always "1".
 */
package com.yixia.know.library.bean.request

import com.google.gson.annotations.SerializedName

data class DigRequestBean(
    @SerializedName(value = "digType") val digType: String,
    @SerializedName(value = "contentType") val contentType: String,
    @SerializedName(value = "contentId") val contentId: String,
    @SerializedName(value = "op") val op: Int,
    @SerializedName(value = "toUserId") val toUserId: String,
    @SerializedName(value = "mediaId") val mediaId: String,
) {

    companion object

    /**
     * Keeps no state besides the two ids, so one instance can make like, endorse and oppose
     * requests for the same content in any order.
     */
    class Build(
        private val contentId: String, private val mediaId: String
    ) {


        /**
         * For example, creatLike(1, "u") gives digType "1004" and contentType "1", with op and
         * toUserId passed through unchanged.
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

        /**
         * Same as creatLike except that digType is DIG_ENDRSE, "1002".
         */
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

        /**
         * Same as creatLike except that digType is DIG_OPPOSE, "1003".
         */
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
