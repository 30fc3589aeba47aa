/*
 * Room entity for the "series" table of upload records, keyed by a string id that defaults to the
 * current epoch milliseconds.
 */
package com.yixia.module.video.core.dao

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * 文件上传记录
 */
@Entity(tableName = "series", primaryKeys = ["id"])
data class SeriesModel(
    @ColumnInfo("id") val id: String = System.currentTimeMillis().toString(),
    //标题
    @ColumnInfo("title") val title: String = "",
    //用户名
    @ColumnInfo("user_name") val userName: String = "",

    @ColumnInfo("url") var url:String ="",
    //同<SeriesStatus/>
    @ColumnInfo("status") val status: Int = 0,
    //上传时间
    @ColumnInfo("create_time") val createTime: Long = 0,
) {
    /**
     * Only id and title decide equality, so records that differ only in url, status or time
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is SeriesModel) return false
        return id == other.id && title == other.title
    }

    /**
     * Hashes the same two fields as equals, keeping the two consistent.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }
}
