/*
 * CacheServer is a singleton that coordinates offline video caching. The public addTask checks
 * permission, derives the target file and a CacheModel, then, depending on the network, reports a
 * finish, continues directly, or asks the user first on mobile data. The private addTask stores
 * series and cache rows on a background pool, and executeTask wraps a CacheTask with a forwarding
 * listener before queueing it on the SerialExecutor. The remove, pause and recovery methods keep
 * the executor queue, the files on disk and VideoDatabase rows in step, while the shared listener
 * list receives every event.
 */
package com.yixia.module.video.core.cache

import com.yixia.module.video.core.util.VideoUtils
import threads.ThreadPools
import utils.CacheFileHelper
import android.content.Context
import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity
import app.store.UserStore
import com.ixrorel.basic.utils.MD5
import com.ixrorel.basic.view.ToastUtil
import com.facebook.common.statfs.StatFsHelper
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.ui.view.dialog.DialogButtonInfo
import com.yixia.module.common.ui.view.dialog.UIFAlert
import com.yixia.module.remote.RemoteCacheProvider
import com.yixia.module.remote.VideoVipProvider
import com.yixia.module.video.core.R
import com.yixia.module.video.core.dao.CacheModel
import com.yixia.module.video.core.dao.CacheStatus
import com.yixia.module.video.core.dao.SeriesModel
import com.yixia.module.video.core.dao.SeriesVideoContact
import com.yixia.module.video.core.dao.VideoDatabase
import io.reactivex.rxjava3.internal.functions.Functions
import com.alibaba.android.arouter.launcher.ARouter
import com.ixrorel.basic.annotation.NetworkStatus
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.NetworkType

object CacheServer {

    /**
     * Resolved once through ARouter when the object is first used; every notify call passes 2
     * first and a second code that differs per event: 1 after adding, 2 on start, 4 on finish.
     */
    private val noticeProvider = ARouter.getInstance().navigation(RemoteCacheProvider::class.java)
    /**
     * Copy-on-write lets background threads iterate the listeners while other threads add or
     * remove them, without a ConcurrentModificationException.
     */
    private val listeners = CopyOnWriteArrayList<CacheListener>()
    /**
     * Pool size comes from the stored setting "setting/pool_size", default 1; setPoolSize writes
     * the same key, so the size persists across restarts.
     */
    private val executor = SerialExecutor(
        UserStore.getInstance().getInt("setting/pool_size", 1)
    )

