package com.yixia.youguo.page.follow.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import json.JsonKey

/**
 * Absent JSON keys leave the strings empty rather than null; type stays null when absent.
 */
@Parcelize
data class PassportChildBean(
    @JsonKey("openId")
    val openId: String = "",
    @JsonKey("nickName")
    val nickName: String = "",
    @JsonKey("accessToken")
    val accessToken :String ="",
    @JsonKey("type")
    val type: Int? = null
) : Parcelable
