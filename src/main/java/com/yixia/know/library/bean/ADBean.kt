/*
 * Holds three Gson-mapped fields, including a nested SelfADBean, and is Parcelize-generated so it
 * can travel in Bundles.
 */
package com.yixia.know.library.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class ADBean(
    @SerializedName("openAd")
    val openAd: Int,
    @SerializedName("ad")
    val ad: SelfADBean,
    @SerializedName("sourceType")
    val sourceType: Int
) : Parcelable
