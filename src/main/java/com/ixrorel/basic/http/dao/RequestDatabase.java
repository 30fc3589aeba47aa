/*
 * A Room database with a single CacheEntry table, reached through a lazily built, process-wide
 * singleton.
 */
package com.ixrorel.basic.http.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.cache.network.CacheDao2;
import app.cache.network.CacheEntry;

@Database(entities = {CacheEntry.class}, version = 1, exportSchema = false)
public abstract class RequestDatabase extends RoomDatabase {

    // volatile is required for the double-checked locking in getInstance, so other threads never
    // see a half-built instance.
    public static volatile RequestDatabase instance;

    public static RequestDatabase getInstance(final Context context) {
        if (instance == null) {
            synchronized (RequestDatabase.class) {
                if (instance == null) {
                    // The application context is used so the singleton holds no Activity; the
                    // database file is network_database.db.
                    instance = Room.databaseBuilder(context.getApplicationContext(),
                            RequestDatabase.class,
                            "network_database.db")
                            .build();
                }
            }
        }
        return instance;
    }

    public static void clearAll(final Context context) {
        // May build the database first. The clearAllTables implementation refuses to run on the
        // main thread.
        getInstance(context).clearAllTables();
    }

    public abstract CacheDao2 requestDao();
}
