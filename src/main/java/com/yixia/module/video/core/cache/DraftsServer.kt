/*
 * Saves a draft record to the local video database, then hands the draft to the executor as a task
 * whose progress events are forwarded to every registered listener. The listener list is shared by
 * all calls, and each task gets a proxy listener that reads the current list when each event
 * fires. Removal goes the other way: it takes the task out of the executor, deletes the draft's
 * file and deletes its database row.
 */
package com.yixia.module.video.core.cache

import android.content.Context
import com.yixia.module.video.core.dao.DraftsModel
import com.yixia.module.video.core.dao.VideoDatabase
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * 草稿箱总服务
 *
 * 1. 草稿箱
 *   1. 合成增删改查
 */
object DraftsServer {
    /**
     * 缓存事件监听
     */
    private val listeners: MutableList<DraftsListener> = CopyOnWriteArrayList()

    /**
     * 缓存任务执行器
     */
    private var executor: SerialExecutor = SerialExecutor()

    /**
     * 执行合成
     *
     * @param context 上下文
     * @param model     任务
     */
    private fun executeTask(context: Context, model: DraftsModel) {
        // Listeners hear onAdd here, before the task is queued, so the proxy below does not
        // forward onAdd again.
        for (listener in listeners) {
            listener.onAdd(model)
        }
        // The proxy reads the shared list on every event, so listeners added or removed while the
        // task runs are taken into account.
        val proxyDraftsListener: DraftsListener = object : DraftsListener {
            override fun onAdd(model: DraftsModel) {
                super.onAdd(model)
            }

            override fun onFinish(draftsModel: DraftsModel) {
                for (listener in listeners) {
                    listener.onFinish(draftsModel)
                }
            }

            override fun onProgressChanged(draftsModel: DraftsModel) {
                for (listener in listeners) {
                    listener.onProgressChanged(draftsModel)
                }
            }

            override fun onStart(draftsModel: DraftsModel) {
                for (listener in listeners) {
                    listener.onStart(draftsModel)
                }
            }
        }
        // The application context is passed so the task does not hold the caller's context.
        executor.execute(
            DraftsTask(
                context.getApplicationContext(),
                model, proxyDraftsListener
            )
        )
    }

    /**
     * 添加缓存事件监听
     *
     * @param listener 监听
     */
    fun addCacheListener(listener: DraftsListener?) {
        if (listener != null) {
            // The duplicate check stops one listener from getting each event twice.
            if (!listeners.contains(listener)) {
                listeners.add(listener)
            }
        }
    }

    /**
     * 添加缓存任务
     *
     * @param draftsModel 任务
     */
    @Throws(InterruptedException::class)
    fun addTask(context: Context, draftsModel: DraftsModel) {
        // The insert runs first and blocks until it finishes, so the draft row exists before its
        // task is queued.
        insertDrafts(context, draftsModel)
        executeTask(context, draftsModel)
    }

    /**
     * 是否合成
     */
    operator fun contains(id: String): Boolean {
        // Only the executor is asked, so a draft that is saved but not queued gives false.
        return executor.contains(id)
    }

    /**
     * 草稿箱插入
     */
    @Throws(InterruptedException::class)
    fun insertDrafts(context: Context?, draftsModel: DraftsModel) {
        // When the context or path is null, nothing is inserted and no error is raised.
        if (context != null && draftsModel.path != null) {
            runBlocking(Dispatchers.IO) {
                VideoDatabase.getDatabase(context).use { database ->
                    database.draftsDao()
                        .insert(draftsModel)
                }
            }
        }
    }

    /**
     * 移除缓存事件监听
     *
     * @param listener 监听
     */
    fun removeCacheListener(listener: DraftsListener?) {
        if (listener != null) {
            listeners.remove(listener)
        }
    }

    /**
     * 移除任务
     */
    @Throws(InterruptedException::class)
    fun removeTask(context: Context?, draftsModel: DraftsModel) {
        if (context != null && draftsModel.path != null) {
            runBlocking(Dispatchers.IO) {
                // The task is removed before the file is deleted.
                executor.remove(draftsModel.id)
                draftsModel.path?.let {
                    File(it).delete()
                }
                // The database is opened per call and closed by use when the block ends.
                VideoDatabase.getDatabase(context).use { database ->
                    database.draftsDao()
                        .delete(draftsModel)
                }
            }
        }
    }

}
