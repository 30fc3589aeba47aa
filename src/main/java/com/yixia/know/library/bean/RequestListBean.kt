package com.yixia.know.library.bean

import json.JsonKey

/**
 * Open for subclassing; defaults are page 1, limit 20, cursor 0, isYoung 0.
 */
open class RequestListBean {

    @JsonKey("cursor")
    var cursor: Long = 0

    @JsonKey("page")
    var page: Int = 1

    @JsonKey("limit")
    var limit: Int = 20

    @JsonKey("isYoung")
    var isYoung: Int = 0

}
