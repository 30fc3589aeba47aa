/*
 * Carries version data that Gson parses from the JSON keys named in each SerializedName; Parcelize
 * makes it Parcelable so it can go into a Bundle or Intent.
 */
package com.yixia.youguo.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Only confirmButton, downloadUrl and localFile are var, so just these can be changed after
 * parsing.
 */
@Parcelize
data class VersionBean(
    @SerializedName("version") val version: String? = null,
    @SerializedName("mode") val mode: Int = 0,
    @SerializedName("confirm_button") var confirmButton: String? = null,
    @SerializedName("updateMode") val updateMode: Int = 0,
    @SerializedName("suggest") val suggest: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("download_url") var downloadUrl: String? = null,
    @SerializedName("create_time") val createTime: String? = null,
    @SerializedName("md5_sum") val md5: String? = null,
    @SerializedName("local_file") var localFile: String? = null
) : Parcelable
