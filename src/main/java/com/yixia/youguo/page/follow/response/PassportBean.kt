/*
 * Parcelable holder for optional phone and weibo passport entries; either may be null when absent.
 */
package com.yixia.youguo.page.follow.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class PassportBean(
        @SerializedName("phone")
        val phone: PassportChildBean? = null,
        @SerializedName("weibo")
        val weibo: PassportChildBean? = null
)
    : Parcelable
