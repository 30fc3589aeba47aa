package com.yixia.youguo.page.follow.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import json.JsonKey

/**
 * 主页用户信息Bean
 */
@Parcelize
data class MainPageUserBean(
    @JsonKey("user")
    val user: MainUserContentBean,
    @JsonKey("passportMap")
    val passport: PassportBean,
    @JsonKey("domain")
    val domain:String,
    @JsonKey("domainStatus")
    val domainStatus: Int,
    @JsonKey("authStatus")
        val  authStatus : Int
) :
    Parcelable
