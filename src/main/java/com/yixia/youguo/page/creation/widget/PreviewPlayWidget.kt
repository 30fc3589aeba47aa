/*
 * Plays a draft video inside a gesture layout, keeping playback within the draft's start and end
 * times and drawing its own controller. The OnPlayStateListener updates the play button, loading
 * indicator, progress and controller. A 250 ms ticker feeds the seek bar and loops playback back
 * to startTime at endTime. The controller animates in and out and hides itself three seconds after
 * a show, and RemotePlayerWidget and PreCoverWidget children hear of binding and controller
 * changes. Outside code drives the player through controlCallback, registered with the provider at
 * construction; setVideo loads a clip, and detaching pauses and resets.
 */
package com.yixia.youguo.page.creation.widget

import util.DensityUtil
import utils.DurationFormatter
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import androidx.core.view.children
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import app.binding2.WidgetPreviewPlayBinding
import app.video.report.PlayReportParams
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import com.ixrorel.basic.view.OnSingleClickListener
import com.ixrorel.basic.view.ToastUtil
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.bean.LogData
import com.yixia.module.remote.PlayActionIProvider
import com.yixia.module.video.core.dao.PlayingDao
import com.yixia.module.video.core.media.ControlCallback
import com.yixia.module.video.core.media.OnPlayStateListener
import com.yixia.module.video.core.media.SubtitleStyle
import com.yixia.module.video.core.statistics.PlayReportBean
import com.yixia.module.video.core.view.display.GestureCallback
import com.yixia.module.video.core.view.display.VideoGestureLayout
import com.yixia.module.video.core.widgets.card.RemotePlayerWidget
import com.yixia.youguo.R
import com.yixia.youguo.page.video.widget.PreCoverWidget
import com.yixia.youguo.upload.dao.DraftsModel
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions
import com.alibaba.android.arouter.launcher.ARouter
import analytics.Analytics
import java.util.Locale
import java.util.concurrent.TimeUnit

private const val NO_START_TIME = "00:00"

class PreviewPlayWidget @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : VideoGestureLayout(context, attributeSet, defStyleAttr) {

    /**
     * Lazy, but first touched in init, where its state listener, subtitle output and display are
     * attached.
     */
    private val mPlayer: PreviewPlayer by lazy {
        PreviewPlayer(context = context)
    }

    /**
     * Resolved through ARouter at construction; init registers this widget with it, and
     * onPlayStart asks it whether to show the controller.
     */
    private val playProvider = ARouter.getInstance().navigation(PlayActionIProvider::class.java)

