/*
 * Room access to the drafts table. Inserts, updates and deletes take any number of models, two
 * queries change status or progress and size for one id, and loadDrafts streams all rows with the
 * newest update_time first.
 */
package com.yixia.youguo.upload.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import io.reactivex.rxjava3.core.Flowable

@Dao
interface DraftsDao {

    /**
     * A row with an existing id is overwritten rather than rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg drafts: DraftsModel)

    @Update
    fun update(vararg drafts: DraftsModel)

    @Delete
    fun delete(vararg drafts: DraftsModel)

    @Query("SELECT * FROM drafts where id = :id")
    fun query(id: String): DraftsModel?

    @Query("UPDATE drafts SET status = :status  WHERE id = :id")
    fun updateStatus(id: String, status: Int)

    @Query("UPDATE drafts SET progress = :progress ,size =:size  WHERE id = :id")
    fun updateProgress(id: String, progress: Long, size: Long)


    @Query("SELECT * FROM drafts ORDER BY update_time DESC")
    fun loadDrafts(): Flowable<List<DraftsModel>>

}
