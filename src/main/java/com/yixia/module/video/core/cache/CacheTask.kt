/*
 * Downloads one cache entry's URL into its local file on the thread that calls run, resuming with
 * an HTTP range request when enough of the file is already on disk. run records the DOWNLOADING
 * status, decides whether to resume or restart, sends the request and hands the response to
 * onResponse, which checks the code and storage space, positions a RandomAccessFile and lets copy
 * stream the body. Each chunk written goes through a local progress listener that adds it to
 * cacheModel.progress, stores it and notifies the CacheListener. The CacheModel is shared state
 * whose status, size and progress change in memory and are mirrored to VideoDatabase.
 */
package com.yixia.module.video.core.cache

import android.content.Context
import android.os.Build

import com.ixrorel.basic.view.ToastUtil
import com.yixia.module.video.core.R
import com.yixia.module.video.core.dao.CacheModel
import com.yixia.module.video.core.dao.CacheStatus
import com.yixia.module.video.core.dao.SeriesStatus
import com.yixia.module.video.core.dao.VideoDatabase

import appinfo.AppInfo

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

import com.ixrorel.basic.http.net.DownSocketFactory

import java.io.File
import java.io.IOException
import java.io.InterruptedIOException
import java.io.RandomAccessFile
import java.net.SocketTimeoutException
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The model is changed in place, so anyone holding the same CacheModel sees live status and
 * progress; the task's id is the model's id.
 */
