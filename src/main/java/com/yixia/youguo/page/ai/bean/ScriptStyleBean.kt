package com.yixia.youguo.page.ai.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import json.JsonKey

/**
 * Parcelize writes all four fields, so the isSelected state travels with the object.
 */
@Parcelize
data class ScriptStyleBean(
    @JsonKey("configID") val configID: Int,
    @JsonKey("title") val title: String,
    @JsonKey("content") val content: String,
    @JsonKey("isSelected") var isSelected: Boolean = false,
) : Parcelable
