/*
 * Parcelable data class for one account entry (openId, nickname, access token, optional type);
 * Gson maps the same JSON keys, and missing strings default to empty.
 */
package com.yixia.youguo.page.follow.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class PassportChildBean(
    @SerializedName("openId")
    val openId: String = "",
    @SerializedName("nickName")
    val nickName: String = "",
    @SerializedName("accessToken")
    val accessToken :String ="",
    @SerializedName("type")
    val type: Int? = null
) : Parcelable