    /**
     * Inflated with this view as parent, so the layout is attached here; init reads mBinding once
     * to force that.
     */
    private val mBinding: WidgetPreviewPlayBinding by lazy {
        WidgetPreviewPlayBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Distance in pixels the controller slides down when hidden and up when shown.
     */
    private val animTranslation = DensityUtil.dp2px(context, 40f)

    // 定时隐藏控制器
    private var autoHideDisposable: Disposable? = null

    // 定时更新播放进度
    private var progressDisposable: Disposable? = null

    private var resumeDisposable: Disposable? = null

    // 视频起始位置
    private var startTime = 0L

    // 视频结束时位置
    private var endTime = 0L

    /**
     * Name returned by controlCallback and passed to the provider; init replaces it with the
     * fromTag attribute when that is set.
     */
    private var fromName = "PreviewPlayWidget"

    /**
     * Adapter position from setVideo, -1 before the first call; importCover passes it to the cover
     * widgets.
     */
    private var mPosition = -1

    /**
     * Created only when setVideo gets logData; while it is null, error and recycle reports are
     * skipped and analytics uses source 0.
     */
    private var mReportBean: PlayReportBean? = null

    /**
     * Sets the new cover path on the bound media and rebinds every PreCoverWidget child; with no
     * media bound, the children are still rebound with null.
     */
    fun importCover(path: String) {
        children.forEach {
            if (it is PreCoverWidget) {
                mMediaBean?.cover?.url = path
                it.showCover(true, mVideoWidth, mVideoHeight)
                it.onBindData(mPosition, mMediaBean, null)
            }
        }
    }

    private fun reportClick() {
    }

    fun isVisibleFullscreenBtn(isVisible: Boolean) {
        mBinding.btnFullScreen.isVisible = isVisible
    }

    fun observer(lifecycle: Lifecycle) {
        lifecycle.addObserver(mPlayer)
    }

    /**
     * Hands the tap to the parent view's click handling; single and double taps both call it.
     */
    private fun returnClick() {
        val parent = this.parent
        if (parent is View) {
            parent.callOnClick()
        }
    }

    private fun autoHideController() {
        // Replaces any pending timer, so only the latest request hides the controller.
        autoHideDisposable?.dispose()
        autoHideDisposable = Observable.timer(3, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                hideController()
            }
    }

    private fun hideController() {
        autoHideDisposable?.dispose()

        // The thin progress bar takes over while the controller is hidden.
        mBinding.progress.visibility = VISIBLE

        // 消失动画
        val animatorList: ArrayList<Animator> = ArrayList()

        if (mBinding.btnPlay.isVisible) {
            animatorList.add(
                ObjectAnimator.ofFloat(
                    mBinding.btnPlay,
                    View.ALPHA,
                    1f,
                    0f
                )
            )
        }

        if (mBinding.layoutController.isVisible) {
            animatorList.add(
                ObjectAnimator.ofFloat(
                    mBinding.layoutController,
                    View.ALPHA,
                    1f,
                    0f
                )
            )
            animatorList.add(
                ObjectAnimator.ofFloat(
                    mBinding.layoutController,
                    View.TRANSLATION_Y,
                    0f,
                    animTranslation
                )
            )
        }
        // Views become GONE only when the fade ends; if nothing was visible no animation runs, yet
        // RemotePlayerWidget children are still told the controller hid.
        if (animatorList.size > 0) {
            AnimatorSet().apply {
                playTogether(animatorList)
                duration = 300L
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        mBinding.btnPlay.visibility = GONE
                        mBinding.layoutController.visibility = GONE
                        mBinding.seekBar.visibility = GONE
                    }
                })
                start()
            }
        }

        children.forEach {
            if (it is RemotePlayerWidget) {
                it.onControllerHide()
            }
        }
    }

    // layoutController 的 translationY 属性会动态修改
    private fun showController(autoHide: Boolean) {
        autoHideDisposable?.dispose()
        mBinding.progress.visibility = GONE
        // Animates only from the hidden state; for a controller already showing, only its hide
        // timer is reset or cancelled.
        if (!mBinding.layoutController.isVisible) {
            AnimatorSet().apply {
                playTogether(
                    ObjectAnimator.ofFloat(
                        mBinding.btnPlay,
                        View.ALPHA,
                        0f,
                        1f
                    ),
                    ObjectAnimator.ofFloat(
                        mBinding.layoutController,
                        View.ALPHA,
                        0f,
                        1f
                    ),
                    ObjectAnimator.ofFloat(
                        mBinding.layoutController,
                        View.TRANSLATION_Y,
                        animTranslation,
                        0f
                    )
                )
                duration = 300L
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        // The play button stays hidden while the loading indicator is visible.
                        mBinding.btnPlay.isVisible = !mBinding.widgetAnimLoading.isVisible
                        mBinding.layoutController.isVisible = true
                        mBinding.seekBar.isVisible = true
                    }
                })
                start()
            }
        }

        children.forEach {
            if (it is RemotePlayerWidget) {
                it.onControllerShow()
            }
        }

        if (autoHide) {
            autoHideController()
        }
    }

    private fun startProgress() {
        progressDisposable?.dispose()
        progressDisposable =
            Observable.interval(0, 250, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // 播放区间限制在裁剪范围内
                    if (endTime > 0 && mPlayer.playStatus().progress() >= endTime) {
                        mPlayer.seekTo(startTime)
                    }
                    // 当前时间减去开始时间为当前视频的时间
                    mPlayer.playStatus().progress() - startTime
                }
                .subscribe({
                    // 开启了裁剪功能，进度小于 0 的则抛弃
                    if (it < 0) return@subscribe
                    mBinding.seekBar.progress = it.toInt()
                    mBinding.progress.progress = it.toInt()
                    mBinding.tvCurrentTime.text = DurationFormatter.format(it)
                }, {
                    it.printStackTrace()
                }, Functions.EMPTY_ACTION)
    }

    // 视频状态变化
    private val mPlayStateCallback: OnPlayStateListener = object : OnPlayStateListener {

        override fun onPlayStart() {
            mBinding.btnPlay.isSelected = true
            mBinding.btnPlay.onPlayWhenReadyChanged(mPlayer.player.playWhenReady)
            // showController does not start the ticker itself; it starts here only in the else
            // branch, and also on each STATE_READY.
            if (playProvider.autoShowController()) {
                showController(true)
            } else {
                startProgress()
                autoHideController()
            }
        }

        // Stops the ticker, counts the pause and shows the controller without auto-hide, so it
        // stays up while paused.
        override fun onPlayPause() {
            progressDisposable?.dispose()
            mReportBean?.addPauseTimes()
            mBinding.btnPlay.isSelected = false
            mBinding.btnPlay.onPlayWhenReadyChanged(false)
            showController(false)
        }

        // Rewinds to the clip start and leaves the controller showing.
        override fun onPlayEnd() {
            showController(false)
            mPlayer.seekTo(startTime)
        }

        override fun onPlayError(exception: PlaybackException?) {
            mBinding.btnPlay?.isSelected = false
            autoHideDisposable?.dispose()
            progressDisposable?.dispose()
            if (mReportBean != null) {
                reportVideoPlay(exception, mPlayer.playStatus().progress())
            }
        }


        override fun onLoadingChanged(isLoading: Boolean) {
            mBinding.widgetAnimLoading.setLoading(isLoading)
        }

        // On READY the play button shows when paused or when the controller is up, and hides while
        // playing with the controller hidden.
        override fun onPlaybackStateChanged(playbackState: Int) {
            if (playbackState == Player.STATE_READY) {
                mBinding.btnPlay.isSelected = mPlayer.player.playWhenReady
                startProgress()
                mBinding.widgetAnimLoading.setLoading(false)
                mBinding.btnPlay.isVisible =
                    !mPlayer.player.playWhenReady || mBinding.layoutController.isVisible
            }
        }

        override fun onVideoSizeChanged(width: Int, height: Int, pixelWidthHeightRatio: Float) {
            // Display ratio including pixel aspect; 1920x1080 with ratio 1 gives about 1.78, and a
            // zero dimension falls back to 1.
            mBinding.displayScreen.setAspectRatio(
                if (height != 0 && width != 0) (width * pixelWidthHeightRatio) / height else 1f)
            mVideoWidth = width
            mVideoHeight = height
        }

        // Tears down everything tied to the current video: timers, the pending report, progress
        // and controller UI, the shared PlayingDao callback if it is still this widget's, and
        // gestures.
        override fun onRecycle(isSameVideo: Boolean) {
            autoHideDisposable?.dispose()
            progressDisposable?.dispose()
            resumeDisposable?.dispose()
            mBinding.tvResume?.isVisible = false
            mBinding.widgetAnimLoading.setLoading(false)
            if (mReportBean != null) {
                reportVideoPlay(null, mPlayer.playStatus().progress())
            }
            mBinding.btnPlay.isSelected = false
            mBinding.btnPlay.isInvisible = false
            mBinding.seekBar.progress = 0
            mBinding.progress.progress = 0
            mBinding.layoutController.isVisible = false
            mBinding.btnPlay.reset()
            if (PlayingDao.controlCallback == mControlCallback) {
                PlayingDao.controlCallback = null
            }
            if (mBinding.gestureSpeed.isShow()) {
                mBinding.gestureSpeed.dismiss()
            }
            setEnableGesture(false)
        }

    }

    fun play(seek: Boolean) {
        mPlayer.play()
    }

    fun pause() {
        // Does nothing unless playing.
        if (mPlayer.playStatus().isPlaying()) {
            mPlayer.pause()
        }
    }

    /**
     * Resets the UI and child widgets only; the player is not paused or released here.
     */
    fun reset() {
        children.forEach {
            if (it is RemotePlayerWidget) {
                it.reset()
            }
        }
        mBinding.btnPlay.isSelected = false
        mBinding.btnPlay.isInvisible = false
        mBinding.seekBar.progress = 0
        mBinding.progress.progress = 0
        mBinding.tvCurrentTime.text = "00:00"
        mBinding.tvSumTime.text = "00:00"
        mBinding.tvResume.text = null
        setEnableGesture(false)
        if (mBinding.gestureSpeed.isShow()) {
            mBinding.gestureSpeed.dismiss()
        }
    }

    fun setCoverData(width: Int, height: Int) {
        children.forEach {
            if (it is PreCoverWidget) {
                it.showCover(true, width, height)
            }
        }
    }

    fun setVideo(
        position: Int,
        mediaBean: ContentMediaVideoBean?,
        draftsModel: DraftsModel?,
        logData: LogData?
    ) {
        // Without log data, any bean from an earlier call stays.
        if (logData != null) {
            mReportBean = PlayReportBean(mediaBean, logData, 0)
        }

        children.forEach {
            if (it is RemotePlayerWidget) {
                it.onBindData(position, mediaBean, logData)
            }
        }
        children.forEach {
            if (it is PreCoverWidget) {
                it.showCover(true, mVideoWidth, mVideoHeight)
            }
        }

        mPosition = position
        mMediaBean = mediaBean

        mBinding.tvCurrentTime.text = "00:00"

        // startTime and endTime change only here, so with no draft the previous range stays; the
        // initial 0 to 0 plays the whole video.
        if (draftsModel != null) {
            startTime = draftsModel.startTime
            endTime = draftsModel.endTime

            val duration = draftsModel.endTime - draftsModel.startTime
            // A negative duration returns before setUrl, so nothing is prepared for this video.
            // Start 5000 and end 15000 give both bars a max of 10000, in the same units as the
            // player's progress.
            if (duration < 0) return
            mBinding.seekBar.max = duration.toInt()
            mBinding.progress.max = duration.toInt()
            mBinding.tvSumTime.text = DurationFormatter.format(duration)
        }

        // The source is set and prepared before seeking to startTime, which is 0 when no range was
        // ever set.
        mPlayer.setUrl(mMediaBean?.id, mMediaBean?.video)
        mPlayer.prepare()
        mPlayer.seekTo(startTime)
    }

    /**
     * Runs on detach: reports a play in progress, releases the shared callback if it is ours,
     * pauses, stops every timer and resets the UI.
     */
    private fun transferPlay() {
        if (mPlayer.playStatus().isPlaying()) {
            reportVideoPlay(null, mPlayer.playStatus().progress())
        }
        if (PlayingDao.controlCallback == mControlCallback) {
            PlayingDao.controlCallback = null
        }

        mPlayer.pause()

        autoHideDisposable?.dispose()

        progressDisposable?.dispose()

        resumeDisposable?.dispose()

        reset()
    }

    override fun onDetachedFromWindow() {
        transferPlay()
        super.onDetachedFromWindow()
    }

    private fun reportVideoPlay(exception: PlaybackException?, watchedDuration: Long) {
    }

    /**
     * The handle outside controllers use to drive this player; init registers it with the
     * provider, and it is exposed as controlCallback.
     */
    private val mControlCallback = object : ControlCallback {

        override fun fromName(): String {
            return fromName
        }

        override fun playingMedia(): ContentMediaVideoBean? {
            return mMediaBean
        }

        override fun player(): PreviewPlayer {
            return mPlayer
        }

        override fun isPlaying(): Boolean {
            // Counts as playing only when the player status also marks the playback as this
            // widget's through isMe.
            return mPlayer.playStatus().isPlaying() && mPlayer.playStatus().isMe()
        }

        override fun onCallPlay() {
            mPlayer.play()
        }

        override fun onCallPause() {
            mPlayer.pause()
        }

        override fun onCallSpeed(speed: Float) {
            mPlayer.setSpeed(speed)
            // The speed shows with two decimals, so 1.5 appears as 1.50.
            ToastUtil.showText(
                context, String.format(
                    Locale.CHINA, "已为您切到%.2f倍速播放", speed
                )
            )

        }

        override fun onCallSeekTo(time: Long) {
            mPlayer.seekTo(time)
        }

        override fun onCallChangeSource(type: Int) {
            // Only calls play when already playing.
            if (mPlayer.playStatus().isPlaying()) {
                play(true)
            }
        }

        override fun onCallFullScreen(orientation: Int) {
            fullScreenCallback?.invoke(mVideoWidth, mVideoHeight)
        }

        override fun onCallSubtitle(subtitle: String?) {
            mPlayer.setSubtitle(subtitle)
        }

    }

    val controlCallback: ControlCallback
        get() = mControlCallback

    val player: PreviewPlayer
        get() = mPlayer

    /**
     * Reads actionCallback on each call, so a callback assigned after construction still receives
     * the actions that the provider registered in init reports.
     */
    private val mActionCallback: (Int) -> Unit = { type ->
        actionCallback?.invoke(type)
    }

    // 全屏回调
    var fullScreenCallback: ((width: Int, height: Int) -> Unit)? = null

    var actionCallback: ((Int) -> Unit)? = null
    /**
     * Bound media from setVideo, null until then; the control callback reports it as the playing
     * media.
     */
    private var mMediaBean: ContentMediaVideoBean? = null

    /**
     * Last size from onVideoSizeChanged, 0 until the first report; passed to cover widgets and the
     * fullscreen callback.
     */
    private var mVideoWidth: Int = 0

    private var mVideoHeight: Int = 0

    val videoWidth: Int
        get() = mVideoWidth

    val videoHeight: Int
        get() = mVideoHeight

    /**
     * Kotlin runs initializers and init blocks in declaration order; this block comes last, so
     * every callback and field above exists before it is handed to the provider and player.
     */
    init {
        val array = context.obtainStyledAttributes(
            attributeSet,
            com.yixia.module.video.core.R.styleable.SimplePlayWidget
        )
        // The SimplePlayWidget fromTag attribute, when set, replaces the default fromName.
        array.getString(com.yixia.module.video.core.R.styleable.SimplePlayWidget_fromTag)?.let { fromName = it }
        array.recycle()

        // 初始化布局
        mBinding
        // 播放控制栏
        playProvider.onPlayerCreated(this, fromName, mControlCallback, mActionCallback)

        // The play button pauses while playing. After the end it rewinds to startTime and
        // schedules a hide without starting playback. Otherwise it plays.
        val onClickListener = object : OnSingleClickListener() {
            override fun onDo(view: View) {
                when (view.id) {
                    R.id.btn_full_screen -> {
                        Analytics.report(
                            1,
                            "fullscreen_click",
                            PlayReportParams(1, mReportBean?.source ?: 0, mReportBean?.channelId)
                        )
                        fullScreenCallback?.invoke(mVideoWidth, mVideoHeight)
                    }
                    R.id.btn_play -> {
                        if (mPlayer.playStatus().isPlaying()) {
                            mPlayer.pause()
                            Analytics.report(
                                1,
                                "user_click_pause_play",
                                PlayReportParams(1, mReportBean?.source ?: 0, mReportBean?.channelId)
                            )
                        } else if (mPlayer.playStatus().status() == Player.STATE_ENDED) {
                            // 播放结束
                            mPlayer.seekTo(startTime)
                            autoHideController()
                        } else {
                            play(false)
                        }
                    }
                }
            }
        }
        mBinding.btnPlay.setOnClickListener(onClickListener)
        mBinding.btnFullScreen.setOnClickListener(onClickListener)

        mBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Also fires for programmatic progress, so the ticker's updates refresh the time
                // text too.
                mBinding.tvCurrentTime.text = DurationFormatter.format(progress.toLong())
            }

            // The ticker stops during the drag so it cannot move the thumb under the finger.
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                autoHideDisposable?.dispose()
                progressDisposable?.dispose()
                mBinding.btnPlay.visibility = GONE
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Seek bar progress is relative to the clip, so startTime is added back; start
                // 5000 with the thumb at 3000 seeks to 8000.
                mPlayer.seekTo(startTime + seekBar.progress)
                mBinding.btnPlay.visibility = VISIBLE
                // The ticker and the auto-hide restart only if playback continues.
                if (mPlayer.playStatus().isPlaying()) autoHideController()
                if (mPlayer.playStatus().isPlaying()) {
                    startProgress()
                }
            }

        })


        setEnableLongPress(true)

        addGestureCallback(object : GestureCallback{
            private var originalSpeed = 1f

            override fun onStartTouch(type: Int) {}

            override fun onProgressChanged(value: Float) {}

            override fun onStopTouch(type: Int) {}

            override fun onDoubleClick(side: Int) {
                returnClick()
                // The state listener keeps btnPlay's selected state matching play and pause, so a
                // double tap toggles playback.
                if (!mBinding.btnPlay.isSelected) {
                    play(false)
                } else {
                    mPlayer.pause()
                }
            }

            override fun onLongPress(side: Int) {

            }

            override fun onSingleClick(side: Int) {
                returnClick()
                // Single taps toggle the controller only during playback; while paused it is left
                // as it is.
                if (!mPlayer.playStatus().isPlaying()) return
                if (mBinding.layoutController.isVisible) {
                    hideController()
                } else {
                    showController(true)
                }
            }

        })

        val subtitleView = mBinding.displayScreen.subtitleView()
        subtitleView.setStyle(
            SubtitleStyle(
                // 字体颜色
                Color.WHITE,
                // 底部背景颜色
                0x80000000.toInt(),
                0,
                // 描边样式
                2,
                // 描边颜色
                Color.BLACK,
                null
            )
        )
        // 字体大小
        subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        // The listener added here drives all the state-dependent UI above.
        mPlayer.addOnPlayStateListener(mPlayStateCallback)
        mPlayer.addTextOutput(subtitleView)
        mBinding.displayScreen.setSurfaceType(1)
        mBinding.displayScreen.setPlayer(mPlayer)
    }

}
