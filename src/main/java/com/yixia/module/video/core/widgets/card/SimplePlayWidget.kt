/*
 * A FrameLayout card that owns a DefaultPlayer and its controls: play and fullscreen buttons, seek
 * bar, a thin bottom progress bar, gestures (tap, double tap, long-press speed-up, drag-to-seek),
 * subtitles, a resume notice and analytics reports. setVideo binds the media and report bean and
 * forwards them to RemotePlayerWidget children and the try-tips widget. play() prepares the player
 * and registers this card's ControlCallback in PlayingDao as the active one. Player events then
 * reach mPlayStateCallback, which updates the UI and starts or stops the 250 ms progress poll and
 * the 3 s auto-hide timer held in the disposables. transferPlay and onRecycle tear this down
 * again.
 */
package com.yixia.module.video.core.widgets.card

import util.DensityUtil
import utils.DurationFormatter
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.core.view.children
import androidx.lifecycle.Lifecycle
import app.video.report.PlayReportParams
import io.reactivex.rxjava3.core.Observable
import com.ixrorel.basic.view.OnSingleClickListener
import com.ixrorel.basic.view.ToastUtil
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.bean.LogData
import com.yixia.module.remote.AutoPlayProvider
import com.yixia.module.remote.PlayActionIProvider
import com.yixia.module.video.core.R
import com.yixia.module.video.core.dao.PlaySession
import com.yixia.module.video.core.dao.PlayingDao
import com.yixia.module.video.core.media.ControlCallback
import com.yixia.module.video.core.media.DefaultPlayer
import com.yixia.module.video.core.media.OnPlayStateListener
import com.yixia.module.video.core.media.SubtitleStyle
import com.yixia.module.video.core.statistics.EventClickPlay
import com.yixia.module.video.core.statistics.PlayReportBean
import com.yixia.module.video.core.util.PlayTipUtil
import com.yixia.module.video.core.util.VideoUtils
import com.yixia.module.video.core.view.display.GestureCallback
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import analytics.Analytics
import video.binding.VideoSimplePlayerBinding
import account.UserManager
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Placeholder shown for both time labels after reset and for the current time after setVideo,
 * until playback supplies real values.
 */
private const val NO_START_TIME = "00:00"