    /**
     * 添加缓存任务
     * @param position 缓存的视频位置
     * @param media 播放内容
     * @param hanTips 是否提示
     * @param isForce 是否跳过流量提示
     */
    fun addTask(
        context: Context,
        position: Int,
        media: ContentMediaVideoBean?,
        series: SeriesModel? = null,
        hanTips: Boolean = true,
        isForce: Boolean = false
    ) {
        if (media == null) {
            return
        }
        val vipProvider = ARouter.getInstance().navigation(VideoVipProvider::class.java)
        // When caching is refused, a source with allowDown == 3 only gets the "not allowed" toast,
        // and any other case opens the VIP flow; neither path creates a task.
        if (!vipProvider.enableCached(media, position)) {
            val bean = media.video
            val source = bean?.sources?.get(position)
            if (source != null && source.allowDown == 3) {
                ToastUtil.showText(context, "此视频不允许下载")
                return
            }
            vipProvider.openVipClick(context)
            return
        }
        // 计算缓存文件名
        val source = media.video.sources?.get(position) ?: return
        // Strips the query string so the suffix comes from the path, e.g. "v/a.mp4?t=1" becomes
        // "v/a.mp4".
        val url = source.playUrl?.replace("\\?.*".toRegex(), "")
        val fileStore = CacheFileHelper(0)
        // MD5 of "id|clarity" means the same video at the same clarity always maps to the same
        // file, while another clarity gets a separate file.
        val filename =
            "${MD5.encode("${media.id}|${source.clarity}")}${url?.let(VideoUtils::getUrlSuffix)}"
        val file = fileStore.getFile(context, "caches", filename) ?: return

        // 构建缓存记录
        val model = CacheModel(
            media.id, source.clarity ?: "" , 0, 0, source.playUrl,
            file.path, 0L, source.size, null,
            System.currentTimeMillis()
        )
        when(NetworkType.current) {
            // Without a network nothing is stored; listeners still receive onFinish for this
            // unsaved model, and the notice provider gets finish code 4 with false.
            NetworkStatus.NON -> {
                for (listener in listeners) {
                    listener.onFinish(model)
                }
                // 下载回调
                noticeProvider.notify(2, 4, false, media)
            }
            NetworkStatus.WIFI -> addTask(
                context, model, media, series, hanTips
            )
            else -> {
                // The confirmation dialog appears only for a FragmentActivity when isForce is
                // false; any other context proceeds as if confirmed.
                if (context is FragmentActivity && !isForce) {
                    UIFAlert.Builder()
                        .setTitle(DialogButtonInfo("正在使用手机流量"))
                        .setMsg(DialogButtonInfo("是否继续缓存"))
                        .setOk(DialogButtonInfo("确定")) { di, which ->
                            di.dismiss()
                            addTask(context, model, media, series, hanTips)
                        }
                        .setCancel(DialogButtonInfo("取消"), CacheClickListener())
                        .create().show(
                            context.getSupportFragmentManager(),
                            "1")
                } else {
                    addTask(context, model, media, series, hanTips)
                }
            }
        }

    }

