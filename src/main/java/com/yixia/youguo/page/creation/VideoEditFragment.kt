/*
 * Lets the user trim a local video to a time range and gets a cover ready before handing off to
 * PushVideoActivity. onCreate takes the draft from the "drafts_model" extra or builds a new one
 * from "path". onInitView reads the duration with MediaMetadataRetriever, fixes the end time, and
 * wires up the thumbnail strip, the editor widget and the player. onRequestData loads the media,
 * and grabs the first frame as the cover when the draft has none. While the video plays, a 17 ms
 * poll keeps playback inside the range and refreshes progress. Next waits for any pending auto
 * cover, and the push screen's result either closes this editor or replaces the draft.
 */
package com.yixia.youguo.page.creation

import util.DensityUtil
import utils.DurationFormatter
import threads.ThreadPools
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import app.binding2.VideoEditFragmentBinding
import io.reactivex.rxjava3.core.Observable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.ixrorel.basic.utils.MD5
import com.ixrorel.basic.view.ToastUtil
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.yixia.module.common.core.BaseFragment
import com.yixia.module.video.core.media.OnPlayStateListener
import com.yixia.youguo.R
import com.yixia.youguo.dialog.SaveDraftDialog
import com.yixia.youguo.event.PushVideoEvent
import com.yixia.youguo.page.creation.adapter.KeyPicAdapter
import com.yixia.youguo.page.creation.widget.PreviewPlayer
import com.yixia.youguo.page.creation.widget.VideoEditorWidget
import com.yixia.youguo.page.mine.child.PushVideoActivity
import com.yixia.youguo.page.mine.child.PushVideoFragment
import com.yixia.youguo.upload.dao.DraftsDatabase
import com.yixia.youguo.upload.dao.DraftsModel
import com.yixia.youguo.util.PermissionTool
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.greenrobot.eventbus.ThreadMode
import request.FileItem
import account.UserManager
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.min

private const val DRAFTS_MODEL = "drafts_model"
private const val ARG_PARAM_PATH = "path"

class VideoEditFragment : BaseFragment<VideoEditFragmentBinding>() {
    /**
     * The player is created lazily, so requireContext is only called once the fragment is
     * attached, the first time onInitView uses it.
     */
    private val mPlayer by lazy {
        PreviewPlayer(requireContext())
    }

    /**
     * 63 dp in pixels is the width of one thumbnail card, and it is also given to the editor
     * widget as dps.
     */
    private val cardWidth by lazy {
        DensityUtil.dp2px(context, 63f).toInt()
    }

    private lateinit var mDraftsModel: DraftsModel
    /**
     * A single retriever is shared by the duration read on the main thread and by cover grabs on
     * the worker pool. It is released in onDestroyView.
     */
    private val retriever = MediaMetadataRetriever()

    /**
     * The configured limits are in seconds and are turned into milliseconds. The defaults of 10
     * and 5400 become 10000 ms and 5400000 ms.
     */
    private val minTime by lazy {
        (UserManager.getInstance().config.creationInfo?.minChooseVideoTime ?: 10) * 1000
    }

    private val maxTime by lazy {
        (UserManager.getInstance().config.creationInfo?.maxChooseVideoTime ?: 5400) * 1000//90分钟
    }
    /**
     * onePicTime is the span covered by each of sumCover slices and is computed in onPlayReady. A
     * 60000 ms clip gives 6000 ms per slice.
     */
    private var onePicTime = 0L
    private val sumCover = 10

    var loopDisposable: Disposable? = null
    private var isFast = true

    /**
     * autoCover is true while the draft has no cover of its own. In that case, the first frame and
     * each new range start produce the cover.
     */
    private var autoCover = false

    /**
     * The adapter has one card per started second, so 12300 ms gives ceil(12.3) = 13 cards. It is
     * lazy so it reads the duration only after onInitView has filled it in.
     */
    private val kAdapter by lazy {
        val count = ceil(mDraftsModel.duration / 1000.0).toInt()
        KeyPicAdapter(count, cardWidth, mDraftsModel.path)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A draft passed in keeps its fields. A new draft gets only the path and the current time,
        // and its duration and end are filled in later in onInitView.
        mDraftsModel = activity?.intent?.getParcelableExtra("drafts_model") ?: DraftsModel().apply {
            path = activity?.intent?.getStringExtra("path")
            updateTime = System.currentTimeMillis()
        }
        mDraftsModel.let {
            autoCover = it.cover == null || it.cover!!.isEmpty()
        }
    }

