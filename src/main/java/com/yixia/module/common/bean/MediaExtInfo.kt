/*
 * Holds a media item's pay, trial, expiry, series and playback extras as Gson reads them from
 * JSON, and passes them between Android components as a Parcelable whose write and read code
 * @Parcelize generates from the constructor properties.
 */
package com.yixia.module.common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * The series property is read from the JSON key collectionConfig, and it is the only nullable
 * property.
 */
@Parcelize
data class MediaExtInfo(
    @SerializedName(value = "vid")
    var vid: String,
    @SerializedName(value = "userId")
    var userId: String,
    @SerializedName(value = "payType")
    var payType: Int,
    @SerializedName("expireTime")
    var expireTime: Long,
    @SerializedName(value = "status")
    var status: Int,
    @SerializedName(value = "trialDuration")
    var trialDuration: Long,
    @SerializedName(value = "buyConfig")
    var buyConfig: BuyConfig,
    @SerializedName(value = "collectionConfig")
    var series: SeriesBean?,
    @SerializedName(value = "duration")
    val duration: Long,
    @SerializedName(value = "fisheyeAngle")
    val fisheyeAngle: Int,
    @SerializedName(value = "isDefault")
    val isDefault: Int,
    @SerializedName(value = "hasBuy")
    val hasBuy: Boolean
) : Parcelable
