/*
 * Downloads one video source into a cache file, copies it into the gallery and reports through the
 * listener it was given. run executes on an executor thread and blocks in blockingSubscribe until
 * the download and the gallery copy end. A single-thread executor therefore handles one save at a
 * time. Equality and hash follow the media id only.
 */
package com.yixia.module.video.core.cache

import com.yixia.module.video.core.util.VideoUtils
import android.content.Context
import com.ixrorel.basic.utils.MD5
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.video.core.util.AlbumUtil
import app.net.DownloadProgressListener
import app.net.FileDownloadRequest
import app.net.HttpClient
import io.reactivex.rxjava3.schedulers.Schedulers
import utils.CacheFileHelper
import request.FileItem
import java.io.File

/**
 * 写入相册任务
 */
class SaveToAlbumTask(
    private val context: Context,
    private val position: Int,
    private val mediaBean: ContentMediaVideoBean,
    private val listener: SaveToAlbumListener
) : Task() {

    /**
     * Running sum of every progress value the download reports, compared with totalSize at the
     * end.
     */
    private var progress = 0L
    private var totalSize = 0L

    override fun id(): String? {
        return mediaBean.id
    }

    /**
     * Any Task with the same id is equal, so two clarities of one video compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Task) {
            return other.id() == id()
        }
        return super.equals(other)
    }

    override fun hashCode(): Int {
        return id()?.hashCode() ?: 0
    }

    override fun run() {
        listener.onStart(mediaBean)
        val downloadProgressListener = object : DownloadProgressListener {

            override fun onProgressChanged(progress: Long, totalSize: Long) {
                this@SaveToAlbumTask.progress += progress
                this@SaveToAlbumTask.totalSize = totalSize
                listener.onProgressChanged(this@SaveToAlbumTask.progress, totalSize, mediaBean)
            }
        }
        val sourceBean =
            mediaBean.video?.sources?.let {
                // A position out of range, or missing sources, ends in a failed onFinish before
                // any download, after onStart has already fired.
                if (position < 0 || position >= it.size) null
                else it[position]
            } ?: run {
                listener.onFinish(false, mediaBean)
                return
            }

        // Drops everything from the first '?', so "v/a.mp4?t=1" becomes "v/a.mp4" and the suffix
        // comes from the path.
        val playUrl = sourceBean.playUrl?.replace("\\?.*".toRegex(), "")
        val cachePathFactory = CacheFileHelper(0)
        // The name is the MD5 of "id|clarity" plus the suffix, so each clarity of a video gets its
        // own file.
        val file = cachePathFactory.getFile(
            context,
            "download",
            MD5.encode("${mediaBean.id}|${sourceBean.clarity}")
                    + playUrl?.let(VideoUtils::getUrlSuffix)
        )
        // The download uses the full playUrl, query included; the stripped copy only names the
        // file.
        val request =
            FileDownloadRequest(
                sourceBean.playUrl,
                file
            )
        request.listener = downloadProgressListener

        HttpClient.download(
            Schedulers.newThread(),
            request,
            downloadProgressListener
        ).map {
            // Only code 1 carries the downloaded File; any other code gives a FileItem holding
            // null.
            FileItem(if (it.data().code == 1) it.data().data as File? else null)
        }.map {
            // The gallery result counts as success only if the summed progress also equals
            // totalSize.
            AlbumUtil().saveFile2Gallery(
                context,
                it.params
            )
        }.blockingSubscribe(
            { listener.onFinish(it && progress == totalSize, mediaBean) },
            {
                // An error anywhere in the download or the copy ends in a failed onFinish.
                it.printStackTrace()
                listener.onFinish(false, mediaBean)
            }
        )
    }
}
