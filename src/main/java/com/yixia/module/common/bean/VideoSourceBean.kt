/*
 * Describes one video source that Gson fills from JSON, where resolution, codeFormat, videoCodec
 * and fileSize map to properties with other names. Parcel carries it between components, so the
 * Parcel constructor and writeToParcel must keep the same order and types.
 */
package com.yixia.module.common.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default and every property is a var, so a partly filled JSON object still
 * yields an instance that callers can adjust.
 */
data class VideoSourceBean(
        @field:SerializedName("id") var id: String? = null,
        @field:SerializedName("type") var type: Int = 0,
        @field:SerializedName("width") var width: Int = 0,
        @field:SerializedName("height") var height: Int = 0,
        @field:SerializedName("bitRate") var bitRate: Int = 0,
        @field:SerializedName("resolution") var clarity: String? = null,
        @field:SerializedName("codeFormat") var format: String? = null,
        @field:SerializedName("videoCodec") var codec: Int = 0,
        @field:SerializedName("duration") var duration: Long = 0,
        @field:SerializedName("fileSize") var size: Long = 0,
        @field:SerializedName("playUrl") var playUrl: String? = null,
        @field:SerializedName("payType") var payType: Int = 0,
        @field:SerializedName("allowDown") var allowDown: Int = 0
) : Parcelable {

    /**
     * Reads thirteen values in declaration order; readString may return null, which the nullable
     * String properties accept.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(type)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeInt(bitRate)
        parcel.writeString(clarity)
        parcel.writeString(format)
        parcel.writeInt(codec)
        // Duration and size are written as Long, so the constructor must read them with readLong
        // at these positions, or every later value is misread.
        parcel.writeLong(duration)
        parcel.writeLong(size)
        parcel.writeString(playUrl)
        parcel.writeInt(payType)
        parcel.writeInt(allowDown)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up CREATOR to rebuild instances from a Parcel through the secondary
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<VideoSourceBean> {
        override fun createFromParcel(parcel: Parcel): VideoSourceBean {
            return VideoSourceBean(parcel)
        }

        override fun newArray(size: Int): Array<VideoSourceBean?> {
            return arrayOfNulls(size)
        }
    }
}
