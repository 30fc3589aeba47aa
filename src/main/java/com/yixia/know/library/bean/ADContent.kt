package com.yixia.know.library.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import json.JsonKey

/**
 * Wraps a single ADBean under the adContent key, parcelled via Parcelize.
 */
@Parcelize
data class ADContent(
    @JsonKey("adContent")
    val adContent: ADBean
) : Parcelable
