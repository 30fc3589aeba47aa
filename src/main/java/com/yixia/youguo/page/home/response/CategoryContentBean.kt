package com.yixia.youguo.page.home.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import json.JsonKey

/**
 * state comes from JSON key "mState", and CategoryBean.getTop overwrites it to 1.
 */
@Parcelize
data class CategoryContentBean(
    @JsonKey("id")
    val id: String = "",

    @JsonKey("name")
    val name: String = "",

    @JsonKey("mState")
    var state: Int = 0,

    @JsonKey("type")
    var type: Int = 0,
    @JsonKey("banners")
    var banners: ArrayList<BannerBean>? = null
) : Parcelable
