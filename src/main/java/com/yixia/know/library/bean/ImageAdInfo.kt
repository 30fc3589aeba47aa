package com.yixia.know.library.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import json.JsonKey

/**
 * Four required image URL strings, each bound to its matching key.
 */
@Parcelize
data class ImageAdInfo(
    @JsonKey("imageUrlS")
    val imageUrlS: String,
    @JsonKey("imageUrlM")
    val imageUrlM: String,
    @JsonKey("imageUrlB")
    val imageUrlB: String,
    @JsonKey("imageUrlH")
    val imageUrlH: String
) : Parcelable
