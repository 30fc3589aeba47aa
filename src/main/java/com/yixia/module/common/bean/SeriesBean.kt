package com.yixia.module.common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import json.JsonKey

/**
 * index starts at -1 and count at 1. updateTime, createTime and isSelected have no defaults, so
 * every construction must supply them.
 */
@Parcelize
data class SeriesBean(
        @JsonKey("collectionId") val id: String = "",
        @JsonKey("collectionName") val name: String = "",
        @JsonKey("collectionPicture") val cover: String = "",
        @JsonKey("collectionNum") val count: Int = 1,
        @JsonKey("collectionIndex") var index: Int = -1,
        @JsonKey("userId") val userId: String? = null,
        @JsonKey("type") val type: Int = 0,
        @JsonKey("status") val status: Int = 0,
        @JsonKey("updateTime") val updateTime: Long,
        @JsonKey("createTime") val createTime: Long,
        @JsonKey("isSelected") var isSelected: Boolean
) : Parcelable
