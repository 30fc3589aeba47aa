/*
 * Carries a media item's id, duration, play type, source and subtitle lists and Pointer and
 * LocalState objects, filled by Gson and carried through Android Parcels with hand-written code.
 * The secondary constructor reads fields in the same order that writeToParcel writes them, and
 * CREATOR connects both for the framework.
 */
package com.yixia.module.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * sources and subtitles come from the JSON keys playUrl and captions. pointer and localState have
 * no SerializedName.
 */
data class MediaVideoBean(
    @SerializedName(value = "mediaId")
    var mediaId: String? = "",
    @SerializedName(value = "duration")
    var duration: Long = 0L,
    @SerializedName(value = "playType")
    val playType: Int = 0,
    @SerializedName(value = "playUrl")
    var sources: List<VideoSourceBean>? = null,
    @SerializedName(value = "captions")
    var subtitles: List<SubtitleBean>? = null,
    val pointer: Pointer = Pointer(),
    val localState: LocalState = LocalState(),
) : Parcelable {

    /**
     * A Pointer or LocalState that reads back as null becomes a fresh default, so those properties
     * are never null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.createTypedArrayList(VideoSourceBean.CREATOR),
        parcel.createTypedArrayList(SubtitleBean.CREATOR),
        parcel.readParcelable(Pointer::class.java.classLoader) ?: Pointer(),
        parcel.readParcelable(LocalState::class.java.classLoader) ?: LocalState()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mediaId)
        parcel.writeLong(duration)
        parcel.writeInt(playType)
        // A null list is recorded distinctly, so createTypedArrayList gives back null, not an
        // empty list.
        parcel.writeTypedList(sources)
        parcel.writeTypedList(subtitles)
        parcel.writeParcelable(pointer, flags)
        parcel.writeParcelable(localState, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Parcelable framework finds it as the class's creator field.
     */
    companion object CREATOR : Parcelable.Creator<MediaVideoBean> {
        override fun createFromParcel(parcel: Parcel): MediaVideoBean {
            return MediaVideoBean(parcel)
        }

        /**
         * Returns an all-null array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<MediaVideoBean?> {
            return arrayOfNulls(size)
        }
    }
}
