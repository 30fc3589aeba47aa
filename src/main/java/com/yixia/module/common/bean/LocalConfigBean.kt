/*
 * Holds local configuration read through Gson: a log server scheme, address and port, an auto-play
 * level, a BigDateConfig and a map of named integer switches.
 */
package com.yixia.module.common.bean

import config.BigDateConfig
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists and keys missing from JSON
 * keep these values, e.g. autoPlayLevel stays 2.
 */
data class LocalConfigBean(
    @Expose
    @SerializedName("scheme")
    var scheme: String? = null,
    @Expose
    @SerializedName("address")
    var logAddress: String? = null,
    @Expose
    @SerializedName("port")
    var logPort: Int = 0,
    @Expose
    @SerializedName("autoPlayLevel")
    var autoPlayLevel: Int = 2,
    @Expose
    @SerializedName("bigDate")
    var bigDate: BigDateConfig? = BigDateConfig(),
    @Expose
    @SerializedName("switch")
    var switch: MutableMap<String, Int>? = null
)
