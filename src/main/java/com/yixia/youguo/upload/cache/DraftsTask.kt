/*
 * Uploads one saved draft video and publishes it, running as a Task identified by the draft's id.
 * run() first marks the draft UP_LOADING, then builds one RxJava chain: trim the video if needed,
 * request upload targets, upload the video and optional cover with progress, send the publish
 * request, and record the final status. Every stage reads and mutates the shared draftsModel and
 * writes it back through DraftsDatabase. The listener hears onStart first, then onProgressChanged
 * during the video upload, and onFinish once from either the publish result or the error handler.
 */
package com.yixia.youguo.upload.cache

import android.content.Context
import android.net.Uri
import androidx.collection.arrayMapOf
import com.ixrorel.basic.http.internal.UploadActuator
import com.ixrorel.basic.view.ToastUtil
import com.yixia.basic.ffmpeg.CropVideo
import com.yixia.module.video.core.util.AlbumUtil
import com.yixia.youguo.upload.dao.DraftsDatabase
import com.yixia.youguo.upload.dao.DraftsModel
import com.yixia.youguo.upload.dao.DraftsStatus
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.functions.Functions
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import log.Logger
import app.net.DownloadProgressListener
import app.net.ObservableWrapper
import app.net.RequestData
import upload.OssBean
import request.CreateRequest
import request.PublishRequest
import response.ApiResponse
import upload.UploadInfo

/**
 * draftsModel is mutated in place by every stage of run(), so the listener and the database always
 * see the same object.
 */
