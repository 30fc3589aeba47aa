/*
 * Plays the trimmed section of a video between startTime and endTime for a re-creation preview. It
 * sits inside a gesture layout with a play button, a seek bar, a thin progress line and
 * auto-hiding controls. setPlayer must come first: it registers mPlayStateCallback on the
 * CorePlayer, and that callback drives the button, the loading indicator and the controller from
 * player events. setVideo sets the clip bounds. startProgress then polls the player every 250 ms,
 * turns its absolute position into a clip-relative value for the seek bar, and seeks back to
 * startTime on reaching endTime. mControlCallback is given to the remote play provider at
 * construction; recycle and detach clear it from PlayingDao if it is still the current one.
 */
package com.yixia.youguo.page.creation.widget

import util.DensityUtil
import utils.DurationFormatter
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import androidx.core.view.children
import app.binding2.WidgetPreviewPlayBinding
import app.video.report.PlayReportParams
import io.reactivex.rxjava3.core.Observable
import com.ixrorel.basic.view.OnSingleClickListener
import com.ixrorel.basic.view.ToastUtil
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.bean.LogData
import com.yixia.module.remote.PlayActionIProvider
import com.yixia.module.video.core.dao.PlayingDao
import com.yixia.module.video.core.media.ControlCallback
import com.yixia.module.video.core.media.CorePlayer
import com.yixia.module.video.core.media.OnPlayStateListener
import com.yixia.module.video.core.statistics.PlayReportBean
import com.yixia.module.video.core.view.display.GestureCallback
import com.yixia.module.video.core.view.display.VideoGestureLayout
import com.yixia.module.video.core.widgets.card.RemotePlayerWidget
import com.yixia.youguo.R
import com.yixia.youguo.page.video.widget.PreCoverWidget
import com.yixia.youguo.upload.dao.DraftsModel
import io.reactivex.rxjava3.disposables.Disposable
import com.alibaba.android.arouter.launcher.ARouter
import java.util.Locale
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import analytics.Analytics

private const val NO_START_TIME = "00:00"

/**
 * @Description: 二创 截取视频播放
 */
class PreviewSharedPlayWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : VideoGestureLayout(context, attrs, defStyleAttr) {
    /**
     * Replaced from the fromTag attribute in init when that attribute is present. Passed to the
     * provider and returned by ControlCallback.fromName.
     */
    private var fromName = "PreviewSharedPlayWidget"

    /**
     * 开始时间
     */
    private var startTime = 0L

    /**
     * 结束时间
     */
    private var endTime = 0L

    /**
     * Stays -1 until setVideo gives the item position. It is passed on when importCover rebinds
     * the cover.
     */
    private var mPosition: Int = -1

    /**
     * Declared lateinit, so any click, gesture, control call or detach before setPlayer throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mPlayer: CorePlayer

    private var mMediaBean: ContentMediaVideoBean? = null

    /**
     * The last size reported by onVideoSizeChanged, 0 until the first report. Passed to the
     * full-screen callback and the cover widget.
     */
    private var mVideoWidth = 0
    private var mVideoHeight = 0

    /**
     * 进度自动隐藏
     */
    private var autoHideDisposable: Disposable? = null

    /**
     * 进度显示
     */
    private var progressDisposable: Disposable? = null

    /**
     * 续播提示
     */
    private var resumeDisposable: Disposable? = null
    /**
     * Created by setVideo only when log data is given. While it is null, pause counting and the
     * error and recycle reports are skipped.
     */
    private var mReportBean: PlayReportBean? = null

    /**
     * Resolved through ARouter once per widget instance, at construction.
     */
    private val playProvider = ARouter.getInstance().navigation(PlayActionIProvider::class.java)
    private var fullScreenCallback: ((videoWidth: Int, videoHeight: Int) -> Unit)? = null
    private var actionCallback: ((position: Int) -> Unit)? = null

