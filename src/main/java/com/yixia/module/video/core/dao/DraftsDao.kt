/*
 * Room data-access interface for the drafts table using coroutines. Writes are suspend functions,
 * and loadDrafts returns a Flow that emits the list again, newest update_time first, whenever the
 * table changes.
 */
package com.yixia.module.video.core.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import kotlinx.coroutines.flow.Flow

@Dao
interface DraftsDao {

    /**
     * REPLACE overwrites an existing draft with the same primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vararg drafts: DraftsModel)

    @Update
    suspend fun update(vararg drafts: DraftsModel)

    @Query("UPDATE drafts SET status = :status  WHERE id = :id")
    suspend fun updateStatus(id: String, status: Int)

    @Query("UPDATE drafts SET progress = :progress ,size =:size  WHERE id = :id")
    suspend fun updateProgress(id: String, progress: Long, size: Long)

    @Delete
    suspend fun delete(vararg drafts: DraftsModel)

    @Query("SELECT * FROM drafts ORDER BY update_time DESC")
    fun loadDrafts(): Flow<List<DraftsModel>>

}
