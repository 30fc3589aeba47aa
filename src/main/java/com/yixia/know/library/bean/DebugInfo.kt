/*
 * Groups a mutable list of DebugContent entries under a questionid, and both properties are
 * reassignable.
 */
package com.yixia.know.library.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class DebugInfo(
    @SerializedName("questionid")
    var questionid: String,
    @SerializedName("answers")
    var answers: MutableList<DebugContent>,
) : Parcelable
