package com.yixia.youguo.page.follow.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import json.JsonKey

/**
 * phone and weibo both default to null, so either one, both or neither may be set.
 */
@Parcelize
data class PassportBean(
        @JsonKey("phone")
        val phone: PassportChildBean? = null,
        @JsonKey("weibo")
        val weibo: PassportChildBean? = null
)
    : Parcelable
