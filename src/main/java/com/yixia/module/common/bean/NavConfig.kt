/*
 * Gson-mapped navigation style with a color string and a background image string, both defaulting
 * to empty.
 */
package com.yixia.module.common.bean

import com.google.gson.annotations.SerializedName

data class NavConfig(
    @SerializedName("color")
    val color: String = "",
    @SerializedName("bgImg")
    val bgImg: String = ""
)
