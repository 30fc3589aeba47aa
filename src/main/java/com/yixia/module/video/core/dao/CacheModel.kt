/*
 * Room entity for one cached video download, identified by the pair of id and clarity, which is
 * also its primary key. Its mutable fields hold the download status, progress, total size and URL
 * that CacheDao updates. Equality and hashing use only that key pair, so copies that differ only
 * in progress compare equal.
 */
package com.yixia.module.video.core.dao

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(primaryKeys = ["id", "clarity"], tableName = "cache")
data class CacheModel(
    /**
     * 视频ID
     */
    @ColumnInfo(name = "id")
    val id: String,

    /**
     * 清晰度
     */
    @ColumnInfo(name = "clarity")
    val clarity: String,

    /**
     * 视频类型
     */
    @ColumnInfo(name = "type")
    val type: Int,

    /**
     * 缓存状态
     */
    @ColumnInfo(name = "status")
    var status: Int = 0,

    /**
     * 视频地址
     */
    @ColumnInfo(name = "url")
    var url: String?,

    /**
     * 视频保存地址
     */
    @ColumnInfo(name = "path")
    val path: String?,

    /**
     * 进度
     */
    @ColumnInfo(name = "progress")
    var progress: Long,

    /**
     * 总的大小
     */
    @ColumnInfo(name = "size")
    var size: Long = 0,

    /**
     * 扩展字段
     */
    @ColumnInfo(name = "ext")
    var ext: String?,

    /**
     * 存入时间
     */
    @ColumnInfo(name = "create_time")
    val createTime: Long?,

    /**
     * 合集ID
     */
    @ColumnInfo(name = "series_id")
    var seriesId: String? = null,
) {

    /**
     * The no-arg and id-only constructors fill empty strings and zeros. ext is null and createTime
     * is 0.
     */
    constructor() : this("", "", 0, 0, "", "", 0, 0, null, 0)

    constructor(id: String) : this(id, "", 0, 0, "", "", 0, 0, null, 0)

    override fun hashCode(): Int {
        return id.hashCode() * 31 + clarity.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (other !is CacheModel) {
            return false
        }
        return other.id == this.id && other.clarity == this.clarity
    }

    /**
     * 是否下载完成
     */
    fun isCachedSuccess(): Boolean {
        return this.status == CacheStatus.SUCCESS
    }

    /**
     * 是否下载中
     */
    fun isDownloading(): Boolean {
        // A row with a null or empty url never counts as downloading, even when its status is WAIT
        // or DOWNLOADING.
        return !this.url.isNullOrEmpty() &&
                (this.status == CacheStatus.DOWNLOADING
                        || this.status == CacheStatus.WAIT)
    }

}
