/*
 * Carries a member's user, token and account status data, which Gson reads from JSON and which
 * @Parcelize makes passable between Android components.
 */
package com.yixia.module.common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Parcelize
data class MemberBean(
    @Expose
    @SerializedName("user")
    var user: UserBean? = null,
    @Expose
    @SerializedName("passport")
    var token: MemberTokenBean? = null,
    @Expose
    @SerializedName("register")
    var newUser: Int = 0,
    @Expose
    @SerializedName("updateTime")
    var updateTime: Long=0L,
    @Expose
    @SerializedName("phone")
    var mobile: String? = null,
    @Expose
    @SerializedName("authStatus")
    var authStatus: Int = 0,
    @Expose
    @SerializedName("domainStatus")
    var domainStatus: Int = 0,
    @SerializedName("domain")
    var domain:String?=null
) : Parcelable