class CacheTask(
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
                // The DOWNLOADING status is stored before any network work, and onStart fires only
                // if that write did not throw.
                database.cacheDao().updateStatus(cacheModel.id, cacheModel.clarity, CacheStatus.DOWNLOADING)
                listener.onStart(cacheModel)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val url = cacheModel.url
        val path = cacheModel.path
        // Without a URL or target path nothing can be fetched, so the task stores FAILURE, sends
        // onFinish and makes no request.
        if (url == null || path == null) {
            cacheModel.status = CacheStatus.FAILURE
            val database: VideoDatabase = VideoDatabase.getDatabase(context)
            database.use {
                try {
                    database.cacheDao().updateStatus(cacheModel.id, cacheModel.clarity, CacheStatus.FAILURE)
                    listener.onFinish(cacheModel)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return
        }
        // Receives byte counts per written chunk from copy (deltas, not totals), and the full
        // length from onResponse on a 200 reply.
        val onProgressListener = object : OnProgressListener {
            private var progress = 0

            override fun onProgress(progress: Long) {
                // Adds the delta, so with 1,048,576 bytes stored and a 65,536-byte chunk the saved
                // progress becomes 1,114,112; every chunk costs one database write.
                cacheModel.progress += progress
                VideoDatabase.getDatabase(context)
                    .use {

                        it.cacheDao().updateProgress(
                            cacheModel.id,
                            cacheModel.clarity,
                            cacheModel.progress
                        )
                    }
                listener.onProgressChanged(cacheModel)

                val percent: Int =
                    ((cacheModel.progress.toFloat() / cacheModel.size) * 100).toInt()
                if (this.progress != percent) {
                    this.progress = percent
                }
            }

            override fun onTotal(totalSize: Long) {
                // Only reached on a full 200 response; a 206 resume keeps the size saved by an
                // earlier run.
                cacheModel.size = totalSize
                VideoDatabase.getDatabase(context)
                    .use {

                        it.cacheDao().updateSize(
                            cacheModel.id, cacheModel.clarity,
                            cacheModel.size
                        )
                    }
                listener.onProgressChanged(cacheModel)
            }
        }
        val file = File(path)
        // 剩余不足一个缓冲区或进度超出文件长度时从头下载
        if (cacheModel.size - cacheModel.progress < BUFFER_SIZE ||
            cacheModel.progress - file.length() > BUFFER_SIZE
        ) {
            // Example: size 10,000,000 and progress 9,500,000 leave 500,000 bytes, under the
            // 1,048,576-byte buffer, so the file is deleted and fetched again; a new entry with
            // size and progress 0 also lands here, which is where its parent directories get
            // created.
            cacheModel.progress = 0
            if (file.exists()) {
                file.delete()
            }
            val parentFile = file.parentFile
            if (parentFile != null && !parentFile.exists()) {
                parentFile.mkdirs()
            }
        }


        // A new client is built for each task, so connections are not shared between downloads;
        // connect and read allow five minutes, write five seconds.
        val client = OkHttpClient.Builder()
            .connectTimeout(5 * 60L, TimeUnit.SECONDS)
            .writeTimeout(5L, TimeUnit.SECONDS)
            .readTimeout(5 * 60L, TimeUnit.SECONDS)
            .socketFactory(DownSocketFactory(49152))
            .build()
        println(url)
        var builder = Request.Builder()
            .url(url)
            .addHeader(
                "User-Agent", String.format(
                    Locale.CHINA,
                    "SNDKS-HTTP/%s (%s; Android %s;%s;)",
                    *arrayOf(AppInfo.versionName, Build.MODEL, Build.VERSION.RELEASE, AppInfo.channel)
                )
            )
        // Only resumes when bytes already exist on disk; after the reset above progress is 0 and
        // the request asks for the whole file.
        if (file.exists() && cacheModel.progress > 0) {
            builder = builder.addHeader("RANGE", "bytes=" + cacheModel.progress + "-")
        }

        // A failure from execute is kept instead of thrown so the status update below still runs;
        // response is null in that case.
        var exception: Exception? = null
        val response = try {
            client.newCall(builder.build()).execute()
        } catch (e: Exception) {
            exception = e
            null
        }
        // use accepts the nullable response and closes it, when present, after the body has been
        // copied.
        response.use {
            try {
                if (response != null) {
                    onResponse(response, cacheModel.progress, onProgressListener)
                }
            } catch (e: Exception) {
                exception = e
            }
            // 下载中断
            if (exception is InterruptedIOException && exception !is SocketTimeoutException) {
                // An interrupt other than a timeout leaves the stored status as it was and sends
                // no onFinish; a SocketTimeoutException, itself an InterruptedIOException, is
                // counted as a failure instead.
                return
            }
            exception?.printStackTrace()

            cacheModel.status = if (exception == null) CacheStatus.SUCCESS else CacheStatus.FAILURE
            VideoDatabase.getDatabase(context)
                .use {
                    try {
                        val status =
                            it.cacheDao().getStatus(cacheModel.id)
                        // A failure does not overwrite a PAUSE already stored for this id, so a
                        // paused download that errors stays paused; success is always written.
                        if (cacheModel.status != CacheStatus.FAILURE || status != CacheStatus.PAUSE) {
                            it.cacheDao().updateStatus(
                                cacheModel.id,
                                cacheModel.clarity,
                                cacheModel.status
                            )
                        }
                        // On success with a non-empty series id, the series row is marked SUCCESS
                        // with the current time.
                        if (exception == null && !cacheModel.seriesId.isNullOrEmpty()) {
                            it.seriesDao().updateStatusAndTime(
                                cacheModel.seriesId!!,
                                SeriesStatus.SUCCESS,
                                System.currentTimeMillis()
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            // onFinish fires for both success and failure, even when the database step threw.
            listener.onFinish(cacheModel)
        }

    }

    /**
     * 文件拷贝
     *
     * @param body     输入流
     * @param output   输出文件
     * @param listener 进度监听
     */
    @Throws(IOException::class)
    private fun copy(
        body: ResponseBody?,
        output: RandomAccessFile,
        listener: OnProgressListener
    ) {
        // A missing body becomes an IOException, so run records FAILURE.
        if (body == null) {
            throw IOException("YiXia: body is null")
        }
        val buffer = ByteArray(BUFFER_SIZE)
        var readNum = 0
        // Loops until the stream returns -1; a read may fill less than the 1 MiB buffer, so only
        // readNum bytes are written and reported.
        while (body.byteStream().read(buffer).run { readNum = this;this } != -1) {
            output.write(buffer, 0, readNum)
            listener.onProgress(readNum.toLong())
        }
    }

    @Throws(IOException::class)
    private fun onResponse(
        response: Response, progress: Long, listener: OnProgressListener
    ) {
        // Only 200 (full body) and 206 (partial content) are accepted; any other code throws and
        // run marks FAILURE.
        if (response.code != 200 && response.code != 206) {
            throw IOException("YiXia: http code (${response.code}) is not want.")
        }
        // Space is checked only for a full download; when short, the toast and
        // CacheServer.pauseAllTask are posted to the main scope and this method throws at once
        // without waiting for them.
        if (response.code == 200 && !CacheServer.hasAvailableStorageSpace(
                response.body?.contentLength() ?: 1
            )
        ) {
            MainScope().launch {
                ToastUtil.showText(
                    context,
                    context.getString(R.string.m_video_cache_no_storage_space)
                )
                CacheServer.pauseAllTask(context)
            }
            throw IOException("YiXia: 可用空间不足")
        }
        // Opened in rw mode so an existing file is reused: on 206 writing starts at the resumed
        // offset, on 200 at offset 0.
        RandomAccessFile(cacheModel.path, "rw")
            .use { file ->
                when (response.code) {
                    200 -> {
                        // A 200 reply means the whole file is coming even if a range was asked
                        // for, so progress restarts at 0 and the length is recorded through
                        // onTotal.
                        cacheModel.progress = 0
                        listener.onTotal(response.body?.contentLength() ?: 1)
                    }
                    206 -> {
                        // Seeks to the progress value read when the request was built, which is
                        // the same start byte sent in the RANGE header.
                        file.seek(progress)
                    }
                }
                copy(response.body, file, listener)
            }
    }

}