    private var isCoverReady = false
    /**
     * The draft is looked up by id on the IO dispatcher. An already-saved draft closes the
     * activity at once, and an unsaved one opens SaveDraftDialog instead. The database is closed
     * by use, and true is always returned.
     */
    override fun onBackPressed(): Boolean {
        context?.let { ctx ->
            lifecycleScope.launch(Dispatchers.IO) {
                DraftsDatabase.getDatabase(ctx).use { db ->
                    if (db.draftsDao().query(mDraftsModel.id) != null) {
                        requireActivity().finish()
                    } else {
                        /**
                         * 保存草稿
                         */
                        activity?.supportFragmentManager?.let { manager ->
                            SaveDraftDialog.Builder(ctx).setData(mDraftsModel).create()
                                .show(manager, "1")
                        }
                    }
                }
            }
        }
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventUCrop(event: PushVideoEvent) {
        requireActivity().finish()
    }

    /**
     * 更换封面
     */
    private fun catCover(timeUs: Long) {
        // timeUs is in microseconds. The frame is saved on the ThreadPools executor, and the
        // result is applied on the main thread.
        Observable.just(timeUs)
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                it
            }
            .observeOn(Schedulers.from(ThreadPools.getInstance().executor))
            .map {
                FileItem(saveOneFrameVideoThumbnail(it))
            }
            .observeOn(RxAndroidPlugins.onMainThreadScheduler(AndroidSchedulers.mainThread()))
            .subscribe { item ->
                if (!item.isEmpty) {
                    // A failed grab yields an empty item, so the draft keeps its previous cover.
                    mDraftsModel.cover = item.params
                }
                // isCoverReady becomes true whether or not a frame was saved, so the Next button's
                // wait always ends.
                isCoverReady = true
            }
    }

    private var checkCoverReadyTask: Disposable? = null
    /**
     * The cover wait, the player, the retriever and the EventBus registration are all released
     * before the view goes away.
     */
    override fun onDestroyView() {
        if (checkCoverReadyTask?.isDisposed == false) {
            checkCoverReadyTask?.dispose()
        }
        mPlayer.release()
        retriever.release()
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_video_edit
    }


    override fun onInitView(v: View) {
        try {
            // setDataSource throws on a missing or unreadable path. The catch block then picks the
            // toast by storage permission and closes the screen.
            retriever.setDataSource(mDraftsModel.path)
            /**
             * 记录视频时长
             */
            if (mDraftsModel.duration == 0L)
                // The duration is only read from metadata when the draft has none. A null metadata
                // value gives 0.
                mDraftsModel.duration =
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                        ?.toLong() ?: 0L
            if (mDraftsModel.endTime == 0L)
                // The end defaults to the shorter of the maximum and the clip. A 7200000 ms clip
                // gets an end of 5400000.
                mDraftsModel.endTime = min(maxTime, mDraftsModel.duration)
        } catch (e: Exception) {
            e.printStackTrace()
            if (!PermissionTool.checkStoragePermissions(activity)) {
                ToastUtil.showText(context, "读取文件无权限")
            } else {
                ToastUtil.showText(context, "视频源时长为该0")
            }
            finish()
            return
        }

        /**
         * 绑定缩略图列表
         */
        mBinding?.editorWidget?.listView()?.adapter = kAdapter
        /**
         * 绑定毫秒条
         */
        mBinding?.editorWidget?.setRulerBar(mBinding?.rulerBar)
        mBinding?.playButton?.onPlayWhenReadyChanged(false)
        // The editor widget gets the draft's crop range, the allowed minimum and maximum lengths,
        // the full duration and the width of each card.
        mBinding?.editorWidget?.setParams(VideoEditorWidget.Params().apply {
            this.cropStart = mDraftsModel.startTime
            this.cropEnd = mDraftsModel.endTime
            this.min = minTime
            this.max = maxTime
            this.duration = mDraftsModel.duration
            this.dps = cardWidth
        })

        /**
         * 绑定播放器
         */
        lifecycle.addObserver(mPlayer)
        mPlayer.setLittleLifecycle(true)
        mBinding?.displayView?.setSurfaceType(1)
        mBinding?.displayView?.setPlayer(mPlayer)
    }

    /**
     * The order matters: the media is set, keyed by the MD5 of the path, then prepared, then
     * sought to the range start before the time label is drawn. An auto cover is taken from the
     * frame at 0 µs.
     */
    override fun onRequestData() {
        /**
         * 设置播放源
         */
        mPlayer.setMediaItems(
            MD5.encode(mDraftsModel.path),
            MediaItem.Builder().setMediaId("").setUri(Uri.parse(mDraftsModel.path)).build()
        )
        mPlayer.prepare()
        mPlayer.seekTo(mDraftsModel.startTime)
        showTime(mDraftsModel.startTime)
        if (autoCover)
            catCover(0L)
    }

