/*
 * At startup, background work sets cache records from WAIT and then from DOWNLOADING to PAUSE
 * through the cache DAO. The UI step does nothing, and the task never reports termination.
 */
package com.yixia.youguo.services

import android.app.Activity
import android.content.Context

import com.yixia.module.video.core.dao.CacheStatus
import com.yixia.module.video.core.dao.VideoDatabase

import startup.StartupTask

/**
 * 缓存队列状态调整
 */
class CacheStatusTask : StartupTask {

    override fun onBackstage(context: Context): StartupTask {
        // use closes the database after both updates. Any exception is printed and swallowed, so
        // startup goes on.
        VideoDatabase.getDatabase(context).use {
            try {
                it.cacheDao().updateStatus(CacheStatus.WAIT, CacheStatus.PAUSE)
                it.cacheDao().updateStatus(CacheStatus.DOWNLOADING, CacheStatus.PAUSE)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return this
    }

    override fun onUi(activity: Activity): StartupTask {
        return this
    }

    override fun isTermination(): Boolean = false
}
