/*
 * Parcelable, Gson-mapped series record; @Parcelize generates the parcel code from the constructor
 * properties, so adding or reordering them changes the parcel layout with no other edits.
 */
package com.yixia.module.common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Only index and isSelected are var and can change after parsing; updateTime, createTime and
 * isSelected have no defaults, so direct construction must supply them.
 */
@Parcelize
data class SeriesBean(
        @SerializedName("collectionId") val id: String = "",
        @SerializedName("collectionName") val name: String = "",
        @SerializedName("collectionPicture") val cover: String = "",
        @SerializedName("collectionNum") val count: Int = 1,
        @SerializedName("collectionIndex") var index: Int = -1,
        @SerializedName("userId") val userId: String? = null,
        @SerializedName("type") val type: Int = 0,
        @SerializedName("status") val status: Int = 0,
        @SerializedName("updateTime") val updateTime: Long,
        @SerializedName("createTime") val createTime: Long,
        @SerializedName("isSelected") var isSelected: Boolean
) : Parcelable