class DraftsTask(
    private val context: Context,
    private val draftsModel: DraftsModel,
    private val listener: DraftsListener
) : Task() {

    /**
     * 创建上传封面的任务
     */
    private fun createCoverUp(data: UploadInfo): Observable<RequestData<ApiResponse<String>>>? {
        // A null return tells uploadFun to upload only the video and skip the zip.
        if (data.cover == null || data.cover.oss == null) {
            return null
        }

        // The server-issued OssBean is wrapped in a hand-built RequestData whose response code is
        // forced to 1, so UploadActuator can be applied as a map function.
        val response = ApiResponse<OssBean>().apply { this.data = data.cover.oss }
        val down: RequestData<ApiResponse<OssBean>> = object : RequestData<ApiResponse<OssBean>> {
            override fun key() = ""

            override fun type() = 0

            override fun data() = response
        }.also { it.data().code = 1 }

        // The cover is stored as a URI string, so only its path part is uploaded; an unparsable
        // URI falls back to File("").
        val path = Uri.parse(draftsModel.cover).path ?: ""

        // Cover progress callbacks are ignored; only the video upload drives draft progress.
        return Observable.just(down)
            .map(
                UploadActuator(File(path),
                    object : DownloadProgressListener {
                        override fun onProgressChanged(currentSize: Long, totalSize: Long) {
                        }

                    }
                )
            )
    }

    private fun createVideoUp(
        data: UploadInfo,
        progressListener: DownloadProgressListener
    ): Observable<RequestData<ApiResponse<String>>> {
        // Built the same way as the cover, but with the video's OssBean and the caller's progress
        // listener.
        val response = ApiResponse<OssBean>().apply { this.data = data.video.oss }
        val down: RequestData<ApiResponse<OssBean>> = object : RequestData<ApiResponse<OssBean>> {
            override fun key() = ""

            override fun type() = 0

            override fun data() = response
        }.also { it.data().code = 1 }

        // This reads cutVideoPath, which cutSuccessFun has already set earlier in the chain.
        val path = draftsModel.cutVideoPath ?: ""
        return Observable.just(down)
            .map(
                UploadActuator(File(path), progressListener)
            )
    }

    override fun id(): String {
        return draftsModel.id
    }

    override fun run() {
        DraftsDatabase.getDatabase(context).use {
            try {
                // UP_LOADING is saved before any work starts, so the draft shows as in progress.
                draftsModel.status = DraftsStatus.UP_LOADING
                it.draftsDao().updateStatus(draftsModel.id, draftsModel.status)
                // onStart fires only if saving the status succeeds; a database error is printed
                // and the upload still goes on.
                listener.onStart(draftsModel)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        //进度监听
        val progressListener: DownloadProgressListener = object : DownloadProgressListener {

            // Each callback saves the whole model and notifies the listener, so this runs once per
            // progress tick.
            override fun onProgressChanged(currentSize: Long, totalSize: Long) {
                draftsModel.size = totalSize
                draftsModel.progress = currentSize
                // Progress is clamped to the total, for example currentSize 120 and totalSize 100
                // store progress 100.
                if (draftsModel.progress > draftsModel.size) {
                    draftsModel.progress = draftsModel.size
                }
                draftsModel.updateTime = System.currentTimeMillis()
                // 更新数据库
                DraftsDatabase.getDatabase(context).use {
                    try {
                        it.draftsDao().update(draftsModel)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                listener.onProgressChanged(draftsModel)
            }
        }

        //视频裁剪回调处理
        val videoCutFun: Function<String, String> = object : Function<String, String> {
            override fun apply(cutVideoPath: String): String {

                // A cut file left by an earlier attempt is reused instead of trimming again.
                if (cutVideoPath.isNotEmpty() && File(cutVideoPath).exists()) {
                    return cutVideoPath
                }

                // 如果不需要剪切
                if (draftsModel.startTime == 0L && draftsModel.duration - draftsModel.endTime <= 10) {
                    draftsModel.cutVideoPath = draftsModel.path
                    return draftsModel.cutVideoPath ?: ""
                }
                // 存放视频裁剪成果
                val outputVideo =
                    File(File(context.externalCacheDir, "/").path, "${System.currentTimeMillis() / 1000}.mp4")
                return outputVideo.parentFile?.let { parentFile ->
                    if (!parentFile.exists() && parentFile.isDirectory) {
                        parentFile.mkdirs()
                    }
                    val cropVideo = CropVideo()
                        .apply {
                            setProgressListener { progress ->
                                Logger.log("CropVideo", "进度:$progress")
                            }
                        }
                    // Only a return value of 1 counts as success; any other value yields an empty
                    // path, which cutSuccessFun treats as failure.
                    if (cropVideo.start(
                            draftsModel.path,
                            outputVideo.absolutePath,
                            draftsModel.startTime,
                            draftsModel.endTime
                        ) == 1
                    ) {
                        outputVideo.absolutePath
                    } else {
                        // 视频裁剪出错
                        ""
                    }
                } ?: ""
            }

        }

        // 视频剪切成功回调
        val cutSuccessFun: Function<String, String> = object : Function<String, String> {
            override fun apply(t: String): String {
                // The toast is shown by blocking this thread until the main dispatcher runs it.
                // The chain then continues with the empty path.
                if (t.isEmpty()) {
                    runBlocking(Dispatchers.Main) {
                        ToastUtil.showText(context, "视频剪裁失败")
                    }
                }
                // The result is persisted even when empty, so a later run will not reuse it,
                // because the emptiness check in videoCutFun rejects it.
                draftsModel.cutVideoPath = t
                DraftsDatabase.getDatabase(context).use {
                    it.draftsDao().update(draftsModel)
                }
                return t
            }

        }

        // 请求创建媒体类型
        val createFun = object : Function<String, CreateRequest> {
            override fun apply(t: String): CreateRequest {

                return CreateRequest()
                    .apply {
                        addParams(
                            arrayMapOf<String, String>(
                                "types" to if ((draftsModel.cover?.length ?: 0) > 0) "1,2" else "1"
                            )
                        )
                    }
            }

        }

        //创建网络请求没有成功回调
        val clientErr = object : Function<RequestData<ApiResponse<UploadInfo>>, RequestData<ApiResponse<UploadInfo>>> {
            override fun apply(t: RequestData<ApiResponse<UploadInfo>>): RequestData<ApiResponse<UploadInfo>> {
                // A failed create response only raises a toast; it is passed on unchanged to
                // uploadFun.
                if (!t.data().isSuccess) {
                    runBlocking(Dispatchers.Main) {
                        ToastUtil.showText(context, "网络异常")
                    }
                }
                return t
            }

        }

        // 上传视频、封面
        val uploadFun: Function<RequestData<ApiResponse<UploadInfo>>, ObservableSource<out String>> =
            object : Function<RequestData<ApiResponse<UploadInfo>>, ObservableSource<out String>> {
                override fun apply(t: RequestData<ApiResponse<UploadInfo>>): ObservableSource<out String> {
                    // Both uploads use the UploadInfo returned by the create request; the video is
                    // always uploaded.
                    val videoUp = createVideoUp(t.data().data, progressListener)
                    val coverUp = createCoverUp(t.data().data)
                    // 没有封面时只等视频上传完成
                    return if (coverUp == null) {
                        videoUp.map { t.data().data.video.mediaId }
                    } else {
                        // zip waits for both uploads to emit, discards their results and emits the
                        // video mediaId for publishing.
                        Observable.zip(videoUp, coverUp,
                            BiFunction<RequestData<ApiResponse<String>>, RequestData<ApiResponse<String>>, String> { _, _ ->
                                t.data().data.video.mediaId
                            })
                    }
                }
            }

        //创建视频的发布
        val createPublishRequestFun: Function<String, ObservableSource<out PublishRequest>> =
            object : Function<String, ObservableSource<out PublishRequest>> {
                override fun apply(t: String): ObservableSource<out PublishRequest> {
                    // disableDownload is the inverse of allowDownload: "0" when downloads are
                    // allowed, "1" otherwise.
                    return Observable.just(
                        PublishRequest().apply {
                            this.addParams(
                                arrayMapOf(
                                    "mediaId" to t,
                                    "mediaType" to "1",
                                    "title" to draftsModel.videoTitle,
                                    "disableDownload" to if (draftsModel.allowDownload) "0" else "1"
                                )
                            )
                        }
                    )
                }

            }

        val publishResponseFun = object : Function<RequestData<ApiResponse<Any>>, RequestData<ApiResponse<Any>>> {
            override fun apply(t: RequestData<ApiResponse<Any>>): RequestData<ApiResponse<Any>> {
                // Code 1 sets the final status UP_LOAD_SUCCESS and anything else sets
                // UP_LOAD_FAILURE, which pairs with UP_LOADING set at the start. The listener hears the result before the database is
                // written.
                draftsModel.status = if (t.data().code == 1) DraftsStatus.UP_LOAD_SUCCESS else DraftsStatus.UP_LOAD_FAILURE
                listener.onFinish(draftsModel)
                DraftsDatabase.getDatabase(context).use {
                    try {
                        it.draftsDao().updateStatus(draftsModel.id, draftsModel.status)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                return t
            }

        }

        // Runs only on a successful publish response; a failed one leaves any cut file on disk.
        val onNext = object : Consumer<RequestData<ApiResponse<Any>>> {
            override fun accept(t: RequestData<ApiResponse<Any>>) {
                if (t.data().isSuccess) {

                    // 保存到相册
                    if (draftsModel.saveLocal && draftsModel.cutVideoPath != draftsModel.path) {
                        AlbumUtil().saveFile2Gallery(
                            context, File(
                                draftsModel.cutVideoPath ?: ""
                            )
                        )
                    }
                    if (draftsModel.cutVideoPath != draftsModel.path) {
                        // The trimmed temp file is removed after publishing, and after any gallery
                        // save.
                        File(draftsModel.cutVideoPath ?: "").delete()
                    }
                }
            }

        }

        val onError = object : Consumer<Throwable> {
            override fun accept(t: Throwable) {
                t.printStackTrace()

                // A success already recorded by publishResponseFun is not overwritten by a later
                // error.
                if (draftsModel.status == DraftsStatus.UP_LOAD_SUCCESS) {
                    // 已经处理成功，却抛异常了，不处理了
                    return
                }
                // Otherwise the draft is saved as failed, and then the listener is told, which is
                // the reverse of the order used in publishResponseFun.
                draftsModel.status = DraftsStatus.UP_LOAD_FAILURE
                DraftsDatabase.getDatabase(context).use {
                    try {
                        it.draftsDao().updateStatus(draftsModel.id, draftsModel.status)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
                listener.onFinish(draftsModel)
            }

        }

        // The inner wrap turns the CreateRequest stream into create responses, and the outer wrap
        // turns the PublishRequest stream into publish responses. The stages therefore run
        // strictly in order: cut, persist, create, upload, publish, record status.
        ObservableWrapper
            .wrap(ObservableWrapper
                .wrap(Observable.just(draftsModel.cutVideoPath ?: "")
                    .map(videoCutFun)
                    .map(cutSuccessFun)
                    .map(createFun)
                )
                .map(clientErr)
                .flatMap(uploadFun)
                .flatMap(createPublishRequestFun)
            )
            .map(publishResponseFun)
            .subscribe(
                onNext, onError, Functions.EMPTY_ACTION
            )
    }

}
