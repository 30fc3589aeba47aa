/*
 * Decides whether a video source may be saved to the gallery and, if so, queues a SaveToAlbumTask
 * on a shared executor. addTask checks, in order, the VIP/cache rule, the storage permission and
 * the network type, and returns early at the first that fails. Only executeTask fires onAdd and
 * submits the task. The task's own listener relays onStart, progress and onFinish to every
 * registered listener and to the notice provider. Because this is an object, one listener list and
 * one executor serve the whole process.
 */
package com.yixia.module.video.core.cache

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.ixrorel.basic.view.ToastUtil
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.ui.view.dialog.DialogButtonInfo
import com.yixia.module.common.ui.view.dialog.UIFAlert
import com.yixia.module.remote.RemoteCacheProvider
import com.yixia.module.remote.VideoVipProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.ixrorel.basic.annotation.NetworkStatus
import network.NetworkType
import java.util.concurrent.CopyOnWriteArrayList

object SaveToAlbumServer {

    /**
     * Default pool size 1, so saves run one after another in submit order.
     */
    private var executor = SerialExecutor()
    /**
     * Copy-on-write, so a forEach on the worker thread iterates a snapshot while listeners are
     * added or removed elsewhere.
     */
    private val listeners: MutableList<SaveToAlbumListener> = CopyOnWriteArrayList()
    /**
     * Resolved once, when the object is first used.
     */
    private val noticeProvider = ARouter.getInstance().navigation(RemoteCacheProvider::class.java)

    fun addCacheListener(listener: SaveToAlbumListener?) {
        // The contains check keeps a listener from being registered twice and so getting every
        // callback twice.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun removeCacheListener(listener: SaveToAlbumListener?) {
        if (listener != null) listeners.remove(listener)
    }

    fun addTask(
        context: Context?,
        position: Int,
        mediaBean: ContentMediaVideoBean?
    ) {
        // A null context or bean is ignored, and no listener is called.
        if (context == null || mediaBean == null) {
            return
        }
        val vipProvider = ARouter.getInstance().navigation(VideoVipProvider::class.java)
        // When enableCached refuses, the source at position decides the reply: allowDown 3 shows a
        // toast, and any other value or a missing source opens the VIP screen.
        if (!vipProvider.enableCached(mediaBean, position)) {
            //校验分辨率权限
            val videoSourceBean = mediaBean.video?.sources?.get(position)
            videoSourceBean?.let {
                if (it.allowDown == 3) {
                    //不允许下载
                    ToastUtil.showText(
                        context,
                        "此视频不允许下载"
                    )
                    return
                }
            }
            vipProvider.openVipClick(context)
            return
        }
        // Only an Activity can ask for the permission, so any other context skips this check.
        if (context is Activity && ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Returns without queueing, and nothing here retries after the permission result, so
            // addTask has to be called again.
            ActivityCompat.requestPermissions(
                context,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                273
            )
            return
        }
        val networkStatus = NetworkType.current
        when (networkStatus) {
            // With no network, listeners get a failed onFinish without any onAdd or onStart.
            NetworkStatus.NON -> {
                listeners.forEach {
                    it.onFinish(false, mediaBean)
                }
                noticeProvider.notify(1, 4, false, mediaBean)
            }
            NetworkStatus.WIFI -> {
                executeTask(context, position, mediaBean)
            }
            else -> {
                // On other network types the user confirms only when a FragmentActivity can host
                // the dialog; otherwise the save starts at once.
                if (context is FragmentActivity) {
                    UIFAlert.Builder()
                        .setTitle(DialogButtonInfo("正在使用手机流量"))
                        .setMsg(DialogButtonInfo("是否继续保存"))
                        .setOk(DialogButtonInfo("确定")) { dialog: DialogInterface, _: Int ->
                            dialog.dismiss()
                            // Cancel only dismisses, so no listener hears about a declined save.
                            executeTask(context, position, mediaBean)
                        }.setCancel(DialogButtonInfo("取消")) { dialog: DialogInterface, _: Int ->
                            dialog.dismiss()
                        }
                        .create().show(context.supportFragmentManager, "1")
                } else {
                    executeTask(context, position, mediaBean)
                }
            }
        }
    }

    private fun executeTask(
        context: Context,
        position: Int,
        mediaBean: ContentMediaVideoBean
    ) {
        // onAdd and the stage-1 notice run on the caller's thread; the relay below calls back from
        // the executor's thread. The notice stages are 1 when queued, 2 on start and 4 on finish.
        listeners.forEach {
            it.onAdd(mediaBean)
        }
        noticeProvider.notify(1, 1, false, mediaBean)
        // applicationContext keeps the queued task from holding on to an Activity.
        executor.execute(SaveToAlbumTask(context.applicationContext, position, mediaBean, object : SaveToAlbumListener {
            override fun onStart(media: ContentMediaVideoBean) {
                listeners.forEach {
                    it.onStart(media)
                }
                noticeProvider.notify(1, 2, false, media)
            }

            override fun onProgressChanged(
                progress: Long,
                totalSize: Long,
                media: ContentMediaVideoBean
            ) {
                listeners.forEach {
                    it.onProgressChanged(progress, totalSize, media)
                }
            }

            override fun onFinish(success: Boolean, media: ContentMediaVideoBean) {
                listeners.forEach {
                    it.onFinish(success, media)
                }
                noticeProvider.notify(1, 4, success, media)
            }
        }))
    }

    fun contains(id : String): Boolean {
        return false
    }
}
