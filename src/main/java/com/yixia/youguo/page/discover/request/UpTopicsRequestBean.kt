/*
 * Request body pairing an object ID with an Int status code, serialized by Gson.
 */
package com.yixia.youguo.page.discover.request

import com.google.gson.annotations.SerializedName

data class UpTopicsRequestBean(
    @SerializedName("objectId")
    var objectId: String,
    @SerializedName("status")
    var status: Int
) {
    /**
     * Named codes for status; the field is a plain Int, so nothing limits it to these.
     */
    companion object {
        const val UP_STATUS_Up = 1
        const val UP_STATUS_NOT_UP = 2
    }
}
