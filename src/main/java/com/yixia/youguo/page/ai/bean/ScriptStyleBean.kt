/*
 * Parcelable, Gson-mapped script style option holding a config id, title and content, with a
 * mutable selection flag that starts false.
 */
package com.yixia.youguo.page.ai.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class ScriptStyleBean(
    @SerializedName("configID") val configID: Int,
    @SerializedName("title") val title: String,
    @SerializedName("content") val content: String,
    @SerializedName("isSelected") var isSelected: Boolean = false,
) : Parcelable
