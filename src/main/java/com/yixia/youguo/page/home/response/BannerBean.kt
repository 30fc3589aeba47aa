package com.yixia.youguo.page.home.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import json.JsonKey

/**
 * id is read from JSON key "name", and action from "scheme".
 */
@Parcelize
data class BannerBean(
    @JsonKey("name")
    val id: String? = null,
    @JsonKey("image")
    val image: String = "",
    @JsonKey("scheme")
    val action: String? = null
) : Parcelable
