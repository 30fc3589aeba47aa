/*
 * Gson-parsed banner entry that can be passed between Android components as a Parcelable.
 */
package com.yixia.youguo.page.home.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Property id is filled from the JSON key name, not id.
 */
@Parcelize
data class BannerBean(
    @SerializedName("name")
    val id: String? = null,
    @SerializedName("image")
    val image: String = "",
    @SerializedName("scheme")
    val action: String? = null
) : Parcelable
