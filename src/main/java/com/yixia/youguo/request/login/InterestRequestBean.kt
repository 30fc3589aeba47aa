package com.yixia.youguo.request.login

import json.JsonKey

data class InterestRequestBean(

        @JsonKey("gender")
        val gender: String
)
