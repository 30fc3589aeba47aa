/*
 * Room queries that read series with their cached videos, and a delete helper that removes cache
 * rows and then drops or deactivates each parent series.
 */
package com.yixia.module.video.core.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.rxjava3.core.Flowable
import kotlinx.coroutines.flow.Flow

@Dao
interface SeriesVideoDao {
    @Transaction
    @Query("SELECT * FROM series  ORDER BY create_time DESC")
    fun loadSeries(): Flow<List<SeriesVideoContact>>


    /**
     * Only status 1 series reach this stream, so a series that delete sets to 0 drops out of it.
     */
    @Transaction
    @Query("SELECT * FROM series WHERE status = 1 ORDER BY create_time DESC")
    fun loadSeriesSuccess(): Flowable<List<SeriesVideoContact>>

    @Query("SELECT * FROM series where id = :id")
    @Transaction
    suspend fun loadSeries(id:String?): SeriesVideoContact?

    @Delete
    fun delete(db: VideoDatabase, vararg series: SeriesVideoContact) {
        series.iterator().forEach {
            // Remove the series only when every cached video of it is being deleted
            if (db.cacheDao().loadCachesBySeriesId(it.series.id).size <= it.videos?.size ?: 0) {
                db.seriesDao().deleteCache(it.series.id)
            } else {
                db.seriesDao().updateStatus(it.series.id, 0)
            }
            it.videos?.forEach { cacheItem ->
                db.cacheDao().deleteCache(cacheItem.id, cacheItem.clarity)
            }
        }
    }
}
