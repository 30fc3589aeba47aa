/*
 * Theme settings grouping head and bottom navigation configs, each an MPNavConfig that defaults to
 * null.
 */
package com.yixia.module.common.bean

import com.google.gson.annotations.SerializedName

data class MPThemeConfig(
    @SerializedName("headNavConfig")
    val headNavConfig: MPNavConfig? = null,

    @SerializedName("bottomNavConfig")
    val bottomNavConfig: MPNavConfig? = null,
)
