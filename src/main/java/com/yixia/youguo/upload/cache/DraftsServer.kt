/*
 * Keeps a process-wide set of draft listeners and runs draft tasks through a shared executor.
 * addTask saves the draft to the database, tells listeners it was added, marks it as waiting to
 * upload, then queues a DraftsTask. The task's start, progress and finish callbacks are relayed to
 * every registered listener. Database calls block the caller while they run on the IO dispatcher.
 * removeTask takes the task off the executor and deletes the draft's files and its row.
 */
package com.yixia.youguo.upload.cache

import android.content.Context
import com.yixia.youguo.upload.dao.DraftsDatabase
import com.yixia.youguo.upload.dao.DraftsModel
import com.yixia.youguo.upload.dao.DraftsStatus
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

object DraftsServer {
    /**
     * Copy-on-write, so loops over listeners see a snapshot even when listeners are added or
     * removed during a callback.
     */
    internal val listeners = CopyOnWriteArrayList<DraftsListener>()
    internal var executor = SerialExecutor()

    fun addDraftsListener(listener: DraftsListener?) {
        listener?.let {
            // Skips duplicates, so a listener registered twice is still notified only once per
            // event.
            listeners.takeIf {
                !it.contains(listener)
            }?.add(listener)
        }
    }

    fun removeDraftsListener(listener: DraftsListener?) {
        listener?.let {
            listeners.remove(it)
        }
    }

    fun addTask(context: Context, draftsModel: DraftsModel) {
        // The insert comes first because executeTask updates the row that this insert creates.
        insertDrafts(context, draftsModel)
        executeTask(context, draftsModel)
    }

    fun removeTask(context: Context?, draftsModel: DraftsModel) {
        context ?: return
        // Drafts without a source path are ignored.
        draftsModel.path ?: return
        runBlocking(Dispatchers.IO) {
            executor.remove(draftsModel.id)
            // The cut video is deleted only when it is a separate file; if it is the source path,
            // the original video is kept.
            if (draftsModel.path != draftsModel.cutVideoPath) {
                draftsModel.cutVideoPath?.let { File(it).delete() }
            }
            draftsModel.cover?.let { File(it).delete() }
            DraftsDatabase.getDatabase(context).use {
                it.draftsDao().delete(draftsModel)
            }
        }
    }

    fun contains(id: String): Boolean {
        return executor.contains(id)
    }

    fun insertDrafts(context: Context?, draftsModel: DraftsModel) {
        context ?: return
        draftsModel.path ?: return
        runBlocking(Dispatchers.IO) {
            DraftsDatabase.getDatabase(context).use {
                it.draftsDao().insert(draftsModel)
            }
        }
    }

    private fun executeTask(context: Context, draftsModel: DraftsModel) {
        for (l in listeners) {
            l.onAdd(draftsModel)
        }
        // UP_LOAD_WAIT is written before the task is queued, so it cannot overwrite the task's later
        // status.
        runBlocking(Dispatchers.IO) {
            DraftsDatabase.getDatabase(context).use {
                draftsModel.status = DraftsStatus.UP_LOAD_WAIT
                it.draftsDao().update(draftsModel)
            }
        }
        // Forwards the task's callbacks to all registered listeners
        val taskListener = object: DraftsListener {
            override fun onFinish(draftsModel: DraftsModel) {
                for (l in listeners) {
                    l.onFinish(draftsModel)
                }
            }

            override fun onProgressChanged(draftsModel: DraftsModel) {
                for (l in listeners) {
                    l.onProgressChanged(draftsModel)
                }
            }

            override fun onStart(draftsModel: DraftsModel) {
                for (l in listeners) {
                    l.onStart(draftsModel)
                }
            }

        }
        // The application context is passed so the queued task does not keep a short-lived context
        // alive.
        executor.execute(DraftsTask(context.applicationContext, draftsModel, taskListener))
    }

}
