/*
 * Names one source index and one subtitle, and carries the pair between Android components as a
 * Parcelable. writeToParcel writes the int before the string, and the parcel constructor, which
 * CREATOR calls, must read them back in that same order.
 */
package com.yixia.module.common.bean

import android.os.Parcel
import android.os.Parcelable
import subtitles.SubtitleDefaults

/**
 * 指定一个sources和subtitle
 */
data class Pointer(
    var sources: Int = -1,

    var subtitle: String = ""
) : Parcelable {
    // The parameterless constructor falls back to the default subtitle language, not ""
    constructor() : this(-1, SubtitleDefaults.DEFAULT_LANGUAGE_SUBTITLES)

    /**
     * A null subtitle read from the parcel becomes the default language, not the empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: SubtitleDefaults.DEFAULT_LANGUAGE_SUBTITLES
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(sources)
            writeString(subtitle)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Pointer> {
        override fun createFromParcel(parcel: Parcel): Pointer {
            return Pointer(parcel)
        }

        override fun newArray(size: Int): Array<Pointer?> {
            return arrayOfNulls(size)
        }
    }
}
