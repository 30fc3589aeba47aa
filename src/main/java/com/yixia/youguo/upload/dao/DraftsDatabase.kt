/*
 * Room database with the single drafts table, stored in drafts.db at schema version 1.
 */
package com.yixia.youguo.upload.dao

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import java.io.Closeable

@Database(entities = [DraftsModel::class], version = 1, exportSchema = false)
abstract class DraftsDatabase : RoomDatabase(), Closeable {
    abstract fun draftsDao(): DraftsDao

    companion object {

        /**
         * Every call builds a new instance; the lock only stops two builds from running at once.
         */
        @Synchronized
        fun getDatabase(context: Context): DraftsDatabase {
                return Room.databaseBuilder(
                    context, DraftsDatabase::class.java, "drafts.db"
                ).build()
        }
    }
}