    /**
     * The video size sent along stays 0 until onVideoSizeChanged has reported it.
     */
    internal fun jumpPush() {
        mBinding?.nextButton?.animStop()
        pushLauncher.launch(
            Intent(
                context,
                PushVideoActivity::class.java
            ).apply {
                putExtra("drafts_model", mDraftsModel)
                putExtra("videoWidth", mWidth)
                putExtra("videoHeight", mHeight)
            }
        )
    }

    override fun onSetListener(v: View) {
        EventBus.getDefault().register(this)
        mBinding?.nextButton?.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime: Long = 0
            private var TIME_INTERVAL = 500L
            override fun onClick(v: View?) {
                v ?: return
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - mLastClickTime < TIME_INTERVAL) return
                mLastClickTime = currentTimeMillis

                // Any earlier poll is disposed first so that two polls can never both launch the
                // push screen. The new poll checks every 100 ms on the main thread, calls jumpPush
                // once the cover is ready, and stops itself.
                if (!isCoverReady && autoCover) {
                    mBinding?.nextButton?.animStart()
                    if (checkCoverReadyTask?.isDisposed == false) {
                        checkCoverReadyTask?.dispose()
                    }
                    checkCoverReadyTask = Observable.interval(0, 100, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            {
                                if (isCoverReady) {
                                    mBinding?.nextButton?.animStop()
                                    jumpPush()
                                    checkCoverReadyTask?.dispose()
                                }
                            },
                            {
                                it.printStackTrace()
                            },
                            Functions.EMPTY_ACTION
                        )
                } else jumpPush()
            }
        })
        mBinding?.topToolbar?.leftBtn()?.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime: Long = 0
            private var TIME_INTERVAL = 500L
            override fun onClick(v: View?) {
                v ?: return
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - mLastClickTime < TIME_INTERVAL) return
                mLastClickTime = currentTimeMillis
                // The top-left button runs the same draft check as the system back press, which
                // arrives here through the activity.
                onBackPressed()
            }
        })
        // A start under 100 ms snaps to 0, and an end within 100 ms of the duration snaps to the
        // duration. For example, with a 30000 ms clip, start 80 becomes 0 and end 29950 becomes
        // 30000. The end is then capped at the duration.
        mBinding?.editorWidget?.setRangeChangedCallback { start, end, progress ->
            val oldStart = mDraftsModel.startTime
            mDraftsModel.startTime = if (start < 100) 0 else start
            mDraftsModel.endTime =
                if (abs(mDraftsModel.duration - end) < 100) mDraftsModel.duration else end
            if (mDraftsModel.endTime > mDraftsModel.duration) mDraftsModel.endTime =
                mDraftsModel.duration
            mDraftsModel.updateTime = System.currentTimeMillis()
            mPlayer.seekTo(mDraftsModel.startTime)

            if (autoCover) {
                if (mDraftsModel.startTime != oldStart) {
                    // The range start in milliseconds is multiplied by 1000 to get microseconds,
                    // so 2500 ms becomes 2500000 µs.
                    catCover(mDraftsModel.startTime * 1000)
                }
            }

            // Playback pauses, and the final seek to progress replaces the earlier seek to the
            // start, so the picture shows the dragged position.
            if (mPlayer.playStatus().isPlaying())
                mPlayer.pause()
            mPlayer.seekTo(progress)
            showTime(progress)
        }

        /**
         * 设置毫秒条监听
         */
        mBinding?.editorWidget?.setSeekCallback { progress ->
            if (mPlayer.playStatus().isPlaying())
                mPlayer.pause()
            mPlayer.seekTo(progress)
            showTime(progress)
        }


        /**
         * 设置播放监听
         */
        mPlayer.addOnPlayStateListener(object : OnPlayStateListener {
            // The progress poll runs only between play start and pause or end.
            override fun onPlayStart() {
                mBinding?.playButton?.onPlayWhenReadyChanged(true)
                mBinding?.playButton?.isSelected = true
                loopProgress()
            }

            override fun onPlayEnd() {
                loopDisposable?.dispose()
            }

            override fun onPlayPause() {
                mBinding?.playButton?.onPlayWhenReadyChanged(false)
                mBinding?.playButton?.isSelected = false
                loopDisposable?.dispose()
            }

            override fun onPlaybackStateChanged(state: Int) {
                mBinding?.playButton?.setPlaybackState(state)
                /**
                 * 播放就绪
                 */
                if (state == Player.STATE_READY)
                    // Every READY state calls onPlayReady, but only the first call does any work.
                    onPlayReady()
            }

            override fun onVideoSizeChanged(width: Int, height: Int, ratio: Float) {
                // The display ratio is the width times the pixel ratio divided by the height. For
                // example, 1920 × 1080 with ratio 1 gives about 1.78.
                mBinding?.displayView?.setAspectRatio(width * ratio / height)
                mWidth = width
                mHeight = height
            }
        })

        mBinding?.playButton?.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime: Long = 0
            private var TIME_INTERVAL = 500L
            override fun onClick(v: View?) {
                v ?: return
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - mLastClickTime < TIME_INTERVAL) return
                mLastClickTime = currentTimeMillis
                // isSelected is set by onPlayStart and onPlayPause, so it tracks whether the video
                // is playing and the click toggles that state.
                if (v.isSelected)
                    mPlayer.pause()
                else
                    mPlayer.play()
            }
        })
    }

    private var mWidth: Int = 0
    private var mHeight: Int = 0

    /**
     * 循环进度
     */
    private fun loopProgress() {
        // The previous poll is disposed so that only one runs. Reaching endTime seeks back to
        // startTime, which loops playback inside the range.
        loopDisposable?.dispose()
        loopDisposable = Observable.interval(17, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val progress = mPlayer.playStatus().progress()
                if (progress >= mDraftsModel.endTime) {
                    mPlayer.seekTo(mDraftsModel.startTime)
                }
                // Progress is read again after a possible seek, so the bar jumps to the start
                // while the label still shows the position from before the seek.
                mBinding?.editorWidget?.setPlayerProgress(mPlayer.playStatus().progress())
                showTime(progress)
            }
    }

    /**
     * 首次就绪时补全结束时间，并计算单张缩略图时长
     */
    private fun onPlayReady() {
        // isFast makes this run once per fragment.
        if (!isFast) return
        isFast = false
        if (mDraftsModel.endTime == 0L)
            mDraftsModel.endTime = min(maxTime, mPlayer.playStatus().duration())
        // The span is capped at the maximum length. A 7200000 ms clip is over 5400000, so each
        // slice is 540000 ms, while a 60000 ms clip gives 6000 ms.
        onePicTime =
            if (mDraftsModel.duration > maxTime) maxTime / sumCover else mDraftsModel.duration / sumCover
    }

    /**
     * 保存了一帧的封面图
     */
    private fun saveOneFrameVideoThumbnail(timeUs: Long): String? {
        try {
            // On API 27 and later the frame is scaled to fit a 960 dp square. Older versions take
            // the full-size frame. Both use the nearest sync frame, so the picture may come from
            // slightly before or after timeUs.
            val bm = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                retriever.getScaledFrameAtTime(
                    timeUs,
                    MediaMetadataRetriever.OPTION_CLOSEST_SYNC,
                    DensityUtil.dp2px(context, 960f).toInt(),
                    DensityUtil.dp2px(context, 960f).toInt()
                )
            } else {
                retriever.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
            }
            bm ?: return null
            // The file name comes from the millisecond timestamp, under the external cache
            // directory.
            val filePath = activity?.externalCacheDir?.path + File.separator + System.currentTimeMillis() + "_crop.jpg"
            FileOutputStream(File(filePath)).use { fos ->
                // 100，不压缩
                if (bm.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                    fos.flush()
                    fos.close()
                }
            }
            bm.recycle()
            return Uri.fromFile(File(filePath)).toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 跳转视频推送
     */
    private val pushLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                finish()
            } else {
                when (result.resultCode) {
                    PushVideoFragment.EDIT_RESULT_CODE -> {
                        result.data?.let {
                            mDraftsModel = it.getParcelableExtra("drafts_model")!!
                            autoCover = it.getBooleanExtra("auto_cover", true)
                        }
                    }
                }
            }
        }

    /**
     * Both times are measured from the range start. With a range of 5000 to 20000 and a position
     * of 8000, the label shows 3000 ms of 15000 ms.
     */
    private fun showTime(position: Long) {
        val positionTime = position - mDraftsModel.startTime
        mBinding?.descText?.text =
            "${DurationFormatter.format(positionTime)}/${
                DurationFormatter.format(
                    mDraftsModel.endTime - mDraftsModel.startTime
                )
            }"
    }
}
