/*
 * Gson-mapped navigation setting: an integer type plus an optional NavConfig, both defaulted.
 */
package com.yixia.module.common.bean

import com.google.gson.annotations.SerializedName

data class MPNavConfig(
    @SerializedName("type")
    val type: Int = 0,

    @SerializedName("config")
    val config: NavConfig? = null,
)