    /**
     * A stable wrapper given to the provider in init. It reads actionCallback on each call, so a
     * callback set later with setActionCallback is still reached.
     */
    private val mActionCallback: (Int) -> Unit = { actionCallback?.invoke(it) }
    /**
     * Inflates the layout with this widget as parent, attaching its views to it.
     */
    private val mBinding: WidgetPreviewPlayBinding by lazy {
        WidgetPreviewPlayBinding.inflate(
            LayoutInflater.from(context), this
        )
    }
    private val mControlCallback = object : ControlCallback {
        override fun onCallPlay() {
            mPlayer.play()
        }

        override fun onCallSubtitle(language: String?) {
            mPlayer.setSubtitle(language)
        }

        override fun onCallSpeed(speed: Float) {
            mPlayer.setSpeed(speed)
            // Formats the speed with two decimals in Locale.CHINA, so 3f appears as 3.00 in the
            // toast.
            ToastUtil.showText(context, "已为您切到%.2f倍速播放".format(Locale.CHINA, speed))
        }

        override fun fromName(): String {
            return fromName
        }

        override fun isPlaying(): Boolean {
            return mPlayer.playStatus().isPlaying() && mPlayer.playStatus().isMe()
        }

        override fun playingMedia(): ContentMediaVideoBean? {
            return mMediaBean
        }

        override fun onCallFullScreen(orientation: Int) {
            fullScreenCallback?.invoke(mVideoWidth, mVideoHeight)
        }

        override fun player(): CorePlayer {
            return mPlayer
        }

        override fun onCallSeekTo(time: Long) {
            mPlayer.seekTo(time)
        }

        override fun onCallPause() {
            mPlayer.pause()
        }

        // Playback restarts only if the player is already playing. A paused player stays paused
        // after a source change.
        override fun onCallChangeSource(position: Int) {
            if (mPlayer.playStatus().isPlaying()) {
                play(true)
            }
        }
    }

    private val mPlayStateCallback = object : OnPlayStateListener {
        override fun onVideoSizeChanged(width: Int, height: Int, pixelWidthHeightRatio: Float) {
            // Display ratio = width * pixel ratio / height. For example, 1920x1080 with square
            // pixels gives about 1.78. A zero width or height falls back to 1.
            mBinding.displayScreen.setAspectRatio(if (height == 0 || width == 0) 1f else (width * pixelWidthHeightRatio) / height)
            mVideoWidth = width
            mVideoHeight = height
        }

        override fun onPlayStart() {
            mBinding.btnPlay.isSelected = true
            mBinding.btnPlay.onPlayWhenReadyChanged(true)
            // This branch does not start progress polling. In that case only the STATE_READY
            // branch of onPlaybackStateChanged starts it.
            if (playProvider.autoShowController()) {
                showController(true)
            } else {
                startProgress()
                autoHideController()
            }
        }

        override fun onLoadingChanged(isLoading: Boolean) {
            mBinding.widgetAnimLoading.setLoading(isLoading)
            // The play button is hidden while loading. Afterwards it is shown only if the
            // controller panel is visible.
            val show = if (isLoading) {
                false
            } else {
                mBinding.layoutController.visibility == VISIBLE
            }
            mBinding.btnPlay.visibility = if (show) VISIBLE else GONE
        }

        override fun onPlayPause() {
            // Polling stops so the seek bar holds the paused position. The controller is shown
            // without a timer, so it stays up while paused.
            progressDisposable?.dispose()
            mReportBean?.addPauseTimes()
            mBinding.btnPlay.isSelected = false
            mBinding.btnPlay.onPlayWhenReadyChanged(false)
            showController(false)
        }

        override fun onPlayEnd() {
            // Both timers stop, so the controller stays visible at the end and the seek bar keeps
            // its last value until the user acts.
            autoHideDisposable?.dispose()
            progressDisposable?.dispose()
            mBinding.btnPlay.isSelected = false
            showController(false)
        }

        override fun onPlayError(error: PlaybackException?) {
            mBinding.btnPlay.isSelected = false
            autoHideDisposable?.dispose()
            progressDisposable?.dispose()
            if (mReportBean != null) {
                reportVideoPlay(error, mPlayer.playStatus().progress())
            }
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            mBinding.btnPlay.setPlaybackState(playbackState)
            // READY is where polling restarts after a seek or buffering. It also clears the
            // loading indicator and shows the button only if the controller is visible.
            if (playbackState == Player.STATE_READY) {
                mBinding.btnPlay.isSelected = true
                startProgress()
                mBinding.widgetAnimLoading.setLoading(false)
                mBinding.btnPlay.visibility = if (mBinding.layoutController.visibility == VISIBLE) VISIBLE else GONE
            }
        }

        override fun onRecycle(isSame: Boolean) {
            autoHideDisposable?.dispose()
            progressDisposable?.dispose()
            resumeDisposable?.dispose()

            mBinding.tvResume.visibility = GONE

            mBinding.widgetAnimLoading.setLoading(false)
            if (mReportBean != null) {
                reportVideoPlay(null, mPlayer.playStatus().progress())
            }
            mBinding.btnPlay.isSelected = false
            mBinding.btnPlay.visibility = VISIBLE
            mBinding.seekBar.progress = 0
            mBinding.progress.setProgress(0)
            mBinding.layoutController.visibility = GONE

            mBinding.btnPlay.reset()

            // The shared PlayingDao callback is cleared only if it belongs to this widget, so
            // another widget's registration stays intact.
            if (PlayingDao.controlCallback == mControlCallback) PlayingDao.controlCallback = null
            if (mBinding.gestureSpeed.isShow()) mBinding.gestureSpeed.dismiss()
            setEnableGesture(false)
        }
    }

