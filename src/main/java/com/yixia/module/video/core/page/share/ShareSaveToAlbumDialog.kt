/*
 * Downloads one video source into a cache file while showing progress and file size, then copies
 * that file into the device gallery and reports the result by toast. Builder.create does all the
 * wiring. It picks the source by position and derives the cache file name. It then starts one
 * RxJava chain: download on the IO scheduler, check the result on the main thread, save to the
 * gallery on a pool thread, then toast and dismiss on the main thread. The chain's Disposable is
 * kept in task and disposed in onStop.
 */
package com.yixia.module.video.core.page.share

import com.yixia.module.video.core.util.VideoUtils
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.ixrorel.basic.utils.MD5
import com.ixrorel.basic.view.ToastUtil
import com.yixia.module.common.bean.MediaVideoBean
import com.yixia.module.common.ui.view.CircleProgressBar
import com.yixia.module.video.core.R
import com.yixia.module.video.core.util.AlbumUtil
import com.yixia.module.video.core.widgets.landscape.FileSizeFormatter
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.disposables.Disposable
import app.net.DownloadProgressListener
import app.net.FileDownloadRequest
import app.net.HttpClient
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins
import utils.CacheFileUtil
import util.CollectionUtils
import util.ScreenUtil
import threads.ThreadPools

/**
 * 分享的保存到相册的弹窗
 *
 */
class ShareSaveToAlbumDialog(context: Context) : AppCompatDialog(context, R.style.Dialog) {

    /**
     * Set by create only when a download starts; disposing it in onStop drops any pending
     * progress, save or toast work once the dialog stops.
     */
    private var task: Disposable? = null

    override fun onStop() {
        super.onStop()
        task?.dispose()
    }

    class Builder(private val context: Context) {
        private var mediaBean: MediaVideoBean? = null
        private var position: Int = 0

        fun setMedia(mediaBean: MediaVideoBean?): Builder {
            this.mediaBean = mediaBean
            return this
        }

        fun setPosition(position: Int): Builder {
            this.position = position
            return this
        }

        fun create(): ShareSaveToAlbumDialog {
            val dialog = ShareSaveToAlbumDialog(context)
            val layout = LayoutInflater.from(context).inflate(R.layout.m_video_dialog_share_save_to_album, null)
            dialog.setContentView(layout)
            dialog.setCanceledOnTouchOutside(false)
            val progressBar = layout.findViewById<CircleProgressBar>(R.id.progress_bar)
            val tvSize = layout.findViewById<TextView>(R.id.tv_size)
            // When position does not index into the sources list, the dialog is returned after an
            // error toast without any download, so task stays null.
            if (!CollectionUtils.isValidIndex(position, mediaBean?.sources)) {
                ToastUtil.showText(context, "系统错误")
                return dialog
            }

            // This null return covers a null mediaBean, which the index check above does not stop
            // on its own.
            val playBean = mediaBean?.sources?.get(position) ?: return dialog
            // Everything from the first '?' is cut, e.g. "a.mp4?t=1" becomes "a.mp4", so the
            // suffix comes from the path only.
            val playUrl = playBean.playUrl?.replace("\\?.*".toRegex(), "")
            // The name is the MD5 of mediaId and clarity joined by '|', plus the suffix, so one
            // media at one clarity always maps to the same cache file.
            val file = CacheFileUtil(0).getCacheFile(context,
                "download",
                MD5.encode("${mediaBean?.mediaId}|${playBean.clarity}") + playUrl?.let(VideoUtils::getUrlSuffix)
            )
            // The request still uses the full playUrl with its query; only the file name uses the
            // stripped form.
            val request = FileDownloadRequest(playBean.playUrl, file)
            val listener = object : DownloadProgressListener {

                // Sum of every downloadSize reported so far; e.g. a sum of 2,500,000 against a
                // totalSize of 10,000,000 gives progress 25.
                var downloadProgress = 0f

                override fun onProgressChanged(downloadSize: Long, totalSize: Long) {
                    downloadProgress += downloadSize.toFloat()
                    val progress = (downloadProgress / totalSize * 100).toInt()
                    progressBar?.progress = progress
                    val size = FileSizeFormatter.format(totalSize)
                    if (size != null) {
                        // The size text is posted to the main thread before tvSize is touched,
                        // because the view may only be changed there.
                        Observable.just(size)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                tvSize?.text = String.format("文件大小：%s%s", it.value, it.unit)
                            }
                    }
                }

            }
            dialog.task = HttpClient.download(Schedulers.io(), request, listener)
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    if (it.data().code != 1) {
                        ToastUtil.showText(context, "保存到相册失败")
                        dialog.dismiss()
                    }
                    it
                }
                .filter {
                    it.data().code == 1
                }.observeOn(Schedulers.from(ThreadPools.getInstance().executor))
                .map {
                    // On failure the same result is marked code -1 with a message, so the
                    // subscriber shows that message instead of success.
                    val result = AlbumUtil().saveFile2Gallery(context, it.data().data)
                    if (!result) {
                        it.data().code = -1
                        it.data().msg = "保存到相册失败"
                    }
                    it
                }
                .observeOn(RxAndroidPlugins.onMainThreadScheduler(AndroidSchedulers.mainThread()))
                .subscribe({
                    if (it.data().code != 1) {
                        ToastUtil.showText(context, it.data().msg)
                        dialog.dismiss()
                    } else {
                        ToastUtil.showText(context, "已为您保存到相册")
                        dialog.dismiss()
                    }
                }, {
                    it.printStackTrace()
                    ToastUtil.showText(context, "保存到相册失败")
                    dialog.dismiss()
                })

            // Centred window stretched to the full screen width.
            dialog.window?.let {
                val params = it.attributes
                params.y = 0
                params.width = ScreenUtil.getDisplayMetrics(context).widthPixels
                it.setGravity(Gravity.CENTER)
                it.attributes = params
            }
            return dialog
        }
    }
}
