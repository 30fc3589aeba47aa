package com.yixia.know.library.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import json.JsonKey

/**
 * Fields are var and may change after construction; all three are non-null.
 */
@Parcelize
data class DebugContent(
    @JsonKey("recScore")
    var recScore: String,
    @JsonKey("recType")
    var recType: String,
    @JsonKey("answer_id")
    var answer_id: String,
) : Parcelable
