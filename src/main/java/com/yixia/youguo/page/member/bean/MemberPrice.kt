/*
 * Carries one membership price option that Gson parses from JSON and that @Parcelize lets pass
 * between Android components as a Parcelable.
 */
package com.yixia.youguo.page.member.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so any JSON key may be absent. Only oriPrice is a var and can be
 * changed after construction; all other fields are read-only.
 */
@Parcelize
data class MemberPrice(
    @SerializedName("oriPrice")
    var oriPrice: Int = 0,
    @SerializedName("cancelButton")
    val cancelButton: String = "",
    @SerializedName("price")
    val price: Int = 0,
    @SerializedName("cancelTip")
    val cancelTip: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("discount")
    val discount: Int = 0,
    @SerializedName("time")
    val time: Long = 0,
    @SerializedName("type")
    val type: Int = 0,
    @SerializedName("continueButton")
    val continueButton: String = "",
    @SerializedName("desc")
    val desc: String = "",
    @SerializedName("pid")
    val pid: String = "",
    @SerializedName("tips")
    val tips: String = ""
) : Parcelable
