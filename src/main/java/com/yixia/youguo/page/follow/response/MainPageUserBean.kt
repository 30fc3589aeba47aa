package com.yixia.youguo.page.follow.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * 主页用户信息Bean
 */
@Parcelize
data class MainPageUserBean(
    @SerializedName("user")
    val user: MainUserContentBean,
    @SerializedName("passportMap")
    val passport: PassportBean,
    @SerializedName("domain")
    val domain:String,
    @SerializedName("domainStatus")
    val domainStatus: Int,
    @SerializedName("authStatus")
        val  authStatus : Int
) :
    Parcelable
