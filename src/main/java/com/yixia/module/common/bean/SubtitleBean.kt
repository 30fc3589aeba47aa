/*
 * Subtitle track record that Gson fills from the JSON keys lang, url and language, and that
 * Android can pass through a Parcel by hand-written parcel code.
 */
package com.yixia.module.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SubtitleBean(
        @SerializedName("lang") var name: String,
        @SerializedName("url") var url: String,
        @SerializedName("language") var language: String
) : Parcelable {
    constructor() : this("", "", "")

    /**
     * Reads the three strings in the same order writeToParcel writes them; a null string becomes
     * empty.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "") {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(url)
        parcel.writeString(language)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable needs this static CREATOR so the platform can rebuild single instances and
     * arrays.
     */
    companion object CREATOR : Parcelable.Creator<SubtitleBean> {
        override fun createFromParcel(parcel: Parcel): SubtitleBean {
            return SubtitleBean(parcel)
        }

        override fun newArray(size: Int): Array<SubtitleBean?> {
            return arrayOfNulls(size)
        }
    }

}
