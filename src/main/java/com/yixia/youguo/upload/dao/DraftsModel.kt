/*
 * Row of the drafts table that is also Parcelable, so it can be passed between Android components.
 * The id key defaults to the creation time in milliseconds as text. Models created in the same
 * millisecond therefore share an id, and a REPLACE insert of one overwrites the other.
 */
package com.yixia.youguo.upload.dao

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "drafts", primaryKeys = ["id"])
data class DraftsModel(
    @ColumnInfo(name = "id") val id: String = System.currentTimeMillis().toString(),

    @ColumnInfo(name = "cover") var cover: String? = null,

    @ColumnInfo(name = "video_path") var path: String? = null,

    @ColumnInfo(name = "video_title") var videoTitle: String? = null,

    @ColumnInfo(name = "drafts_title") var draftsTitle: String? = null,

    @ColumnInfo(name = "startTime") var startTime: Long = 0L,

    @ColumnInfo(name = "endTime") var endTime: Long = 0L,

    @ColumnInfo(name = "status") var status: Int = 0,

    @ColumnInfo(name = "duration") var duration: Long = 0L,

    @ColumnInfo(name = "progress") var progress: Long = 0,

    @ColumnInfo(name = "size") var size: Long = 0,

    @ColumnInfo(name = "update_time") var updateTime: Long = System.currentTimeMillis(),

    @ColumnInfo(name = "allow_download") var allowDownload: Boolean = true,

    @ColumnInfo(name = "save_local") var saveLocal: Boolean = false,

    @ColumnInfo(name = "cut_video_path") var cutVideoPath: String? = null

) : Parcelable {
    /**
     * Room skips this constructor; it yields a new time-based id with every other field at its
     * default.
     */
    @Ignore
    constructor() : this(System.currentTimeMillis().toString())

    /**
     * Because status defaults to 0, a new model counts as editable.
     */
    fun isEditable(): Boolean {
        return status == DraftsStatus.EDIT
    }
}