    /**
     * Runs the storing step off the caller's thread, then hands the stored record to executeTask
     * on that same pool thread.
     */
    private fun addTask(
        context: Context,
        cacheModel: CacheModel,
        media: ContentMediaVideoBean,
        series: SeriesModel? = null,
        hasTips: Boolean = true
    ) {
        // 后台存入数据库
        ThreadPools.getInstance().executor.submit {
            // Storage is checked before any database write, so a shortage leaves no row behind;
            // the toast and pause-all run from MainScope, and pauseAllTask switches to IO itself.
            if (!hasAvailableStorageSpace(cacheModel.size)) {
                // 没有存储空间了
                MainScope().launch {
                    ToastUtil.showText(context, context.getString(R.string.m_video_cache_no_storage_space))
                    pauseAllTask(context)
                }
                return@submit
            }
            // use closes the database handle when the block ends, including after a caught
            // exception.
            VideoDatabase.getDatabase(context).use { database ->
                try {
                    // 剧集
                    if (series != null) {
                        cacheModel.seriesId = series.id
                        // The series row is inserted when missing, and only its title is rewritten
                        // when the stored model is not equal to the given one.
                        val model = database.seriesDao().query(series.id)
                        if (model == null) {
                            database.seriesDao().insert(series)
                        } else if (model != series) {
                            database.seriesDao().updateTitle(series.id, series.title)
                        }
                    }
                    // 插入并添加标记
                    database.cacheDao().insert(cacheModel)

                    cacheModel.status = CacheStatus.WAIT
                    cacheModel.ext = ARouter.getInstance().navigation(RemoteCacheProvider::class.java).getExt(cacheModel.id)
                    database.cacheDao().update(cacheModel)
                    for (listener in listeners) {
                        listener.onAdd(cacheModel)
                    }
                    if (hasTips) {
                        // 下载回调
                        noticeProvider.notify(2, 1, false, media)
                    }
                    // 执行任务
                    executeTask(context, cacheModel, media)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }


    private fun executeTask(context: Context, cacheModel: CacheModel, media: ContentMediaVideoBean) {
        // Checked again here because startTask and recoveryTask reach this method without passing
        // the storage check in addTask.
        if (!hasAvailableStorageSpace(cacheModel.size)) {
            // 没有存储空间了
            MainScope().launch {
                ToastUtil.showText(context, context.getString(R.string.m_video_cache_no_storage_space))
                pauseAllTask(context)
            }
            return
        }
        // Forwards each CacheTask event to every registered listener and adds notice codes for
        // add, start and finish; progress changes go to listeners only.
        val cacheListener = object : CacheListener {
            override fun onAdd(cacheModel: CacheModel) {
                for (listener in listeners) {
                    listener.onAdd(cacheModel)
                }
                // 下载回调
                noticeProvider.notify(2, 1, false, media)
            }

            override fun onStart(cacheModel: CacheModel) {
                for (listener in listeners) {
                    listener.onStart(cacheModel)
                }
                // 下载回调
                noticeProvider.notify(2, 2, false, media)
            }

            override fun onFinish(cacheModel: CacheModel) {
                for (listener in listeners) {
                    listener.onFinish(cacheModel)
                }
                // 下载回调
                noticeProvider.notify(2, 4, cacheModel.progress == cacheModel.size, media)
            }

            override fun onProgressChanged(cacheModel: CacheModel) {
                for (listener in listeners) {
                    listener.onProgressChanged(cacheModel)
                }
            }
        }
        val cacheTask = CacheTask(
            context.applicationContext, cacheModel, cacheListener
        )
        // Tasks are keyed by the model id, which contains, remove and removeAll rely on.
        executor.execute(cacheTask)
    }


    /**
     * 设置线程池大小
     */
    fun setPoolSize(poolSize: Int) {
        UserStore.getInstance().putInt("setting/pool_size", poolSize)
        executor.setPoolSize(poolSize)
    }

    /**
     * Null and already registered listeners are ignored, so repeated registration never doubles
     * callbacks.
     */
    fun addCacheListener(listener: CacheListener?) {
        listener ?: return
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun contains(id: String): Boolean {
        return executor.contains(id)
    }

    fun removeCacheListener(listener: CacheListener?) {
        listener ?: return
        listeners.remove(listener)
    }

    /**
     * 删除某个缓存
     */
    fun removeTask(context: Context?, cacheModel: CacheModel) {
        // A record without a path is left untouched, including its database row.
        if (context == null || cacheModel.path == null) {
            return
        }
        // Order: dequeue the task, delete the file, then delete the row by id and clarity; a
        // failed file delete is not checked.
        ThreadPools.getInstance().executor.submit {
            executor.remove(cacheModel.id)
            File(cacheModel.path).delete()
            VideoDatabase.getDatabase(context).use {
                it.cacheDao().deleteCache(cacheModel.id, cacheModel.clarity)
            }
        }
    }

    /**
     * Same steps as removeTask, but on the IO dispatcher so the caller can wait for completion.
     */
    suspend fun removeTaskSuspend(context: Context?, cacheModel: CacheModel) {
        withContext(Dispatchers.IO) {
            if (context == null || cacheModel.path == null) {
                return@withContext
            }
            executor.remove(cacheModel.id)
            File(cacheModel.path).delete()
            VideoDatabase.getDatabase(context).use {
                it.cacheDao().deleteCache(cacheModel.id, cacheModel.clarity)
            }
        }
    }

    /**
     * 删除某个剧集
     */
    fun removeSeries(context: Context?, series: SeriesVideoContact) {
        if (context == null) {
            return
        }
        ThreadPools.getInstance().executor.submit {
            // Each video of the series is dequeued and its file deleted before the series rows are
            // removed in one DAO call.
            series.videos?.forEach { item ->
                executor.remove(item.id)
                item.path?.let {
                    File(it).delete()
                }
            }
            VideoDatabase.getDatabase(context).use {
                it.seriesVideoDao().delete(it, series)
            }
        }
    }

    /**
     * Suspending form of removeSeries, running the same steps on the IO dispatcher.
     */
    suspend fun removeSeriesSuspend(context: Context?, series: SeriesVideoContact) {
        withContext(Dispatchers.IO) {
            if (context == null) {
                return@withContext
            }
            series.videos?.forEach { item ->
                executor.remove(item.id)
                item.path?.let {
                    File(it).delete()
                }
            }
            VideoDatabase.getDatabase(context).use {
                it.seriesVideoDao().delete(it, series)
            }
        }
    }

    /**
     * 开始任务
     */
    fun startTask(context: Context?, cacheModel: CacheModel, media: ContentMediaVideoBean?) {
        // Unlike recoveryTask, no status is written to the database before queueing.
        if (context == null || media == null) {
            return
        }
        executeTask(context, cacheModel, media)
    }

    /**
     * 暂停任务
     */
    fun pauseTask(context: Context?, cacheModel: CacheModel) {
        if (context == null) {
            return
        }
        ThreadPools.getInstance().executor.submit {
            // Status is persisted before the task leaves the executor; listeners then get
            // onProgressChanged rather than onFinish.
            cacheModel.status = CacheStatus.PAUSE
            VideoDatabase.getDatabase(context).use {
                it.cacheDao().updateStatus(cacheModel.id, cacheModel.clarity, cacheModel.status)
            }
            executor.remove(cacheModel.id)
            for (listener in listeners) {
                listener.onProgressChanged(cacheModel)
            }
        }
    }

    /**
     * 暂停全部任务
     */
    suspend fun pauseAllTask(context: Context?) {
        // Clears the whole executor queue, then marks every downloading row as PAUSE.
        withContext(Dispatchers.IO) {
            if (context == null) {
                return@withContext
            }
            executor.removeAll()
            VideoDatabase.getDatabase(context).use {
                it.cacheDao()
                    .loadCaches()
                    .map { list -> list.filter { item -> item.isDownloading() } }
                    .map { list ->
                        list.forEach { item ->
                            item.status = CacheStatus.PAUSE
                            // Each paused row is written individually by id and clarity inside the
                            // map step.
                            it.cacheDao().updateStatus(item.id, item.clarity, item.status)
                        }
                        return@map list
                    }
                    .subscribe(
                        { list ->
                            if (list.isNotEmpty()) {
                                // Listeners receive one onFinish carrying only the first paused
                                // item, not one call per item; an empty list sends nothing.
                                listeners.forEach { listener ->
                                    listener.onFinish(list.first())
                                }
                            }
                        }, {
                            it.printStackTrace()
                        },
                        Functions.EMPTY_ACTION
                    )

            }
        }
    }

    /**
     * 恢复任务
     */
    fun recoveryTask(context: Context?, cacheModel: CacheModel, media: ContentMediaVideoBean?) {
        if (context == null || media == null) {
            return
        }
        // WAIT is stored and announced before the task is queued again on this pool thread.
        ThreadPools.getInstance().executor.submit {
            cacheModel.status = CacheStatus.WAIT
            VideoDatabase.getDatabase(context).use {
                it.cacheDao().updateStatus(cacheModel.id, cacheModel.clarity, cacheModel.status)
            }
            for (listener in listeners) {
                listener.onProgressChanged(cacheModel)
            }
            executeTask(context, cacheModel, media)
        }
    }

    // checks if we have enough storage space
    fun hasAvailableStorageSpace(fileSize: Long = 0): Boolean {
        // Reads free space of the EXTERNAL storage type through Fresco's StatFsHelper.
        val internalFreeSpace =
            StatFsHelper.getInstance().getAvailableStorageSpace(StatFsHelper.StorageType.EXTERNAL)
        // Both conditions must hold: with 600 MiB free, a 200 MiB file passes; with 400 MiB free
        // even a small file fails the 500 MiB floor. The default size 0 tests only the floor.
        return internalFreeSpace > fileSize && internalFreeSpace > 500 * 1024 * 1024
    }

    /**
     * Cancel handler for the mobile data dialog; it only dismisses, so no task is added.
     */
    private class CacheClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            dialog?.dismiss()
        }

    }

}
