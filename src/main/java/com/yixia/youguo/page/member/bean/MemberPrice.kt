package com.yixia.youguo.page.member.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import json.JsonKey

@Parcelize
data class MemberPrice(
    @JsonKey("oriPrice")
    var oriPrice: Int = 0,
    @JsonKey("cancelButton")
    val cancelButton: String = "",
    @JsonKey("price")
    val price: Int = 0,
    @JsonKey("cancelTip")
    val cancelTip: String = "",
    @JsonKey("name")
    val name: String = "",
    @JsonKey("discount")
    val discount: Int = 0,
    @JsonKey("time")
    val time: Long = 0,
    @JsonKey("type")
    val type: Int = 0,
    @JsonKey("continueButton")
    val continueButton: String = "",
    @JsonKey("desc")
    val desc: String = "",
    @JsonKey("pid")
    val pid: String = "",
    @JsonKey("tips")
    val tips: String = ""
) : Parcelable
