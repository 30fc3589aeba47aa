/*
 * Holds ad-paster settings that Gson maps from JSON keys of the same names: four integer limits
 * and times that default to zero, plus three nested configs for the after, center and font parts.
 */
package com.yixia.module.common.bean

import com.google.gson.annotations.SerializedName

data class LorsaNixAdPaster (
    @SerializedName("showIntervalTime")
    val showIntervalTime: Int = 0,
    @SerializedName("watchCountLimit")
    val watchCountLimit: Int = 0,
    @SerializedName("closeNewUserAdTime")
    val closeNewUserAdTime: Int = 0,
    @SerializedName("durationLimit")
    val durationLimit: Int = 0,
    @SerializedName("afterConfig")
    val afterConfig: PasterAfterConfig,
    @SerializedName("centerConfig")
    val centerConfig: PasterCenterConfig,
    @SerializedName("fontConfig")
    val fontConfig: PasterFontConfig
)
