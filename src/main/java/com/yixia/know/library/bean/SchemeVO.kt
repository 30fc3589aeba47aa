package com.yixia.know.library.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import json.JsonKey

/**
 * Both strings are required; Parcelize writes master first, then slave.
 */
@Parcelize
data class SchemeVO(
    @JsonKey("master")
    val master: String,
    @JsonKey("slave")
    val slave: String
) : Parcelable
