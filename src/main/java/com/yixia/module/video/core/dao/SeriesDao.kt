/*
 * Room access to the "series" upload records by id; unlike PlayDao, these calls are blocking
 * rather than suspend functions.
 */
package com.yixia.module.video.core.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface SeriesDao {
    @Query("SELECT * FROM series WHERE id = :id")
    fun query(id: String): SeriesModel?

    @Query("UPDATE series SET  title= :title WHERE id = :id")
    fun updateTitle(id: String,title: String?)

    /**
     * Plain insert uses Room's default ABORT strategy, so inserting an existing id fails instead
     * of replacing it.
     */
    @Insert
    fun insert(vararg series: SeriesModel)

    @Query("DELETE FROM series WHERE id = :id")
    fun deleteCache(id: String)


    @Query("UPDATE series SET status = :status WHERE id = :id")
    fun updateStatus(id: String, status: Int)

    /**
     * The updateTime argument is stored in the create_time column.
     */
    @Query("UPDATE series SET status = :status , create_time = :updateTime WHERE id = :id")
    fun updateStatusAndTime(
        id: String,
        status: Int,
        updateTime: Long
    )
}
