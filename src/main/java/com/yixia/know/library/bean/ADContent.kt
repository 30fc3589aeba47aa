/*
 * Wraps one ADBean under the JSON key adContent, and is parcelable through the Parcelize plugin.
 */
package com.yixia.know.library.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class ADContent(
    @SerializedName("adContent")
    val adContent: ADBean
) : Parcelable
