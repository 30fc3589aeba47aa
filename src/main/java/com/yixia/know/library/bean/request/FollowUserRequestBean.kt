package com.yixia.know.library.bean.request

import json.JsonKey

/**
 * Both fields are var, so a request can be changed after it is built.
 */
data class FollowUserRequestBean(
    @JsonKey("userId") var userId: String,
    @JsonKey("type") var type: String
)
