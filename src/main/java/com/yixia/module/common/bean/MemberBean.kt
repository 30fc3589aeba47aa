package com.yixia.module.common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import json.JsonField
import json.JsonKey

/**
 * Kotlin names differ from the JSON keys: token reads "passport", newUser "register", mobile
 * "phone". Every parameter has a default.
 */
@Parcelize
data class MemberBean(
    @JsonField
    @JsonKey("user")
    var user: UserBean? = null,
    @JsonField
    @JsonKey("passport")
    var token: MemberTokenBean? = null,
    @JsonField
    @JsonKey("register")
    var newUser: Int = 0,
    @JsonField
    @JsonKey("updateTime")
    var updateTime: Long=0L,
    @JsonField
    @JsonKey("phone")
    var mobile: String? = null,
    @JsonField
    @JsonKey("authStatus")
    var authStatus: Int = 0,
    @JsonField
    @JsonKey("domainStatus")
    var domainStatus: Int = 0,
    @JsonKey("domain")
    var domain:String?=null
) : Parcelable
