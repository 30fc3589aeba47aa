/*
 * Carries four image URL strings parsed from JSON under keys matching their property names, and is
 * Parcelable via the Parcelize plugin.
 */
package com.yixia.know.library.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class ImageAdInfo(
    @SerializedName("imageUrlS")
    val imageUrlS: String,
    @SerializedName("imageUrlM")
    val imageUrlM: String,
    @SerializedName("imageUrlB")
    val imageUrlB: String,
    @SerializedName("imageUrlH")
    val imageUrlH: String
) : Parcelable
