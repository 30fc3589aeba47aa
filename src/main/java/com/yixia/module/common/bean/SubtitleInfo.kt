/*
 * Holds one subtitle language, read by Gson from the JSON language field.
 */
package com.yixia.module.common.bean

import com.google.gson.annotations.SerializedName

data class SubtitleInfo @JvmOverloads constructor(
        @field:SerializedName("language")
        val language: String = ""
)
