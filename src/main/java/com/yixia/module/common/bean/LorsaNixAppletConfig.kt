/*
 * Gson-mapped applet settings: an on/off flag that defaults to false, an originalId string and a
 * nullable path.
 */
package com.yixia.module.common.bean

import com.google.gson.annotations.SerializedName

data class LorsaNixAppletConfig(
    @SerializedName("open")
    val open: Boolean = false,
    @SerializedName("originalId")
    val originalId: String = "",
    @SerializedName("path")
    val path: String? = null
)
