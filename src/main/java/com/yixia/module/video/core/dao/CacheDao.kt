/*
 * Room data-access interface for the cache table, where each row is keyed by video id plus
 * clarity. Callers insert rows, then update progress, size and status in place, and read lists
 * newest first by create_time. One query streams changes as an RxJava Flowable. The others run
 * synchronously and must stay off the main thread.
 */
package com.yixia.module.video.core.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import io.reactivex.rxjava3.core.Flowable

@Dao
interface CacheDao {

    @Insert
    fun insert(vararg cache: CacheModel)

    @Update
    fun update(vararg cache: CacheModel)

    @Query("DELETE FROM cache WHERE id = :id AND clarity=:clarity")
    fun deleteCache(id: String, clarity: String)

    /**
     * Keeps every row with status -1 or above, so failed downloads stay listed. The Flowable emits
     * again on each table change.
     */
    @Query("SELECT * FROM cache WHERE status>=-1 ORDER BY create_time DESC")
    fun loadCaches(): Flowable<List<CacheModel>>

    @Query("SELECT * FROM cache WHERE status = :status ORDER BY create_time DESC")
    fun loadCaches(status: Int): List<CacheModel>

    @Query("SELECT * FROM cache WHERE series_id = :seriesId  ORDER BY create_time DESC")
    fun loadCachesBySeriesId(seriesId: String): List<CacheModel>

    @Query("SELECT status FROM cache WHERE id = :id AND clarity=:clarity")
    fun getStatus(id: String, clarity: String): Int

    /**
     * Matches on id alone, so when one video has several clarities, the row read is not chosen by
     * clarity.
     */
    @Query("SELECT status FROM cache WHERE id = :id")
    fun getStatus(id: String): Int

    @Query("UPDATE cache SET progress = :progress WHERE id = :id AND clarity=:clarity")
    fun updateProgress(id: String, clarity: String, progress: Long): Int

    @Query("UPDATE cache SET size = :size WHERE id = :id AND clarity=:clarity")
    fun updateSize(id: String, clarity: String, size: Long): Int

    @Query("UPDATE cache SET status = :status WHERE id = :id AND clarity=:clarity")
    fun updateStatus(id: String, clarity: String, status: Int)

    @Query("UPDATE cache SET status = :newStatus WHERE status = :oldStatus")
    fun updateStatus(oldStatus: Int, newStatus: Int)

}
