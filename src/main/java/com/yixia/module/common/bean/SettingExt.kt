/*
 * Gson-mapped settings entry holding a title, an icon, a jump URL and a flag marking that URL as
 * an outside link.
 */
package com.yixia.module.common.bean

import com.google.gson.annotations.SerializedName

data class SettingExt(
        @SerializedName("title") val title: String = "",
        @SerializedName("icon") val icon: String = "",
        @SerializedName("jumpUrl") val jumpUrl: String = "",
        @SerializedName("isOutLink") val isOutLink: Boolean = false
)
