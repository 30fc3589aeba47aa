/*
 * Room entity for the "drafts" table that can also be passed between Android components as a
 * Parcelable. Its primary key is a string id, and status defaults to 0, the value of
 * DraftsStatus.EDIT.
 */
package com.yixia.module.video.core.dao

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import kotlinx.parcelize.Parcelize

/**
 * The default id is the current epoch time in milliseconds as a string, so two drafts created in
 * the same millisecond get the same key.
 */
@Parcelize
@Entity(tableName = "drafts", primaryKeys = ["id"])
data class DraftsModel(
    @ColumnInfo("id")
    var id: String = System.currentTimeMillis().toString(),

    @ColumnInfo("cover")
    var cover: String? = null,

    @ColumnInfo("video_path")
    var path: String? = null,

    @ColumnInfo("video_title")
    var videoTitle: String? = null,

    @ColumnInfo("drafts_title")
    var draftsTitle: String? = null,

    @ColumnInfo("startTime")
    var startTime: Long = 0L,
    @ColumnInfo("endTime")
    var endTime: Long = 0L,

    @ColumnInfo("status")
    var status: Int = 0,
    @ColumnInfo("duration")
    var duration: Long = 0L,
    @ColumnInfo("progress")
    var progress: Long = 0L,
    @ColumnInfo("size")
    var size: Long = 0,
    @ColumnInfo("update_time")
    var updateTime: Long = 0L,
    @ColumnInfo("allow_download")
    var allowDownload: Boolean = false,
    @ColumnInfo("save_local")
    var saveLocal: Boolean = false,

    ) : Parcelable
