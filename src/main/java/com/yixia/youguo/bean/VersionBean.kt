package com.yixia.youguo.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import json.JsonKey

/**
 * Parcelize generates the Parcelable code from these constructor properties; only confirmButton,
 * downloadUrl and localFile can be reassigned after construction.
 */
@Parcelize
data class VersionBean(
    @JsonKey("version") val version: String? = null,
    @JsonKey("mode") val mode: Int = 0,
    @JsonKey("confirm_button") var confirmButton: String? = null,
    @JsonKey("updateMode") val updateMode: Int = 0,
    @JsonKey("suggest") val suggest: String? = null,
    @JsonKey("description") val description: String? = null,
    @JsonKey("download_url") var downloadUrl: String? = null,
    @JsonKey("create_time") val createTime: String? = null,
    @JsonKey("md5_sum") val md5: String? = null,
    @JsonKey("local_file") var localFile: String? = null
) : Parcelable
