/*
 * Holds one interest word that Gson reads from wordId, word and cover and that can be passed as a
 * Parcelable.
 */
package com.yixia.youguo.bean

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
class InterestItemBean(
    @SerializedName("wordId") val mediaId: String,
    @SerializedName("word") val name: String,
    @SerializedName("cover") val cover: String
) : Parcelable {
    /**
     * This is not parcelled, so it is false again after unparcelling.
     */
    @IgnoredOnParcel
    var isChecked: Boolean = false
}
