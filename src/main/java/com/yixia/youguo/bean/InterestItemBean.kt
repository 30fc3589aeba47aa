package com.yixia.youguo.bean

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import vd.c_2

@Parcelize
class InterestItemBean(
    @c_2("wordId") val mediaId: String,
    @c_2("word") val name: String,
    @c_2("cover") val cover: String
) : Parcelable {
    /**
     * Not written to the parcel, so it is false after unparcelling.
     */
    @IgnoredOnParcel
    var isChecked: Boolean = false
}
