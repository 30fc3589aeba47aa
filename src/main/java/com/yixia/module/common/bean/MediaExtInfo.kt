package com.yixia.module.common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import json.JsonKey

/**
 * Parcelize generates the parcel code from these constructor properties. series is read from the
 * JSON key collectionConfig and is the only nullable field.
 */
@Parcelize
data class MediaExtInfo(
    @JsonKey(value = "vid")
    var vid: String,
    @JsonKey(value = "userId")
    var userId: String,
    @JsonKey(value = "payType")
    var payType: Int,
    @JsonKey("expireTime")
    var expireTime: Long,
    @JsonKey(value = "status")
    var status: Int,
    @JsonKey(value = "trialDuration")
    var trialDuration: Long,
    @JsonKey(value = "buyConfig")
    var buyConfig: BuyConfig,
    @JsonKey(value = "collectionConfig")
    var series: SeriesBean?,
    @JsonKey(value = "duration")
    val duration: Long,
    @JsonKey(value = "fisheyeAngle")
    val fisheyeAngle: Int,
    @JsonKey(value = "isDefault")
    val isDefault: Int,
    @JsonKey(value = "hasBuy")
    val hasBuy: Boolean
) : Parcelable
