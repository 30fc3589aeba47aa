/*
 * Downloads one chosen video source to a cache file, shows progress and file size, then copies the
 * file into the device gallery. setMediaBean starts the whole chain. Download results are checked
 * on the main thread, and failures toast and dismiss. Successful results move to a shared thread
 * pool for the gallery copy, then back to the main thread for the final message and dismiss. The
 * stored disposable lets the dismiss button cancel the chain at any point. There are no
 * animations, and touches are swallowed so nothing beneath receives them.
 */
package com.yixia.module.video.core.widgets.landscape

import com.yixia.module.video.core.util.VideoUtils
import utils.CacheFileHelper
import util.CollectionUtils
import util.DensityUtil
import threads.ThreadPools
import android.animation.Animator
import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import io.reactivex.rxjava3.core.Observable

import com.ixrorel.basic.utils.MD5
import com.ixrorel.basic.view.ToastUtil
import com.yixia.module.common.bean.MediaVideoBean
import com.yixia.module.video.core.util.AlbumUtil
import com.yixia.module.video.core.widgets.PopComponent

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.schedulers.Schedulers

import video.binding.SaveBinding

import app.net.DownloadProgressListener
import app.net.FileDownloadRequest
import app.net.HttpClient

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins

/**
 * 保存到相册组件
 */
class SaveToAlbumWidget @SuppressLint("ClickableViewAccessibility") constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int
) : PopComponent(context, attrs, defStyle) {


    var mBinding: SaveBinding? = null

    private var mWidth: Int = 0

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    init {
        mBinding = SaveBinding.inflate(LayoutInflater.from(context), this)
        mWidth = DensityUtil.dp2px(context, 250).toInt()
        // 拦截触摸事件，不向下层传递
        this.setOnTouchListener { _, _ -> true }
        mBinding?.dismissButton?.setOnClickListener(object : View.OnClickListener {
            // Debounce state local to this listener. For example, taps at 1000 ms and 1300 ms: the
            // second is ignored because it falls within 500 ms.
            private var mLastClickTime: Long = 0
            private var TIME_INTERVAL = 500L

            override fun onClick(v: View?) {
                v?.let {
                    val currentTime = System.currentTimeMillis()
                    if (currentTime - mLastClickTime < TIME_INTERVAL) {
                        return
                    }
                    mLastClickTime = currentTime
                    // Cancels any download or gallery copy still in flight before the popup
                    // closes.
                    disposable?.dispose()
                    dismiss()
                }
            }
        })
    }

    override fun doAnimIn() {
    }

    override fun doAnimOut(listener: Animator.AnimatorListener?) {
        // Reports the end at once with a fresh AnimatorSet, so callers waiting on the exit
        // animation proceed immediately.
        listener?.onAnimationEnd(AnimatorSet())
    }

    private var disposable: Disposable? = null

    @SuppressLint("CheckResult")
    fun setMediaBean(position: Int, title: String?, mediaBean: MediaVideoBean?) {
        if (mediaBean == null) {
            return
        }
        // An index outside the source list shows an error and closes the popup without starting a
        // download.
        if (!CollectionUtils.isValidIndex(position, mediaBean.sources)) {
            ToastUtil.showText(context, "系统错误")
            dismiss()
            return
        }
        val bean = mediaBean.sources?.get(position) ?: return
        // Drops the query string, so "a/v.mp4?t=1" becomes "a/v.mp4" before the suffix is read.
        // The download itself still uses the full playUrl.
        val url = bean.playUrl?.replace(Regex("""\?.*"""), "")
        val saveFile = CacheFileHelper(0).getFile(
            context,
            "download",
            MD5.encode("${mediaBean.mediaId}|${bean.clarity}") + url?.let(VideoUtils::getUrlSuffix)
        )
        val request = FileDownloadRequest(
            bean.playUrl,
            saveFile
        )
        disposable = HttpClient.download(
            Schedulers.newThread(),
            request,
            object : DownloadProgressListener {
                var progress = 0F

                // Each callback passes a byte increment, so the running total is kept in this
                // listener object.
                override fun onProgressChanged(progress: Long, totalSize: Long) {
                    // 回调的是增量，累加得到已下载大小
                    this.progress += progress.toFloat()

                    // Float division before scaling. For example, 512 bytes accumulated of 2048
                    // total gives 25.
                    val percent = (this.progress / totalSize * 100).toInt()

                    mBinding?.progressBar?.setProgress(percent)

                    // The size label update is posted to the main thread.
                    FileSizeFormatter.format(totalSize)?.let { size ->
                        Observable.just(size).observeOn(AndroidSchedulers.mainThread())
                            .subscribe { sizeData ->
                                mBinding?.sizeText?.text =
                                    "文件大小：%s%s".format(sizeData.value, sizeData.units)
                            }
                    }
                }
            }).observeOn(AndroidSchedulers.mainThread())
            .map {
                // Failed results toast and dismiss here, and the filter below drops them, so only
                // code 1 reaches the gallery step.
                if (it.data().code != 1) {
                    ToastUtil.showText(context, "保存到相册失败")
                    dismiss()
                }
                it
            }
            .filter { it.data().code == 1 }
            .observeOn(Schedulers.from(ThreadPools.getInstance().executor)).map {
                // The copy runs on the shared pool executor, off the main thread. A failed copy
                // rewrites code and msg so the subscriber shows that message.
                val saved = AlbumUtil().saveFile2Gallery(context, it.data().data)

                if (!saved) {
                    it.data().code = -1
                    it.data().msg = "保存到相册失败"
                }
                it
            }.observeOn(RxAndroidPlugins.onMainThreadScheduler(AndroidSchedulers.mainThread()))
            .subscribe({
                if (it.data().code != 1) {
                    ToastUtil.showText(context, it.data().msg)
                    dismiss()
                } else {
                    ToastUtil.showText(context, "已为您保存到相册")
                    dismiss()
                }

            }, {
                it.printStackTrace()
                dismiss()
            }, Functions.EMPTY_ACTION)

    }
}
