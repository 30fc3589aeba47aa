package com.yixia.know.library.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import json.JsonKey

/**
 * Parcelize writes all three constructor properties, so SelfADBean must be Parcelable.
 */
@Parcelize
data class ADBean(
    @JsonKey("openAd")
    val openAd: Int,
    @JsonKey("ad")
    val ad: SelfADBean,
    @JsonKey("sourceType")
    val sourceType: Int
) : Parcelable
