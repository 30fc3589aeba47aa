package com.yixia.know.library.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import json.JsonKey

@Parcelize
data class SelfADBean(
    @JsonKey(value = "adId")
    val adId: String,
    @JsonKey(value = "posId")
    val posId: String,
    @JsonKey(value = "type")
    val type: Int,
    @JsonKey(value = "adTime")
    val adTime: Long,
    @JsonKey(value = "title")
    val title: String,
    @JsonKey(value = "nickname")
    val nickName: String,
    @JsonKey(value = "avatar")
    val avatar: String,
    @JsonKey(value = "schemeVo")
    val schemeVo: SchemeVO,
    @JsonKey(value = "imageAdInfo")
    val imageADInfo: ImageAdInfo
) : Parcelable