open class SimplePlayWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val playProvider = ARouter.getInstance().navigation(PlayActionIProvider::class.java)

    private val autoPlayProvider = ARouter.getInstance().navigation(AutoPlayProvider::class.java)
    /**
     * Inflated into this view on first access. init touches it before attaching any listener, so
     * all bound views exist by then.
     */
    private val mBinding by lazy {
        VideoSimplePlayerBinding.inflate(LayoutInflater.from(context), this)
    }
    /**
     * 40 dp in pixels. The controller slides up by this amount while msgLayout moves up by the
     * same amount to make room.
     */
    private val animTranslation = DensityUtil.dp2px(getContext(), 40F).toFloat()


    @JvmField
    var mMediaBean: ContentMediaVideoBean? = null

    @JvmField
    var mReportBean: PlayReportBean? = null

    private var autoHideDisposable: Disposable? = null
    private var progressDisposable: Disposable? = null
    private var resumeDisposable: Disposable? = null
    /**
     * Stays -1 until setVideo or updatePosition sets it, and is passed to PlaySession on each
     * play().
     */
    private var mPosition: Int = -1
    /**
     * Suppresses the loading animation until the first start() that sees a non-negative duration.
     * setVideo sets it back for each new item.
     */
    private var firstLoading = true
    val mPlayer: DefaultPlayer by lazy { DefaultPlayer(context) }

    val player: DefaultPlayer
        get() = mPlayer

    @JvmField
    var actionCallback: ((Int) -> Unit)? = null
    private var fullScreenCallback: OnClickListener? = null
    /**
     * Defaults to the runtime class's simple name and is replaced by the fromTag XML attribute
     * when one is set. It is reported through ControlCallback.fromName and passed to
     * onPlayerCreated.
     */
    var fromName = this::class.java.simpleName

    /** 播放控制回调 */
    private val mControlCallback: ControlCallback = object : ControlCallback {
        // This ControlCallback is the handle that children, playProvider and PlayingDao use to
        // drive this card's player.
        override fun fromName() = fromName

        override fun playingMedia() = mMediaBean

        override fun player() = player

        // True only when the player is playing and playStatus reports isMe() as well.
        override fun isPlaying(): Boolean {
            return player.playStatus().isPlaying()
                    && player.playStatus().isMe()
        }

        override fun onCallPlay() {
            player.play()
        }

        override fun onCallPause() {
            player.pause()
        }

        override fun onCallSeekTo(time: Long) {
            player.seekTo(time)
        }

        // The orientation argument is ignored. It fires the same fullscreen listener as tapping
        // btnFullScreen, passing that button as the view.
        override fun onCallFullScreen(orientation: Int) {
            fullScreenCallback?.onClick(mBinding.btnFullScreen)
        }

        // The position argument is ignored. It replays only when currently playing, passing
        // seek=true so play() may restore the saved position.
        override fun onCallChangeSource(position: Int) {
            // 重新播放
            if (player.playStatus().isPlaying()) {
                play(true)
            }
        }

        override fun onCallSubtitle(language: String?) {
            player.setSubtitle(language)
        }

        override fun onCallSpeed(speed: Float) {
            player.setSpeed(speed)
            // Example: speed 1.5f formats as "已为您切到1.50倍速播放".
            ToastUtil.showText(context, String.format(Locale.CHINA, "已为您切到%.2f倍速播放", speed))
        }
    }

    val controlCallback: ControlCallback
        get() = mControlCallback

    /**
     * Children and playProvider capture this wrapper, not actionCallback itself, so a callback set
     * later through setActionCallback still reaches them because the field is read at call time.
     */
    private val mActionCallback: (Int) -> Unit = {
        actionCallback?.invoke(it)
    }

    private val mPlayStateCallback: OnPlayStateListener = object : OnPlayStateListener {
        override fun onPlayStart() {
            start()
            mBinding.displayScreen.onResume()
            autoHideController()
        }

        // A negative duration means it is not known yet, so nothing changes and firstLoading stays
        // true. Example: duration 125000 sets both bars' max to 125000 and formats the total time
        // from it. This runs from both onPlayStart and STATE_READY, so it can run twice;
        // startProgress disposes the earlier poll, which leaves a single one.
        private fun start() {
            val max = player.playStatus().duration()
            if (max < 0) return
            firstLoading = false
            mBinding.gestureLayout.setEnableGesture(true)
            mBinding.btnPlay.isSelected = true
            mBinding.seekBar.max = max.toInt()
            mBinding.progress.max = max.toInt()
            val format = DurationFormatter.format(max)
            if (TextUtils.isEmpty(mBinding.tvSumTime.text)
                || format != mBinding.tvSumTime.text
            ) {
                mBinding.tvSumTime.text = format
            }
            startProgress()
            mBinding.btnPlay.onPlayWhenReadyChanged(true)
            mBinding.widgetAnimLoading.setLoading(false)
            // The centre play button is shown only while the controller layer is visible.
            mBinding.btnPlay.visibility = if (mBinding.layoutController.visibility == VISIBLE) VISIBLE else GONE
            mBinding.btnPlay.isSelected = true
        }

        override fun onPlayPause() {
            progressDisposable?.dispose()
            mReportBean?.addPauseTimes()
            mBinding.displayScreen.onPause()
            mBinding.btnPlay.isSelected = false
            mBinding.btnPlay.onPlayWhenReadyChanged(false)
            // autoHide is false, so the controls stay on screen for as long as playback is paused.
            showController(false)
        }

        override fun onPlayEnd() {
            autoHideDisposable?.dispose()
            progressDisposable?.dispose()
            mBinding.btnPlay.isSelected = false
            // Both bars are filled to max, and the total time is copied into the current time, so
            // the end state shows full progress even if the last poll tick was missed.
            mBinding.seekBar.progress = mBinding.seekBar.max
            mBinding.progress.progress = mBinding.progress.max
            mBinding.tvCurrentTime.text = mBinding.tvSumTime.text
            if (mBinding.gestureSpeed.isShow()) mBinding.gestureSpeed.dismiss()
            showController(false)
            mBinding.displayScreen.onPause()

        }

        override fun onPlayError(throwable: PlaybackException?) {
            mBinding.btnPlay.isSelected = false
            mBinding.btnPlay.onPlayWhenReadyChanged(false)
            mBinding.displayScreen.onPause()
            autoHideDisposable?.dispose()
            progressDisposable?.dispose()
            // The error is passed along so reportVideoPlay records it even when the progress is 0.
            if (mReportBean != null) reportVideoPlay(throwable, player.playStatus().progress())
        }

        override fun onLoadingChanged(loading: Boolean) {
            // Before the first successful start() the loading animation stays off even while the
            // player reports loading.
            mBinding.widgetAnimLoading.setLoading(!firstLoading && loading)
            mBinding.btnPlay.visibility = if (!loading && mBinding.layoutController.visibility == VISIBLE) VISIBLE else GONE
        }

        override fun onVideoSizeChanged(width: Int, height: Int, pixelWidthHeightRatio: Float) {
            mBinding.displayScreen.setAspectRatio(
                if (height == 0 || width == 0) 1f else width * pixelWidthHeightRatio / height
            )
        }

        // Playback is reported before the bars are zeroed, using the player's progress at recycle
        // time.
        override fun onRecycle(isSame: Boolean) {
            autoHideDisposable?.dispose()
            progressDisposable?.dispose()
            resumeDisposable?.dispose()
            mBinding.tvResume.visibility = GONE
            mBinding.widgetAnimLoading.setLoading(false)
            if (mReportBean != null) reportVideoPlay(null, player.playStatus().progress())
            mBinding.btnPlay.isSelected = false
            mBinding.btnPlay.visibility = VISIBLE
            mBinding.seekBar.progress = 0
            mBinding.progress.progress = 0
            mBinding.layoutController.visibility = INVISIBLE
            mBinding.msgLayout.animate()
                .translationY(0F)
                .start()
            mBinding.btnPlay.reset()
            // The callback is cleared only while it still points at this card, so a registration
            // made by another card that has started playing is kept.
            if (PlayingDao.controlCallback === mControlCallback) {
                PlayingDao.controlCallback = null
            }
            if (mBinding.gestureSpeed.isShow()) mBinding.gestureSpeed.dismiss()
            mBinding.gestureLayout.setEnableGesture(false)
            mBinding.displayScreen.onPause()
        }

        override fun onPlaybackStateChanged(playState: Int) {
            mBinding.btnPlay.setPlaybackState(playState)
            if (playState == Player.STATE_READY) {
                start()
            }
        }
    }

    init {
        //获取自定义属性
        val arr = context.obtainStyledAttributes(attrs, R.styleable.SimplePlayWidget)
        val tag = arr.getString(R.styleable.SimplePlayWidget_fromTag)
        if (tag != null) {
            fromName = tag
        }
        arr.recycle()

        // 绑定布局
        mBinding
        // Called once from init, after fromName has its final value.
        playProvider.onPlayerCreated(this, fromName, controlCallback, mActionCallback)

        // 全屏/播放按钮
        val onClickListener = object : OnSingleClickListener() {
            override fun onDo(v: View) {
                when (v.id) {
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
                        fullScreenCallback?.onClick(v)
                    }

                    // Pauses only when this card owns the playing player. Otherwise play(false)
                    // starts it, which can still resume from history if the provider's
                    // continueLastTime allows it.
                    R.id.btn_play -> if (player.playStatus().isPlaying()
                        && player.playStatus().isMe()
                    ) {
                        player.pause()
                        Analytics.report(
                            1,
                            "user_click_pause_play",
                            PlayReportParams(
                                1,
                                mReportBean?.source ?: 0,
                                mReportBean?.channelId
                            )
                        )
                    } else play(false)
                }
            }
        }
        mBinding.btnPlay.setOnClickListener(onClickListener)
        mBinding.btnFullScreen.setOnClickListener(onClickListener)

        // 拖动条
        mBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Runs for both user drags and poll-driven updates, so the current-time label follows
            // whichever moved the thumb.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                mBinding.tvCurrentTime.text = DurationFormatter.format(progress.toLong())
            }

            // Both timers stop during a drag so the poll does not pull the thumb back and the
            // controls do not hide mid-drag.
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                autoHideDisposable?.dispose()
                progressDisposable?.dispose()
                mBinding.btnPlay.visibility = GONE
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                player.seekTo(seekBar.progress.toLong())
                mBinding.btnPlay.visibility = VISIBLE
                // Timers restart only when the player is still playing after the seek. A paused
                // player keeps the controls up.
                if (player.playStatus().isPlaying()) autoHideController()
                if (player.playStatus().isPlaying()) startProgress()
            }

        })

        // 手势
        mBinding.gestureLayout.setEnableLongPress(true)
        mBinding.gestureLayout.addGestureCallback(object : GestureCallback {

            /** 手势长按开始时倍速 */
            private var originalSpeed = 1f

            // Toggling happens only while playing. When paused, a tap just forwards the click to
            // the parent.
            override fun onSingleClick(sides: Int) {
                //触发一次父类的点击事件
                returnClick()
                if (mMediaBean != null) {
                    if (player.playStatus().isPlaying()) {
                        if (mBinding.layoutController.visibility == View.VISIBLE) {
                            hideController()
                        } else {
                            showController(true)
                        }
                    }
                }
            }

            override fun onDoubleClick(sides: Int) {
                //触发一次父类的点击事件
                returnClick()
                // btnPlay.isSelected acts as the playing flag here. start() sets it to true, while
                // pause, end, error, recycle and reset set it to false.
                if (!mBinding.btnPlay.isSelected) {
                    play(false)
                } else {
                    player.pause()
                }

            }

            override fun onProgressChanged(value: Float) {
                mBinding.gestureProgress.setProgress(value)
            }

            // Saves the current speed for onStopTouch to restore, then goes through onCallSpeed so
            // the speed toast appears for 3x.
            override fun onLongPress(sides: Int) {
                if (player.playStatus().isPlaying().not()) return
                originalSpeed = player.playStatus().speed()
                if (mBinding.layoutController.visibility == View.VISIBLE) {
                    hideController()
                }
                if (!mBinding.gestureSpeed.isShow()) {
                    mBinding.gestureSpeed.show()
                }
                mControlCallback.onCallSpeed(3F)
            }

            override fun onStartTouch(eventType: Int) {
                if (mBinding.layoutController.visibility == View.VISIBLE) {
                    hideController()
                }
                // Event type 3 opens the progress overlay at the current position. onStopTouch
                // then seeks to wherever the overlay's progress ended.
                if (eventType == 3) {
                    if (mBinding.gestureProgress.visibility != View.VISIBLE) {
                        mBinding.gestureProgress.show(
                            player.playStatus().progress(),
                            player.playStatus().duration()
                        )
                    }
                }
            }

            override fun onStopTouch(eventType: Int) {
                if (mBinding.gestureProgress.isShowing()) {
                    mBinding.gestureProgress.hide()
                    player.seekTo(mBinding.gestureProgress.progress.toLong())
                }
                // Event type 5 ends the long press: the saved speed comes back, again with a
                // toast.
                if (eventType == 5) {
                    mControlCallback.onCallSpeed(originalSpeed)
                    if (mBinding.gestureSpeed.isShow()) {
                        mBinding.gestureSpeed.dismiss()
                    }
                }
            }

        })

        // 字幕
        val subtitleView = mBinding.displayScreen.subtitleView()
        subtitleView.setStyle(SubtitleStyle(Color.WHITE, Int.MIN_VALUE, 0, 2, Color.BLACK, null))
        subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)

        player.addOnPlayStateListener(mPlayStateCallback)
        // 字幕
        player.addTextOutput(subtitleView)
    }


    /**
     * Passes a tap on to the parent's click listener, if it has one, so tap handling set on the
     * containing view still runs.
     */
    private fun returnClick() {
        val parent = this.parent
        if (parent is View) {
            parent.callOnClick()
        }
    }

    fun setActionCallback(actionCallback: ((Int) -> Unit)?) {
        this.actionCallback = actionCallback
    }

    fun setFullScreenListener(fullScreenCallback: OnClickListener?) {
        this.fullScreenCallback = fullScreenCallback
    }

    fun startProgress() {
        // The earlier subscription is disposed first, so at most one poll runs at a time.
        progressDisposable?.dispose()
        progressDisposable = Observable.interval(0L, 250L, TimeUnit.MILLISECONDS)
            .map {
                // Observable.interval emits on RxJava's computation scheduler, so runBlocking
                // holds that thread while the suspending updateProgress runs. The result is then
                // moved to the main thread.
                runBlocking {
                    return@runBlocking player.updateProgress(context)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Negative progress values are skipped so the bars never jump backwards to an
                // invalid position.
                if (it < 0) return@subscribe
                mBinding.seekBar.progress = it.toInt()
                mBinding.progress.progress = it.toInt()
                mBinding.tvCurrentTime.text = DurationFormatter.format(it)
            }, {
                it.printStackTrace()
            }, Functions.EMPTY_ACTION)
    }

    //region 暴露给子类的辅助方法

    open fun updatePosition(position: Int) {
        mPosition = position
    }

    /**
     * 播放视频
     * @param seek 是否恢复上次播放进度
     */
    open fun play(seek: Boolean) {
        // Returns without any effect when no default source exists or its playUrl is null.
        val source = VideoUtils.getDefaultSource(mMediaBean?.video) ?: return
        if (source.playUrl == null) return
        // Read before setUrl so the check reflects the player's state before this call; it decides
        // reporting, resume and the manual callbacks below.
        val sameMedia = player.playStatus().isMe()
        if (!sameMedia) {
            // 上报点击
            reportClick()
        }
        PlaySession.getDefault().setPlayback(mPosition, mMediaBean?.video, source)
        // This card becomes the globally active controller until transferPlay or onRecycle clears
        // it.
        PlayingDao.controlCallback = mControlCallback
        player.setUrl(mMediaBean?.id, mMediaBean?.video)
        player.prepare()
        player.setVolume(1F)
        // The saved position is restored only for new media, and only when the caller asks for it
        // or the provider's continueLastTime allows it.
        if (!sameMedia && (seek || playProvider.continueLastTime())) {
            // 获取上次播放记录
            GlobalScope.launch(Dispatchers.Main) {
                val position = player.playPosition(context)
                if (position > 0) {
                    player.seekTo(position)

                    // 展示上次播放
                    resumeDisposable = Observable.just(position)
                        .filter {
                            //                                                        如果需要显示上次播放时间
                            return@filter playProvider.showLastTime()
                        }
                        .map {
                            // The notice appears only for saved positions over 1000 ms. Smaller
                            // values pass through the map with nothing shown, and the delayed hide
                            // still fires.
                            if (it > 1000) {
                                val positionText = DurationFormatter.format(it)
                                val continuePlay =
                                    String.format(Locale.CHINA, "上次观看至%s已自动为您续播", positionText)
                                // The span starts after the five characters of "上次观看至" and ends
                                // after the formatted time, so only the time is coloured.
                                val spannableString = SpannableString(continuePlay)
                                val foregroundColorSpan =
                                    ForegroundColorSpan(Color.parseColor("#FFB33C"))
                                //修改字符的颜色
                                spannableString.setSpan(
                                    foregroundColorSpan,
                                    "上次观看至".length,
                                    ("上次观看至" + positionText).length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                //显示多少秒
                                mBinding.tvResume.text = spannableString
                                mBinding.tvResume.visibility = View.VISIBLE
                            }
                            it
                        }
                        .delay(3000, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            mBinding.tvResume.visibility = View.GONE
                        }, {
                            it.printStackTrace()
                        }, Functions.EMPTY_ACTION)
                }
            }
        }
        player.play()

        // When the player is already on this media, or is playing right after play(), the start
        // callbacks are fired by hand so the UI updates even without a fresh state change.
        if (sameMedia || player.playStatus().isPlaying()) {
            // 手动触发开始回调
            val stateListener = player.playStateListener()
            stateListener.onPlayStart()
            stateListener.onPlaybackStateChanged(player.playStatus().status())
        }
        if (!sameMedia) {
            // 非缓冲状态时手动隐藏 loading
            autoHideDisposable?.dispose()
            // For new media, a loading animation still showing from earlier is turned off unless
            // the player is actually buffering.
            if (mBinding.widgetAnimLoading.visibility == VISIBLE
                && player.playStatus().status() != Player.STATE_BUFFERING
            ) {
                mBinding.widgetAnimLoading.setLoading(false)
            }
        }
        mReportBean?.startPlay()
        ToastUtil.showText(context, PlayTipUtil.getNetworkWarning())
        if (!sameMedia) {
            if (VideoUtils.isVrType(mMediaBean?.video)) {
                PlayTipUtil.showVrTips(context)
            }
        }
    }


    /** 转移播放权 */
    fun transferPlay() {
        // Playback is reported and paused only when this card owns the playing player.
        if (player.playStatus().isPlaying()
            && player.playStatus().isMe()
        ) {
            reportVideoPlay(null, player.playStatus().progress())
            player.pause()
        }
        // Clears the global controller only while it still points at this card.
        if (PlayingDao.controlCallback === mControlCallback) {
            PlayingDao.controlCallback = null
        }
        autoHideDisposable?.dispose()
        progressDisposable?.dispose()
        resumeDisposable?.dispose()
        reset()
    }

    fun reset() {
        // Children are reset first, then this card's own controls.
        for (child in children) {
            if (child is RemotePlayerWidget) {
                child.reset()
            }
        }
        mBinding.btnPlay.isSelected = false
        mBinding.btnPlay.visibility = VISIBLE
        mBinding.seekBar.setProgress(0)
        mBinding.progress.setProgress(0)
        mBinding.tvCurrentTime.text = NO_START_TIME
        mBinding.tvSumTime.text = NO_START_TIME
        mBinding.tvResume.text = null
        mBinding.gestureLayout.setEnableGesture(false)
        if (mBinding.gestureSpeed.isShow()) mBinding.gestureSpeed.dismiss()
        player.setSubtitle("")
        if (mBinding.msgLayout.translationY != 0F) {
            mBinding.msgLayout.translationY = 0F
        }
    }

    fun setSurfaceType(videoType: Int) {
        // The surface type is set before the player is attached to the display.
        mBinding.displayScreen.setSurfaceType(videoType)
        mBinding.displayScreen.setPlayer(player)
    }

    fun setVideo(position: Int, mediaBean: ContentMediaVideoBean?, logData: LogData?) {
        mPosition = position
        mMediaBean = mediaBean
        firstLoading = true
        // Without logData, mReportBean keeps the value from the previous bind.
        if (logData != null) {
            mReportBean = PlayReportBean(mediaBean, logData, 0)
        }
        // Each child receives onCreate and then onBindData on every bind, matching the order
        // RemotePlayerWidget expects.
        for (child in children) {
            if (child is RemotePlayerWidget) {
                child.onCreate(mControlCallback, mActionCallback)
                child.onBindData(
                    position,
                    mediaBean,
                    logData
                )
            }
        }
        // The try-tips widget is bound separately through the binding, with the same
        // onCreate-then-onBindData order.
        mBinding.tryTipsWidget.onCreate(mControlCallback, mActionCallback)
        mBinding.tryTipsWidget.onBindData(position, mediaBean, logData)
        mBinding.tvCurrentTime.text = NO_START_TIME
        // The total time first comes from the media metadata, and start() replaces it once the
        // player reports a duration.
        val duration = mediaBean?.video?.duration ?: 0L
        mBinding.tvSumTime.text = DurationFormatter.format(duration)
    }
    //endregion

    //region 隐藏/显示控制器
    fun autoHideController() {
        // Each call restarts the 3 s countdown, replacing any previous one.
        autoHideDisposable?.dispose()
        autoHideDisposable = Observable.timer(3, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                //播放控制器隐藏
                hideController()
            }
    }

    fun showController(autoHide: Boolean) {
        autoHideDisposable?.dispose()
        // The thin bottom progress bar gives way to the full controller.
        mBinding.progress.visibility = GONE
        // The animation runs only when the controller is not visible already. Children are
        // notified on every call regardless.
        if (mBinding.layoutController.visibility != VISIBLE) {
            val animatorSet = AnimatorSet()
            animatorSet.playTogether(
                ObjectAnimator.ofFloat(mBinding.btnPlay, View.ALPHA, 0F, 1F),
                ObjectAnimator.ofFloat(mBinding.layoutController, View.ALPHA, 0F, 1F),
                ObjectAnimator.ofFloat(
                    mBinding.layoutController, View.TRANSLATION_Y,
                    animTranslation, 0F
                ),
                ObjectAnimator.ofFloat(
                    mBinding.msgLayout, View.TRANSLATION_Y,
                    0F, -animTranslation
                )
            )
            animatorSet.duration = 300
            animatorSet.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    // The centre button stays hidden while the loading animation is visible, so
                    // the two never overlap.
                    mBinding.btnPlay.visibility =
                        if (mBinding.widgetAnimLoading.visibility == VISIBLE) GONE else VISIBLE
                    mBinding.layoutController.visibility = VISIBLE
                    mBinding.seekBar.visibility = VISIBLE
                }
            })
            animatorSet.start()
        }
        for (child in children) {
            if (child is RemotePlayerWidget) {
                //播放器显示
                child.onControllerShow()
            }
        }
        if (autoHide) autoHideController()
    }

    private fun hideController() {
        autoHideDisposable?.dispose()
        // The thin bottom progress bar comes back at once, before the fade-out ends.
        mBinding.progress.visibility = VISIBLE
        val animators = mutableListOf<Animator>()
        // Only the parts currently visible get animators. If none are visible, the final
        // visibility changes below are skipped too.
        if (mBinding.btnPlay.visibility == VISIBLE) {
            animators.add(ObjectAnimator.ofFloat(mBinding.btnPlay, View.ALPHA, 1F, 0F))
        }
        if (mBinding.layoutController.visibility == VISIBLE) {
            animators.add(ObjectAnimator.ofFloat(mBinding.layoutController, View.ALPHA, 1F, 0F))
            animators.add(
                ObjectAnimator.ofFloat(
                    mBinding.layoutController, View.TRANSLATION_Y,
                    0F, animTranslation
                )
            )
            animators.add(
                ObjectAnimator.ofFloat(
                    mBinding.msgLayout, View.TRANSLATION_Y, -animTranslation, 0F
                )
            )
        }
        if (animators.size > 0) {
            val animatorSet = AnimatorSet()
            animatorSet.playTogether(animators)
            animatorSet.duration = 300
            animatorSet.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    mBinding.btnPlay.visibility = GONE
                    mBinding.layoutController.visibility = INVISIBLE
                    mBinding.seekBar.visibility = GONE
                }
            })
            animatorSet.start()
        }
        for (child in children) {
            if (child is RemotePlayerWidget) {
                //播放器隐藏
                child.onControllerHide()
            }
        }
    }

    /** 埋点统计，视频播放点击事件 */
    private fun reportClick() {
        // Sent once for each play() of new media, with the current user's id and the report bean's
        // source and channel.
        val event = EventClickPlay()
        event.source = mReportBean?.source
        event.watchType = 0
        event.channelId = mReportBean?.channelId
        event.videoId = mMediaBean?.id
        event.uId = UserManager.getInstance().user.id
        Analytics.report(1, "event_click_play", event)
    }
    //endregion

    /**
     * 上报播放
     */
    fun reportVideoPlay(throwable: PlaybackException?, playDuration: Long) {
        val bean = mReportBean
        // Nothing is sent without a bean, while the bean is not in a playing state, or when the
        // duration is 0 without an error. Example: recycling at progress 0 reports nothing, but an
        // error at 0 does report.
        if (bean == null || !bean.isPlaying() || playDuration == 0L && throwable == null)
            return
        mReportBean?.stopPlay(throwable, playDuration)
        // A copy of the bean is reported, and the bean is then reset for the next session.
        Analytics.report(1, "play", mReportBean?.copy())
        mReportBean?.reset()
    }

    fun observer(lifecycle: Lifecycle) {

        // The player is registered as an observer of the given lifecycle, so its own lifecycle
        // callbacks follow the host's.
        lifecycle.addObserver(player)
    }

}
