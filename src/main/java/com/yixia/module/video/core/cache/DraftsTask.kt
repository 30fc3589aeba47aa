/*
 * Uploads a saved draft as a video: a create request returns upload settings, the video file and
 * cover are uploaded in parallel, then a publish request is sent with the video's media id. run
 * drives that chain on the ThreadPools executor and writes the draft's status and progress to
 * VideoDatabase as it goes. The DraftsListener is told of start, progress and finish. Status is
 * set to 2 before uploading, then to 3 or -1 by finish.
 */
package com.yixia.module.video.core.cache

import android.content.Context
import io.reactivex.rxjava3.core.Observable
import app.net.DownloadProgressListener
import app.net.ObservableWrapper
import app.net.RequestData
import com.ixrorel.basic.http.internal.UploadActuator
import com.yixia.module.video.core.dao.DraftsModel
import com.yixia.module.video.core.dao.VideoDatabase
import response.ApiResponse
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
import upload.OssBean
import request.CreateRequest
import request.PublishRequest
import upload.UploadInfo
import java.io.File
import threads.ThreadPools

/**
 * 草稿上传任务
 */
class DraftsTask(private val context: Context, private val draftsModel: DraftsModel, private val listener: DraftsListener) : Task() {

    /**
     * 创建视频上传
     */
    private fun createVideoUp(data: UploadInfo, listener: DownloadProgressListener): Observable<RequestData<ApiResponse<String>>> {
        // Wraps the create response's video OSS settings in a ready-made RequestData so that
        // UploadActuator can be applied through flatMap; upload progress goes to the given
        // listener.
        return Observable.just<RequestData<ApiResponse<OssBean>>>(object : RequestData<ApiResponse<OssBean>> {
            private val responseBean: ApiResponse<OssBean>

            override fun key(): String {
                return ""
            }

            override fun type(): Int {
                return 0
            }

            override fun data(): ApiResponse<OssBean> {
                return responseBean
            }

            init {
                responseBean = ApiResponse<OssBean>()
                responseBean.data = data.video().oss()
            }
        }.apply {
            // Code 1 is set on this synthetic response, the same value run treats as success on
            // the publish response.
            data().code = 1
        })
                .flatMap(
                        UploadActuator(
                                File(draftsModel.path
                                        ?: ""), listener)
                )

    }

    /**
     * 创建封面上传
     */
    private fun createCoverUp(data: UploadInfo): Observable<RequestData<ApiResponse<String>>> = Observable.just<RequestData<ApiResponse<OssBean>>>(object : RequestData<ApiResponse<OssBean>> {
        // Same wrapping as the video path but for the cover file; cover upload progress is
        // discarded by the empty listener.
        private val responseBean: ApiResponse<OssBean>

        override fun key(): String = ""

        override fun type(): Int = 0

        override fun data(): ApiResponse<OssBean> = responseBean

        init {
            responseBean = ApiResponse()
            responseBean.data = data.cover().oss()
        }
    }.apply {
        data().code = 1
    }).flatMap(
            UploadActuator(File(
                    draftsModel.cover ?: ""),
                    object : DownloadProgressListener {
                        override fun onProgressChanged(progress: Long, totalSize: Long) {

                        }
                    }
            )
    )

    /**
     * 创建发布请求
     */
    private fun createPublic(mediaId: String): Observable<PublishRequest> {
        val body = PublishRequest()
        // disableDownload inverts allowDownload: true sends "0" and false sends "1"; mediaType is
        // always "1".
        body.addParams(
                mapOf(
                        "mediaId" to mediaId,
                        "mediaType" to "1",
                        "title" to draftsModel.videoTitle,
                        "disableDownload" to if (draftsModel.allowDownload) "0" else "1"
                )
        )
        return Observable.just(body)
    }

    override fun id(): String = draftsModel.id

    override fun run() {
        draftsModel.status = 2

        // 修改为上传状态
        runBlocking {
            // A failed status write is only printed, and onStart is then skipped, but the upload
            // chain still starts; use closes the database handle after the block.
            VideoDatabase.getDatabase(context).use {
                try {
                    it.draftsDao().updateStatus(draftsModel.id, draftsModel.status)

                    // 标记开始
                    listener.onStart(draftsModel)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }

        // 视频上传监听
        val videoUpProgressListener = object : DownloadProgressListener {
            override fun onProgressChanged(progress: Long, totalSize: Long) {
                draftsModel.size = totalSize
                // Progress values are added as deltas and the total is clamped to size: with size
                // 100, progress 90 and a delta of 20, progress becomes 110 and is cut back to 100.
                draftsModel.progress += progress
                if (draftsModel.progress > draftsModel.size) {
                    draftsModel.progress = draftsModel.size
                }
                // Each progress event blocks the upload thread on a database write of progress and
                // size before onProgressChanged is sent.
                runBlocking {
                    VideoDatabase.getDatabase(context).use {
                        try {
                            it.draftsDao().updateProgress(draftsModel.id, draftsModel.progress, draftsModel.size)
                            listener.onStart(draftsModel)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                }
                listener.onProgressChanged(draftsModel)
            }
        }

        val body = CreateRequest()
        // The create response's data must supply both video() and cover() settings, which
        // createVideoUp and createCoverUp read.
        body.addParams(mapOf(
                "types" to "1,2",
                "title" to draftsModel.videoTitle
        ))
        ObservableWrapper.wrap(
                ObservableWrapper.wrap(
                        Observable.just(body)
                                .subscribeOn(Schedulers.from(ThreadPools.getInstance().executor))
                ).filter {
                    // An unsuccessful create response ends the stream with an error, so the
                    // draft is marked failed.
                    it.data().isSuccess || throw IllegalStateException("create request unsuccessful")
                }.flatMap {
                    val data = it.data().data
                    // zip waits for one result from each upload and emits only the video mediaId;
                    // an error from either upload ends the stream and reaches the error handler.
                    Observable.zip(
                            createVideoUp(data, videoUpProgressListener),
                            createCoverUp(data),
                            { _, _ ->
                                data.video().mediaId
                            }
                    )
                }.subscribeOn(Schedulers.from(ThreadPools.getInstance().executor))
                .flatMap {
                    createPublic(it)
                }
                .subscribeOn(Schedulers.from(ThreadPools.getInstance().executor))
        ).subscribe({
            // Success is decided by the publish response code: 1 stores status 3, and anything
            // else stores -1.
            finish(if (it.data().code == 1) 3 else -1)
        }, {
            // Errors are printed, the status becomes -1 and onFinish is called.
            it.printStackTrace()
            finish(-1)
        })

    }

    /** Stores the final status and reports the draft finished. */
    private fun finish(status: Int) {
        // onFinish is sent even when the status write fails, since only the DAO call is inside the
        // try.
        runBlocking {
            draftsModel.status = status
            VideoDatabase.getDatabase(context).use {
                try {
                    it.draftsDao().updateStatus(draftsModel.id, draftsModel.status)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            listener.onFinish(draftsModel)
        }
    }

}
