/*
 * Carries four integer flags that Gson reads from JSON and that Android passes between components
 * as a Parcel.
 */
package com.yixia.module.common.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class SwitchInfo(
    @field:SerializedName("commentFlag")
    val commentFlag: Int,
    @field:SerializedName("shareFlag")
    val shareFlag: Int,
    @field:SerializedName("ownPublishFlag")
    val ownPublishFlag: Int,
    @field:SerializedName("ownCommentFlag")
    val ownCommentFlag: Int
) : Parcelable {

    /**
     * Reads the four ints in the same order that writeToParcel writes them, so reordering either
     * side would silently swap flags.
     */
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(commentFlag)
        parcel.writeInt(shareFlag)
        parcel.writeInt(ownPublishFlag)
        parcel.writeInt(ownCommentFlag)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the static CREATOR field to rebuild SwitchInfo instances; newArray returns
     * slots filled with null.
     */
    companion object CREATOR : Parcelable.Creator<SwitchInfo> {
        override fun createFromParcel(parcel: Parcel): SwitchInfo {
            return SwitchInfo(parcel)
        }

        override fun newArray(size: Int): Array<SwitchInfo?> {
            return arrayOfNulls(size)
        }
    }
}
