/*
 * Room database stored in play.db that holds play records, cache, drafts and series tables,
 * reached through five DAO accessors. The schema is at version 4, and three migrations each move
 * an older file forward one step, creating the cache, drafts and series tables in turn.
 * getDatabase builds a fresh instance on every call, so the caller owns that instance and closes
 * it, as clear does through use.
 */
package com.yixia.module.video.core.dao

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import java.io.Closeable

@Database(
    entities = [
        PlayRecord::class, CacheModel::class, DraftsModel::class, SeriesModel::class
    ],
    version = 4,
    exportSchema = false
)
abstract class VideoDatabase : RoomDatabase(), Closeable {
    /**
     * Lets the database be used in use blocks by implementing Closeable; it only delegates to
     * RoomDatabase.close.
     */
    override fun close() {
        super.close()
    }

    abstract fun playDao(): PlayDao
    abstract fun cacheDao(): CacheDao
    abstract fun draftsDao(): DraftsDao
    abstract fun seriesDao(): SeriesDao
    abstract fun seriesVideoDao(): SeriesVideoDao
    companion object {
        /**
         * Adds the cache table keyed on id plus clarity, so one video can hold one cached row per
         * clarity.
         */
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS cache (\n" +
                            "  id text NOT NULL,\n" +
                            "  clarity text NOT NULL,\n" +
                            "  type integer NOT NULL,\n" +
                            "  status integer NOT NULL,\n" +
                            "  url text,\n" +
                            "  path text,\n" +
                            "  progress integer NOT NULL,\n" +
                            "  size integer NOT NULL,\n" +
                            "  ext text,\n" +
                            "  create_time integer NOT NULL,\n" +
                            "  PRIMARY KEY(id, clarity)\n" +
                            ");"
                )
            }
        }

        /**
         * Adds the drafts table; most of its integer columns carry SQL defaults of 0, so inserts
         * may leave them out.
         */
        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS drafts (\n" +
                            "  id text NOT NULL,\n" +
                            "  cover text,\n" +
                            "  video_path text,\n" +
                            "  video_title text,\n" +
                            "  drafts_title text,\n" +
                            "  startTime integer NOT NULL default 0,\n" +
                            "  endTime integer NOT NULL default 0,\n" +
                            "  status integer NOT NULL default 0,\n" +
                            "  duration integer NOT NULL default 0,\n" +
                            "  progress integer NOT NULL default 0,\n" +
                            "  size integer NOT NULL default 0,\n" +
                            "  update_time integer NOT NULL default 0,\n" +
                            "  allow_download integer NOT NULL DEFAULT 0,\n" +
                            "  save_local integer NOT NULL DEFAULT 0,\n" +
                            "  PRIMARY KEY(id)\n" +
                            ");"
                )
            }
        }

        /**
         * Adds the series table, then links cache rows to series through a new column.
         */
        private val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                        "CREATE TABLE IF NOT EXISTS series (\n" +
                            "  id text NOT NULL,\n" +
                            "  title text NOT NULL,\n" +
                            "  user_name text NOT NULL,\n" +
                            "  url text NOT NULL,\n" +
                            "  status integer NOT NULL default 0,\n" +
                            "  create_time integer NOT NULL DEFAULT 0,\n" +
                            "  PRIMARY KEY(id)\n" +
                            ");"
                )
                // The new series_id column is nullable, so cache rows written before version 4
                // keep NULL there and belong to no series.
                database.execSQL("ALTER TABLE cache ADD  series_id text ")
            }
        }

        /**
         * Opens a separate instance, calls the play DAO's clear, then closes that instance when
         * use ends; no other DAO is touched.
         */
        suspend fun clear(context: Context) {
            getDatabase(context).use { it.playDao().clear() }
        }

        fun getDatabase(context: Context): VideoDatabase {
            // Room runs the registered migrations in sequence, so a version 1 file passes through
            // 1 to 2, 2 to 3 and 3 to 4 before it opens.
            return Room.databaseBuilder(
                context,
                VideoDatabase::class.java,
                "play.db"
            ).addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4).build()
        }
    }
}
