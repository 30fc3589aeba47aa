/*
 * Holds mutable paging parameters with Gson key names, defaulting to cursor 0, page 1, limit 20
 * and isYoung 0.
 */
package com.yixia.know.library.bean

import com.google.gson.annotations.SerializedName

/**
 * Open, so subclasses inherit these four fields and their defaults.
 */
open class RequestListBean {

    @SerializedName("cursor")
    var cursor: Long = 0

    @SerializedName("page")
    var page: Int = 1

    @SerializedName("limit")
    var limit: Int = 20

    @SerializedName("isYoung")
    var isYoung: Int = 0

}
