package com.yixia.know.library.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import json.JsonKey

/**
 * answers is mutable; Parcelize writes its DebugContent items in list order.
 */
@Parcelize
data class DebugInfo(
    @JsonKey("questionid")
    var questionid: String,
    @JsonKey("answers")
    var answers: MutableList<DebugContent>,
) : Parcelable
