package com.yixia.youguo.request.login

import json.JsonKey

/**
 * ids is one string, not a list, so callers must join multiple ids themselves.
 */
data class InterestSetupRequestBean(

        @JsonKey("gender")
        val gender: String,

        @JsonKey("ids")
        val ids: String
)
