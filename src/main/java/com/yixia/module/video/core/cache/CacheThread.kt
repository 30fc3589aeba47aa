/*
 * Downloads a cache entry through FileDownloadRequest, run by HttpRequestActuator inside an RxJava
 * chain, instead of opening the HTTP call itself. run stores DOWNLOADING and notifies onStart,
 * then the request's progress listener feeds size and progress into the shared CacheModel, the
 * database and the CacheListener. The result code is mapped to SUCCESS or FAILURE, and finish
 * stores it and reports onFinish.
 */
package com.yixia.module.video.core.cache

import android.content.Context

import io.reactivex.rxjava3.core.Observable

import com.ixrorel.basic.http.internal.HttpRequestActuator
import com.yixia.module.video.core.dao.CacheModel
import com.yixia.module.video.core.dao.CacheStatus
import com.yixia.module.video.core.dao.VideoDatabase

import app.net.DownloadProgressListener
import app.net.FileDownloadRequest

import java.io.File

class CacheThread(
    private val context: Context,
    val cacheModel: CacheModel,
    private val listener: CacheListener
) : Task() {
    override fun id(): String {
        return cacheModel.id
    }

    override fun run() {
        cacheModel.status = CacheStatus.DOWNLOADING
        val database: VideoDatabase = VideoDatabase.getDatabase(context)
        database.use {
            try {
                database.cacheDao().updateStatus(cacheModel.id, cacheModel.clarity, cacheModel.status)
                listener.onStart(cacheModel)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        FileDownloadRequest(
            cacheModel.url,
            File(cacheModel.path ?: "")
        ).apply {
            listener = object : DownloadProgressListener {
                // progress is a delta added to the stored total, which is then clamped to
                // totalSize; with size 1,000 and progress 950, a 100-byte report gives 1,000, not
                // 1,050.
                override fun onProgressChanged(progress: Long, totalSize: Long) {
                    cacheModel.size = totalSize
                    cacheModel.progress += progress
                    if (cacheModel.progress > cacheModel.size) {
                        cacheModel.progress = cacheModel.size
                    }
                    VideoDatabase.getDatabase(context)
                        .use {

                            it.cacheDao().updateProgress(
                                cacheModel.id, cacheModel.clarity,
                                cacheModel.progress
                            )
                        }
                    this@CacheThread.listener.onProgressChanged(cacheModel)
                }
            }
        }.let {
            // With no scheduler set, the chain runs when subscribed here, so the download and
            // finish both happen on the thread calling run.
            Observable.just(it)
                .map(HttpRequestActuator())
                .subscribe({
                    // A response code of 1 counts as SUCCESS; any other code, or an error raised
                    // in the chain, counts as FAILURE.
                    finish(if (it.data().code == 1) CacheStatus.SUCCESS else CacheStatus.FAILURE)
                }, {
                    it.printStackTrace()
                    finish(CacheStatus.FAILURE)
                })
        }
    }

    /** Stores the final status and reports the task finished. */
    private fun finish(result: Int) {
        cacheModel.status = result
        VideoDatabase.getDatabase(context).use {
            try {
                val status =
                    it.cacheDao().getStatus(cacheModel.id)
                // As in CacheTask, a failure leaves an already stored PAUSE in place, while
                // success is always written.
                if (cacheModel.status != CacheStatus.FAILURE || status != CacheStatus.PAUSE) {
                    it.cacheDao().updateStatus(
                        cacheModel.id,
                        cacheModel.clarity,
                        cacheModel.status
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        listener.onFinish(cacheModel)
    }
}