    /**
     * Slide distance in pixels for the controller panel. The panel moves down this far while
     * hiding and rises from here while showing.
     */
    private val animTranslation = DensityUtil.dp2px(context, 40f)

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs, com.yixia.module.video.core.R.styleable.SimplePlayWidget
        )
        // The SimplePlayWidget fromTag attribute, when set, replaces the default fromName. This
        // happens before fromName is passed to onPlayerCreated.
        typedArray.getString(com.yixia.module.video.core.R.styleable.SimplePlayWidget_fromTag)?.apply {
            fromName = this
        }
        typedArray.recycle()

        // Touching the lazy binding inflates the layout now. Its views then exist before the
        // provider receives this widget and before the listeners below are set.
        mBinding

        playProvider.onPlayerCreated(
            this, fromName, mControlCallback, mActionCallback
        )

        // The play and full-screen buttons share this one listener, which dispatches by view id.
        val onClickListener: OnClickListener = object : OnSingleClickListener() {
            override fun onDo(v: View) {
                when (v.id) {
                    R.id.btn_play -> {
                        // 播放
                        if (mPlayer.playStatus().isPlaying()) {
                            mPlayer.pause()
                            Analytics.report(
                                1,
                                "user_click_pause_play",
                                PlayReportParams(
                                    1,
                                    mReportBean?.source ?: 0,
                                    mReportBean?.channelId
                                )
                            )
                        } else {
                            // After the end, the button rewinds to startTime, the clip start,
                            // rather than to 0. It then starts the auto-hide timer instead of
                            // calling play.
                            if (mPlayer.playStatus().status() == Player.STATE_ENDED) {
                                // 播放结束还原
                                mPlayer.seekTo(startTime)
                                autoHideController()
                            } else {
                                play(false)
                            }
                        }
                    }

                    R.id.btn_full_screen -> {
                        Analytics.report(
                            1,
                            "fullscreen_click",
                            PlayReportParams(
                                1,
                                mReportBean?.source ?: 0,
                                mReportBean?.channelId
                            )
                        )
                        fullScreenCallback?.invoke(mVideoWidth, mVideoHeight)
                    }
                }
            }
        }
        mBinding.btnPlay.setOnClickListener(onClickListener)
        mBinding.btnFullScreen.setOnClickListener(onClickListener)

        mBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Runs both for user drags and for the updates from startProgress. The value is
                // milliseconds from startTime, so a progress of 65000 means 65 s into the clip.
                mBinding.tvCurrentTime.text = DurationFormatter.format(progress.toLong())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // Stops the hide timer and the polling, so neither hides the controls nor moves
                // the thumb while the user drags it.
                autoHideDisposable?.dispose()
                progressDisposable?.dispose()
                mBinding.btnPlay.visibility = GONE
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Seek bar values are relative to the clip: startTime 5000 with progress 2000
                // seeks to 7000 ms.
                mPlayer.seekTo(startTime + seekBar.progress)
                mBinding.btnPlay.visibility = VISIBLE
                // The timer and polling restart only while playing. A paused player keeps the
                // controls up.
                if (mPlayer.playStatus().isPlaying()) autoHideController()
                if (mPlayer.playStatus().isPlaying()) {
                    startProgress()
                }
            }
        })
        setEnableLongPress(true)
        addGestureCallback(object : GestureCallback {
            // The speed to restore when the long-press speed-up ends. It is captured on each long
            // press.
            private var originalSpeed = 1f

            override fun onStartTouch(type: Int) {
                if (mBinding.layoutController.visibility == VISIBLE) {
                    hideController()
                }
                // progress drag gesture
                if (type == 3) {
                    // The drag overlay is shown with the absolute position and the full duration,
                    // not the clip-relative values.
                    if (mBinding.gestureProgress.visibility != VISIBLE) {
                        mBinding.gestureProgress.show(
                            mPlayer.playStatus().progress(), mPlayer.playStatus().duration()
                        )
                    }
                }
            }

            override fun onStopTouch(type: Int) {
                if (mBinding.gestureProgress.isShowing()) {
                    mBinding.gestureProgress.hide()
                    mPlayer.seekTo(mBinding.gestureProgress.getProgress().toLong())
                }
                // end of the speed-up gesture: restore the speed
                if (type == 5) {
                    mControlCallback.onCallSpeed(originalSpeed)
                    if (mBinding.gestureSpeed.isShow()) {
                        mBinding.gestureSpeed.dismiss()
                    }
                }
            }

            override fun onProgressChanged(percent: Float) {
                mBinding.gestureProgress.setProgress(percent)
            }

            override fun onDoubleClick(sides: Int) {
                returnClick()
                // btnPlay.isSelected stands for "playing" here. It is set true on start or ready,
                // and false on pause, end, error, recycle and reset.
                if (!mBinding.btnPlay.isSelected) {
                    play(false)
                } else {
                    mPlayer.pause()
                }
            }

            override fun onSingleClick(sides: Int) {
                returnClick()
                // While not playing, a single tap only forwards the click to the parent and leaves
                // the controls unchanged.
                if (mPlayer.playStatus().isPlaying()) {
                    if (mBinding.layoutController.visibility == VISIBLE) {
                        hideController()
                    } else {
                        showController(true)
                    }
                }
            }

            override fun onLongPress(sides: Int) {
                // The 3x speed-up applies only during playback. The previous speed is saved so the
                // end of the gesture can restore it.
                if (mPlayer.playStatus().isPlaying()) {
                    originalSpeed = mPlayer.playStatus().speed()
                    if (mBinding.layoutController.visibility == VISIBLE) {
                        hideController()
                    }
                    if (!mBinding.gestureSpeed.isShow()) {
                        mBinding.gestureSpeed.show()
                    }
                    mControlCallback.onCallSpeed(3f)
                }
            }
        })
    }

    /**
     * 返回自身点击事件
     */
    private fun returnClick() {
        // Forwards taps to the parent's own click listener, if the parent is a View.
        val target = parent
        if (target is View) {
            target.callOnClick()
        }
    }

    internal fun autoHideController() {
        // Any pending timer is cancelled first, so only the latest call hides the controls, 3 s
        // after that call.
        autoHideDisposable?.dispose()
        autoHideDisposable = Observable.timer(3, TimeUnit.SECONDS).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe {
            hideController()
        }
    }

    /**
     * 隐藏视差动画
     */
    private fun hideController() {
        autoHideDisposable?.dispose()
        // The thin progress line appears whenever the full controller is being hidden.
        mBinding.progress.visibility = VISIBLE

        val animatorList = mutableListOf<Animator>()
        // Only visible parts are animated. If neither part is visible, no animation runs and the
        // views keep their state.
        if (mBinding.btnPlay.visibility == VISIBLE) {
            val btnPlayAnimator = ObjectAnimator.ofFloat(
                mBinding.btnPlay, View.ALPHA, 1f, 0f
            )
            animatorList.add(btnPlayAnimator)
        }
        if (mBinding.layoutController.visibility == VISIBLE) {
            val alphaLayoutControllerAnimator = ObjectAnimator.ofFloat(
                mBinding.layoutController, View.ALPHA, 1f, 0f
            )
            val translationLayoutControllerAnimator = ObjectAnimator.ofFloat(
                mBinding.layoutController, TRANSLATION_Y, 0f, animTranslation
            )
            animatorList.add(alphaLayoutControllerAnimator)
            animatorList.add(translationLayoutControllerAnimator)
        }
        if (animatorList.size > 0) {
            AnimatorSet().apply {
                playTogether(animatorList)
                duration = 300
                addListener(object : AnimatorListenerAdapter() {
                    // Visibility turns GONE only at the end, so the 300 ms fade and the slide stay
                    // visible.
                    override fun onAnimationEnd(animation: Animator) {
                        mBinding.btnPlay.visibility = View.GONE
                        mBinding.layoutController.visibility = View.GONE
                        mBinding.seekBar.visibility = GONE
                    }
                })
            }.start()
        }
        // Remote child widgets are told the controls are hidden, even when nothing was animated.
        children.forEach {
            if (it is RemotePlayerWidget) {
                it.onControllerHide()
            }
        }
    }

    internal fun showController(autoHide: Boolean) {
        autoHideDisposable?.dispose()
        mBinding.progress.visibility = GONE

        // Animates only from the hidden state. When the controller is already up, only the child
        // notices and the auto-hide timer are handled.
        if (mBinding.layoutController.visibility != VISIBLE) {
            val animatorSet = AnimatorSet()
            val btnPlayAnimator = ObjectAnimator.ofFloat(
                mBinding.btnPlay,
                View.ALPHA,
                0f,
                1f
            )
            val alphaLayoutControllerAnimator = ObjectAnimator.ofFloat(
                mBinding.layoutController, View.ALPHA, 0f, 1f
            )
            val translationLayoutControllerAnimator = ObjectAnimator.ofFloat(
                mBinding.layoutController, TRANSLATION_Y, animTranslation, 0f
            )
            animatorSet.playTogether(
                btnPlayAnimator, alphaLayoutControllerAnimator, translationLayoutControllerAnimator
            )
            animatorSet.duration = 300
            animatorSet.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    // Visibility is set when the animation starts, so the fade-in from alpha 0 can
                    // be seen. The button stays hidden while the loading indicator is showing.
                    mBinding.btnPlay.visibility = if (mBinding.widgetAnimLoading.visibility == VISIBLE) GONE else VISIBLE
                    mBinding.layoutController.visibility = View.VISIBLE
                    mBinding.seekBar.visibility = VISIBLE
                }
            })
            animatorSet.start()
        }
        children.forEach {
            if (it is RemotePlayerWidget) {
                it.onControllerShow()
            }
        }
        // Passing false keeps the controls up until a later hide. Pause and end use this.
        if (autoHide) {
            autoHideController()
        }
    }

    /**
     * 播放进度
     */
    internal fun startProgress() {
        progressDisposable?.dispose()
        // The first tick comes at once, then every 250 ms. observeOn comes before map, so the
        // player is read and seeked on the main thread.
        Observable.interval(0, 250, TimeUnit.MILLISECONDS).observeOn(
            AndroidSchedulers.mainThread()
        ).map {
            // Example with startTime 5000 and endTime 15000: position 8250 maps to 3250, and
            // position 15100 seeks back to 5000 and shows 0. While endTime is still 0, every tick
            // seeks to startTime.
            if (mPlayer.playStatus().progress() >= endTime) {
                mPlayer.seekTo(startTime)
                0L
            } else {
                mPlayer.playStatus().progress() - startTime
            }
        }.subscribe({
            // A position before startTime gives a negative value, e.g. 4000 - 5000 = -1000. Such
            // values are skipped, so the UI keeps its last value.
            if (it < 0) {
                return@subscribe
            }
            val progress = it.toInt()
            mBinding.seekBar.progress = progress
            mBinding.progress.setProgress(progress)
            mBinding.tvCurrentTime.text = DurationFormatter.format(it)
        }, { error ->
            error.printStackTrace()
        }) {
            /**
             * nothing
             */
        }.apply {
            // Stored so that pause, end, error, drags and recycle can stop this polling.
            progressDisposable = this
        }
    }

    private fun reportClick() {
    }

    internal fun reportVideoPlay(e: PlaybackException?, progress: Long) {
    }

    val videoHeight: Int
        get() = mVideoHeight

    val videoWidth: Int
        get() = mVideoWidth

    /**
     * Writes the path into the cover of the bean given to setVideo, changing that bean in place.
     * Each PreCoverWidget child is then shown again and rebound with the current video size.
     */
    fun importCover(path: String) {
        children.forEach {
            if (it is PreCoverWidget) {
                mMediaBean?.cover?.url = path
                it.showCover(true, mVideoWidth, mVideoHeight)
                it.onBindData(
                    mPosition, mMediaBean, null
                )
            }
        }
    }

    fun isVisibleFullscreenBtn(isVisible: Boolean) {
        mBinding.btnFullScreen.visibility = if (isVisible) VISIBLE else GONE
    }

    override fun onDetachedFromWindow() {
        // Runs before super, so the player is paused and the UI reset while the view is still
        // attached.
        transferPlay()
        super.onDetachedFromWindow()
    }

    /**
     * 离开清理播放器
     */
    private fun transferPlay() {
        // A report is sent only if playback was running at the moment of detach.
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

    fun pause() {
        if (mPlayer.playStatus().isPlaying()) {
            mPlayer.pause()
        }
    }

    fun play(seek: Boolean) {
        mPlayer.play()
    }

    fun reset() {
        // Resets the remote child widgets and the controls to their empty state and turns gestures
        // off. The clip bounds and the seek bar maximum are kept.
        children.forEach {
            if (it is RemotePlayerWidget) {
                it.reset()
            }
        }

        mBinding.btnPlay.isSelected = false
        mBinding.btnPlay.visibility = VISIBLE
        mBinding.seekBar.progress = 0
        mBinding.progress.setProgress(0)
        mBinding.tvCurrentTime.text = "00:00"
        mBinding.tvSumTime.text = "00:00"
        mBinding.tvResume.text = null

        setEnableGesture(false)
        if (mBinding.gestureSpeed.isShow()) mBinding.gestureSpeed.dismiss()
    }

    fun getControlCallback(): ControlCallback {
        return mControlCallback
    }

    fun setPlayer(player: CorePlayer) {
        // Registers the state listener, then stores the player and binds the display to it. This
        // must run before anything that uses mPlayer.
        player.addOnPlayStateListener(mPlayStateCallback)
        mPlayer = player
        mBinding.displayScreen.setSurfaceType(1)
        mBinding.displayScreen.setPlayer(player)
    }

    fun setFullScreenCallback(callback: ((videoWidth: Int, videoHeight: Int) -> Unit)?) {
        this.fullScreenCallback = callback
    }

    fun setActionCallback(actionCallback: ((position: Int) -> Unit)?) {
        this.actionCallback = actionCallback
    }

    fun setVideo(position: Int, mediaBean: ContentMediaVideoBean?, draftsModel: DraftsModel?,logData: LogData?){
        if (logData != null) {
            // Without log data, the previous report bean is kept.
            mReportBean = PlayReportBean(mediaBean, logData, 0)
        }
        children.forEach {
            if (it is RemotePlayerWidget) {
                it.onBindData(position, mediaBean, logData)
            }
        }
        this.mPosition = position
        this.mMediaBean = mediaBean

        mBinding.tvCurrentTime.text = "00:00"
        // Without a drafts model, the clip bounds keep their earlier values, which are 0 and 0 on
        // first use.
        if (draftsModel != null) {
            this.startTime = draftsModel.startTime
            this.endTime = draftsModel.endTime
            // Clip length: start 2000 and end 12000 give 10000 ms for both bar maxima and the
            // total-time label. A negative length returns after storing the bounds and leaves the
            // maxima unchanged.
            val max = (draftsModel.endTime - draftsModel.startTime)
            if (max < 0) {
                return
            }
            mBinding.seekBar.max = max.toInt()
            mBinding.progress.max = max.toInt()

            mBinding.tvSumTime.text = DurationFormatter.format(max)
        }

    }

}
