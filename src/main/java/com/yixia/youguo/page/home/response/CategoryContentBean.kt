/*
 * One category entry parsed by Gson, with optional banners.
 */
package com.yixia.youguo.page.home.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * The state field maps to JSON key mState and defaults to 0; CategoryBean.getTop sets it to 1.
 */
@Parcelize
data class CategoryContentBean(
    @SerializedName("id")
    val id: String = "",

    @SerializedName("name")
    val name: String = "",

    @SerializedName("mState")
    var state: Int = 0,

    @SerializedName("type")
    var type: Int = 0,
    @SerializedName("banners")
    var banners: ArrayList<BannerBean>? = null
) : Parcelable
