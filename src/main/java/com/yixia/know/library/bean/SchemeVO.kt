/*
 * Pairs two string values read from the JSON keys master and slave, and is Parcelable.
 */
package com.yixia.know.library.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class SchemeVO(
    @SerializedName("master")
    val master: String,
    @SerializedName("slave")
    val slave: String
) : Parcelable
