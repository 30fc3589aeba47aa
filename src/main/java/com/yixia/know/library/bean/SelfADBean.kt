/*
 * Holds one self-served ad entry that Gson fills from JSON, with each property mapped to its key
 * by SerializedName, including "nickname" to nickName and "imageAdInfo" to imageADInfo.
 */
package com.yixia.know.library.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Parcelize generates the Parcelable code from the constructor properties, so adding a property
 * here also extends what is written to a Parcel.
 */
@Parcelize
data class SelfADBean(
    @SerializedName(value = "adId")
    val adId: String,
    @SerializedName(value = "posId")
    val posId: String,
    @SerializedName(value = "type")
    val type: Int,
    @SerializedName(value = "adTime")
    val adTime: Long,
    @SerializedName(value = "title")
    val title: String,
    @SerializedName(value = "nickname")
    val nickName: String,
    @SerializedName(value = "avatar")
    val avatar: String,
    @SerializedName(value = "schemeVo")
    val schemeVo: SchemeVO,
    @SerializedName(value = "imageAdInfo")
    val imageADInfo: ImageAdInfo
) : Parcelable
