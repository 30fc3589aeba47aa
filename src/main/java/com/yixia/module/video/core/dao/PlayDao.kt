/*
 * Room access to the "play" table of PlayRecord rows, each looked up by id; every call is a
 * suspend function.
 */
package com.yixia.module.video.core.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query

@Dao
interface PlayDao {

    @Query("SELECT * FROM play WHERE id = :id")
    suspend fun query(id: String?): PlayRecord?

    @Query("SELECT progress FROM play WHERE id = :id")
    suspend fun progress(id: String?): Long?

    @Query("DELETE FROM play WHERE id = :id")
    suspend fun delete(id: String?)

    /**
     * With REPLACE, inserting a row whose key already exists overwrites the old row.
     */
    @Insert(onConflict = REPLACE)
    suspend fun insert(vararg users: PlayRecord)

    @Query("DELETE FROM play")
    suspend fun clear()
}
