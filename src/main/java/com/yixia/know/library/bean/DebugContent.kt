/*
 * Maps three string fields from JSON, and all are mutable vars, so instances can be changed after
 * Gson builds them.
 */
package com.yixia.know.library.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class DebugContent(
    @SerializedName("recScore")
    var recScore: String,
    @SerializedName("recType")
    var recType: String,
    @SerializedName("answer_id")
    var answer_id: String,
) : Parcelable
