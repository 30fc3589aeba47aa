/*
 * Embeds a video player with a cover, controls and gesture handling, binding one media item at a
 * time to a lazily created DefaultPlayer. A caller first calls setVideo to fill the cover, labels
 * and report bean. Then play, which a tap, a gesture or controlCallback can trigger, sets the URL,
 * prepares the player and can restore the last watched position. Player events arrive through
 * mPlayStateCallback, which switches between the cover, controller and compact progress states. It
 * also starts RxJava timers that poll progress every 250 ms and hide the controller after 3
 * seconds. The three Disposable fields hold those timers, and all are cancelled on recycle and on
 * detach, where playback is also paused, reported and the view reset.
 */
package com.yixia.youguo.widget

import util.CollectionUtils
import util.DensityUtil
import utils.DurationFormatter
import threads.ThreadPools
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import format.CountFormatter
import com.airbnb.lottie.LottieAnimationView
import com.ixrorel.basic.view.OnSingleClickListener
import com.ixrorel.basic.view.ToastUtil
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.bean.CoverBean
import com.yixia.module.remote.PlayActionIProvider
import com.yixia.module.video.core.dao.PlaySession
import com.yixia.module.video.core.media.ControlCallback
import com.yixia.module.video.core.media.DefaultPlayer
import com.yixia.module.video.core.media.OnPlayStateListener
import com.yixia.module.video.core.media.SubtitleStyle
import com.yixia.module.video.core.statistics.PlayReportBean
import com.yixia.module.video.core.util.PlayTipUtil
import com.yixia.module.video.core.util.VideoUtils
import com.yixia.module.video.core.view.VideoLoadingView
import com.yixia.module.video.core.view.display.GestureCallback
import com.yixia.module.video.core.view.display.VideoDisplayView
import com.yixia.module.video.core.view.display.VideoGestureLayout
import com.yixia.module.video.core.widgets.GestureVideoProgressWidget
import com.yixia.youguo.R
import app.video.report.PlayReportParams
import com.facebook.common.util.UriUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.schedulers.Schedulers
import com.alibaba.android.arouter.launcher.ARouter
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import analytics.Analytics

class SimpleTubePlayWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : VideoGestureLayout(context, attrs, defStyleAttr) {

    /**
     * Animation shown while the controller is hidden (hideController, onPlayStart) and paused and
     * hidden when the controller is shown, on recycle and on detach.
     */
    private val lottiePlay: LottieAnimationView

    /**
     * 字幕提示。
     */
    private val mTxtSubtitle: TextView

    /**
     * 播放数
     */
    private val mTxtPlayNum: TextView

    private val coverLayout: View
    private val infoTv: TextView
    private val resumeTv: TextView
    private val videoView: VideoDisplayView
    private val coverIv: SimpleDraweeView
    private val loadingWidget: VideoLoadingView
    private val playBtn: ImageView
    private val controllerLayout: View
    private val currentTimeTv: TextView
    private val sumTimeTv: TextView
    private val seekBar: SeekBar
    private val progressBar: ProgressBar
    private val fullScreenBtn: View
    private val gestureVideo: GestureVideoProgressWidget
    private val endLayout: ConstraintLayout
    /**
     * Pixel edge of the square resize applied to cover requests in setVideo, converted from 300 dp
     * for this device; at density 3 this is 900 px.
     */
    private val COVER_SIZE = DensityUtil.dp2px(context, 300).toInt()

    /**
     * Created on first access, which happens in init when the state listener is added, so it
     * exists from construction; controlCallback.player() returns this same instance.
     */
    val player: DefaultPlayer by lazy { DefaultPlayer(context) }
    /**
     * When true, play shows the controller with a 3-second auto-hide on a start where the player
     * did not already hold this media.
     */
    private var autoShowController = false
    val controlCallback: ControlCallback
    /**
     * Assigned only by setVideo once the video has at least one source; play and the single-tap
     * cases do nothing while it is null.
     */
    private var mMediaBean: ContentMediaVideoBean? = null
    /**
     * Play statistics for the current media, created in setVideo; startPlay in play marks it
     * playing, which reportVideoPlay requires before sending.
     */
    private var mReportBean: PlayReportBean? = null
    private var fullScreenListener: View.OnClickListener? = null
    private var autoPlayListener: ((listCode: Int) -> Unit)? = null
    private var clickPlayListener: (() -> Unit)? = null
    /**
     * Pending 3-second auto-hide of the controller; cancelled when the controller is shown, a seek
     * drag starts, or playback errors, ends or is recycled.
     */
    private var autoHideDisposable: Disposable? = null
    /**
     * Poller from startProgress that updates both bars and the time label while playing.
     */
    private var progressDisposable: Disposable? = null
    /**
     * Chain from play that restores the saved position and later hides the resume tip.
     */
    private var resumeDisposable: Disposable? = null
    /**
     * Time of the last attach; transferPlay passes the milliseconds elapsed since then to
     * reportDisplay.
     */
    private var startTime: Long = 0
    /**
     * List position from setVideo, handed to PlaySession in play.
     */
    private var mPosition: Int = 0
    /**
     * Registered on the player in init; play also calls its onPlayStart directly.
     */
    private val mPlayStateCallback: OnPlayStateListener

    init {
        inflate(context, R.layout.tube_m_video_widget_simple_player, this)
        lottiePlay = findViewById(R.id.lottie_play)
        mTxtSubtitle = findViewById(R.id.tv_zm)
        mTxtPlayNum = findViewById(R.id.txt_play_num)
        coverLayout = findViewById(R.id.layout_cover)
        infoTv = findViewById(R.id.tv_info)
        resumeTv = findViewById(R.id.tv_resume)
        videoView = findViewById(R.id.zoom_video_view)
        coverIv = findViewById(R.id.iv_cover)
        loadingWidget = findViewById(R.id.widget_anim_loading)
        playBtn = findViewById(R.id.btn_play)
        controllerLayout = findViewById(R.id.layout_controller)
        currentTimeTv = findViewById(R.id.tv_current_time)
        sumTimeTv = findViewById(R.id.tv_sum_time)
        seekBar = findViewById(R.id.progress_bar)
        progressBar = findViewById(R.id.progress)
        fullScreenBtn = findViewById(R.id.btn_full_screen)
        gestureVideo = findViewById(R.id.ll_progress)
        endLayout = findViewById(R.id.ll_end)

        val clickListener = object : OnSingleClickListener() {
            override fun onDo(v: View) {
                if (v.id == R.id.btn_full_screen) {
                    // The report comes before the external listener runs; its parameter object is
                    // null when no media has been bound.
                    Analytics.report(
                        1,
                        "fullscreen_click",
                        mReportBean?.let {
                            PlayReportParams(
                                1,
                                it.source,
                                mReportBean?.channelId
                            )
                        }
                    )
                    fullScreenListener?.onClick(v)
                } else if (v.id == R.id.btn_play || v.id == R.id.iv_cover) {
                    // The same button toggles. Pausing reports a user pause, while starting goes
                    // through play(true) so the last position may be restored, then notifies
                    // clickPlayListener.
                    if (player.playStatus().isPlaying()) {
                        player.pause()
                        Analytics.report(
                            1,
                            "user_click_pause_play",
                            mReportBean?.let {
                                PlayReportParams(
                                    1,
                                    it.source,
                                    mReportBean?.channelId
                                )
                            }
                        )
                    } else {
                        play(true)
                        clickPlayListener?.invoke()
                    }
                }
            }
        }
        playBtn.setOnClickListener(clickListener)
        coverIv.setOnClickListener(clickListener)
        fullScreenBtn.setOnClickListener(clickListener)
        endLayout.setOnClickListener(clickListener)

        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Runs for programmatic changes from startProgress too, so the label follows both
                // polling and dragging.
                currentTimeTv.text = DurationFormatter.format(progress.toLong())
            }

            // Stops auto-hide and polling so neither hides the controller nor moves the thumb
            // during the drag.
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                autoHideDisposable?.dispose()
                progressDisposable?.dispose()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // The thumb value is in the player's duration units, because onPlayStart sets max
                // to the duration.
                player.seekTo(seekBar.progress.toLong())
                autoHideDisposable?.dispose()
                // Auto-hide and polling restart only if still playing; when paused the controller
                // stays up.
                if (player.playStatus().isPlaying()) autoHideDisposable = Observable.timer(3, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer {
                        hideController()
                    }, Consumer {
                        it.printStackTrace()
                    }, Functions.EMPTY_ACTION)
                if (player.playStatus().isPlaying()) {
                    startProgress()
                }
            }

        })

        controlCallback = object : ControlCallback {
            override fun onCallPlay() {
                player.play()
            }

            override fun onCallPause() {
                player.pause()
            }

            override fun onCallSeekTo(time: Long) {
                player.seekTo(time)
            }

            override fun onCallSpeed(speed: Float) {
                // Formats the speed to two decimals, so 1.5 shows as 1.50, before applying it.
                ToastUtil.showText(getContext(), String.format(Locale.CHINA, "已为您切到%.2f倍速播放", speed))
                player.setSpeed(speed)
            }

            override fun onCallSubtitle(subtitle: String?) {
                player.setSubtitle(subtitle)
            }

            override fun isPlaying(): Boolean {
                return player.playStatus().isPlaying()
            }

            override fun onCallChangeSource(position: Int) {
                // Restarts through play(true), re-preparing the bound media.
                play(true)
            }

            override fun player(): DefaultPlayer = player
        }

        mPlayStateCallback = object : OnPlayStateListener {
            override fun onPlayStart() {
                val duration = player.playStatus().duration()
                // A negative duration is treated as unknown; the method returns before touching
                // any view or timer.
                if (duration < 0) {
                    return
                }
                playBtn.isSelected = true
                // Both bars take the duration as max so polled positions map directly; toInt would
                // overflow for durations above Int.MAX_VALUE.
                seekBar.max = duration.toInt()
                progressBar.max = duration.toInt()
                sumTimeTv.text = DurationFormatter.format(duration)
                coverLayout.visibility = View.GONE
                endLayout.visibility = View.GONE
                startProgress()
                // Replaces any pending auto-hide, so the controller hides 3 seconds after playback
                // starts.
                autoHideDisposable?.dispose()// 定时
                autoHideDisposable = Observable.timer(3, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer {
                        hideController()
                    }, Consumer {
                        it.printStackTrace()
                    }, Functions.EMPTY_ACTION)
                lottiePlay.visibility = View.VISIBLE
                lottiePlay.playAnimation()
            }

            // showController also cancels auto-hide, so the controller stays visible; polling
            // stops so the bars freeze at the paused position.
            override fun onPlayPause() {
                playBtn.isSelected = false
                showController()
                progressDisposable?.dispose()
            }

            override fun onPlayError(error: PlaybackException?) {
                playBtn.isSelected = false
                autoHideDisposable?.dispose()
                progressDisposable?.dispose()

                if (mReportBean != null) {
                    // reportVideoPlay additionally requires the bean to be playing and progress to
                    // be non-zero.
                    reportVideoPlay(error, player.playStatus().progress())
                }
            }

            override fun onPlayEnd() {
                playBtn.isSelected = false
                autoHideDisposable?.dispose()
                progressDisposable?.dispose()

                val bundle = Bundle()
                bundle.putParcelable("media", mMediaBean)
                // Ending leaves the compact state: controls hidden, progress bar and animation
                // shown.
                hideController()

            }

            override fun onVideoSizeChanged(width: Int, height: Int, pixelWidthHeightRatio: Float) {
                // Ratio is the pixel aspect times width over height, e.g. 1920x1080 with square
                // pixels gives about 1.78. A zero dimension falls back to 1.0 instead of an
                // infinite or NaN ratio.
                videoView.setAspectRatio(
                    if (height == 0 || width == 0) 1.0f else (pixelWidthHeightRatio * width) / height
                )
            }

            override fun onLoadingChanged(isLoading: Boolean) {
                loadingWidget.setLoading(isLoading)
                // The play button shows only when loading has finished and the controller is
                // visible, so it never overlaps the spinner.
                playBtn.visibility = if (!isLoading && controllerLayout.visibility == View.VISIBLE)
                    View.VISIBLE else View.GONE
            }

            override fun onRecycle(isSameMedia: Boolean) {
                // Cancels all three timers and reports the session. The views then return to the
                // cover state; unlike reset, it also hides the controller, clears loading and
                // stops the animation, and leaves the time labels unchanged.
                autoHideDisposable?.dispose()
                progressDisposable?.dispose()
                resumeDisposable?.dispose()
                resumeTv.visibility = View.GONE
                loadingWidget.setLoading(false)

                if (mReportBean != null) {
                    reportVideoPlay(null, player.playStatus().progress())
                }

                endLayout.visibility = View.INVISIBLE
                endLayout.removeAllViews()
                coverLayout.visibility = View.VISIBLE
                playBtn.isSelected = false
                playBtn.visibility = View.VISIBLE
                seekBar.progress = 0
                progressBar.progress = 0
                controllerLayout.visibility = View.GONE
                setEnableGesture(false)
                lottiePlay.visibility = View.GONE
                lottiePlay.pauseAnimation()
            }

        }

        addGestureCallback(object : GestureCallback {
            override fun onProgressChanged(value: Float) {
                gestureVideo.setProgress(value)
            }

            override fun onStartTouch(eventType: Int) {
                // Any touch first hides a visible controller.
                if (controllerLayout.visibility == View.VISIBLE) {
                    hideController()
                }
                // For event type 3, opens the progress overlay at the current position and
                // duration unless it is already open.
                if (eventType == 3 && !gestureVideo.isShowing()) {
                    gestureVideo.show(
                        player.playStatus().progress(),
                        player.playStatus().duration()
                    )
                }
            }

            override fun onStopTouch(eventType: Int) {
                // Seeks only if the overlay was opened by this gesture, using the overlay's own
                // progress as the target.
                if (gestureVideo.isShowing()) {
                    gestureVideo.hide()
                    player.seekTo(gestureVideo.getProgress())
                }
            }

            override fun onDoubleClick(sides: Int) {
                // Notifies the parent first, then toggles using playBtn.isSelected as the playing
                // flag, which onPlayStart sets and pause, error, end and recycle clear.
                returnClick()
                if (!playBtn.isSelected) {
                    play(true)
                } else player.pause()
            }

            override fun onSingleClick(sides: Int) {
                returnClick()
                // First match wins. A visible cover means nothing has started, so the tap starts
                // play; during playback the tap toggles the controller; otherwise, for example
                // while paused, it only reaches the parent.
                when {
                    mMediaBean != null && coverLayout.visibility == View.VISIBLE -> play(true)
                    mMediaBean != null && player.playStatus().isPlaying() -> {
                        if (controllerLayout.visibility == View.VISIBLE) {
                            hideController()
                        } else {
                            showController()
                            // showController has just cancelled any earlier auto-hide, so this one
                            // replaces it.
                            autoHideDisposable = Observable.timer(3, TimeUnit.SECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(Consumer {
                                    hideController()
                                }, Consumer {
                                    it.printStackTrace()
                                }, Functions.EMPTY_ACTION)
                        }
                    }
                    else -> {
                    }
                }
            }
        })
        // Subtitles are drawn by the display's subtitle view at 16 sp. Registering it as text
        // output and attaching the player close init, so rendering is wired before any play call.
        val subtitleView = videoView.subtitleView()
        subtitleView.setStyle(SubtitleStyle(Color.WHITE, Int.MIN_VALUE, 0, 2, Color.BLACK, null))
        subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
        player.addOnPlayStateListener(mPlayStateCallback)
        player.addTextOutput(subtitleView)
        videoView.setPlayer(player)
    }

    /**
     * Performs the parent view's click so its listener still fires when a tap lands on the video.
     */
    private fun returnClick() {
        parent?.run {
            if (this is View) {
                callOnClick()
            }
        }
    }

    /**
     * Disposing first keeps one poller. The interval fires immediately, then every 250 ms on
     * RxJava's computation scheduler, where runBlocking bridges the suspend updateProgress.
     * Results are applied on the main thread, and negative values are skipped.
     */
    private fun startProgress() {
        progressDisposable?.dispose()
        progressDisposable = Observable.interval(0, 250, TimeUnit.MILLISECONDS)
            .map {
                runBlocking { player.updateProgress(context) }
            }
            .observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer {
                if (it < 0) return@Consumer
                seekBar.progress = it.toInt()
                progressBar.progress = it.toInt()
                currentTimeTv.text = DurationFormatter.format(it)
            }, Consumer {
                it.printStackTrace()
            }, Functions.EMPTY_ACTION)
    }


    /**
     * Runs on detach. It reports the session if playing, pauses when ready or buffering, cancels
     * all timers, passes the time on screen to reportDisplay, then resets the views.
     */
    private fun transferPlay() {
        if (player.playStatus().isPlaying()) {
            reportVideoPlay(null, player.playStatus().progress())
        }
        if (player.playStatus().status() == Player.STATE_READY || player.playStatus()
                .status() == Player.STATE_BUFFERING
        ) {
            player.pause()
        }
        autoHideDisposable?.dispose()
        progressDisposable?.dispose()
        resumeDisposable?.dispose()
        reportDisplay(System.currentTimeMillis() - startTime)
        reset()
    }

    /**
     * The stored callback runs after a play-button or cover click starts playback.
     */
    fun clickPlayListener(clickPlayListener: (() -> Unit)?) {
        this.clickPlayListener = clickPlayListener
    }


    /**
     * Also cancels any pending auto-hide, since the controller is now hidden anyway.
     */
    fun hideController() {
        playBtn.visibility = View.GONE
        controllerLayout.visibility = View.GONE
        seekBar.visibility = View.GONE
        progressBar.visibility = View.VISIBLE
        autoHideDisposable?.dispose()
        lottiePlay.visibility = View.VISIBLE
        lottiePlay.playAnimation()
    }

    /**
     * Adds the player as an observer of the host lifecycle.
     */
    fun observer(lifecycle: Lifecycle) {
        lifecycle.addObserver(player)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Marks the start of on-screen time for reportDisplay.
        startTime = System.currentTimeMillis()
    }

    override fun onDetachedFromWindow() {
        transferPlay()
        lottiePlay.visibility = View.GONE
        lottiePlay.pauseAnimation()
        super.onDetachedFromWindow()

    }

    /**
     * Starts the bound media and returns early when there is no media, video or play URL. With
     * seek true, a player not already holding this media and a provider that allows continuing,
     * the saved position is read on a pool thread. A position of at least one second (1500 / 1000
     * = 1, 999 / 1000 = 0) is sought to, and a tip shows for 3 seconds; otherwise play starts at
     * once. If the player already held this media, the controller is hidden and reportHistory is
     * skipped.
     */
    fun play(seek: Boolean) {
        mMediaBean?.video?.let {
            val source = VideoUtils.getDefaultSource(it)
            if (source.playUrl == null) {
                return
            }
            val playback = PlaySession.getDefault()
            playback.setPlayback(mPosition, it, source)
            player.setUrl(mMediaBean?.id, mMediaBean?.video)
            player.prepare()
            player.setVolume(1f)
            val me = player.playStatus().isMe()
            val provider = ARouter.getInstance().navigation(
                PlayActionIProvider::class.java
            )
            if (!me && seek && provider != null && provider.continueLastTime()) {
                resumeDisposable = Observable.just(context)
                    .subscribeOn(Schedulers.from(ThreadPools.getInstance().executor))
                    .map {
                        runBlocking { player.playPosition(context) }
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { position ->
                        if (position / 1000 > 0) {
                            val time = DurationFormatter.format(position)
                            val string =
                                SpannableString(
                                    String.format(
                                        Locale.CHINA,
                                        "上次观看至%s已自动为您续播",
                                        time
                                    )
                                )
                            // The span starts at index 5, the length of the fixed text before %s,
                            // and covers the formatted time.
                            string.setSpan(
                                ForegroundColorSpan(Color.parseColor("#FFB33C")),
                                5,
                                5 + time.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            resumeTv.text = string
                            resumeTv.visibility = View.VISIBLE
                            player.seekTo(position)
                        }
                        // Playback starts after the lookup whether or not a position was restored.
                        player.play()
                        position
                    }.delay(3000L, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer {
                        resumeTv.visibility = View.GONE
                    }, Consumer {
                        it.printStackTrace()
                    }, Functions.EMPTY_ACTION)
            } else {
                player.play()
            }
            // Switches the UI to the playing state immediately when the player already holds this
            // media or is already playing.
            if (me || player.playStatus().isPlaying()) {
                mPlayStateCallback.onPlayStart()
            }
            setEnableGesture(true)
            if (!me) {
                if (autoShowController) {
                    showController()
                    autoHideDisposable?.dispose()
                    autoHideDisposable = Observable.timer(3, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer {
                            hideController()
                        }, Consumer {
                            it.printStackTrace()
                        }, Functions.EMPTY_ACTION)
                    // Clears a spinner left visible while the player is not buffering.
                    if (loadingWidget.visibility == View.VISIBLE
                        && player.playStatus().status() != Player.STATE_BUFFERING
                    ) {
                        loadingWidget.setLoading(false)
                    }
                }
                reportHistory()
            } else hideController()
            // Marks the bean playing, which reportVideoPlay needs before it sends anything.
            mReportBean?.startPlay()
            // The network warning toast is shown on every successful call.
            ToastUtil.showText(context, PlayTipUtil.getNetworkWarning())
        }
    }

    /**
     * Returns the views to the pre-play cover state but keeps mMediaBean and mReportBean, so play
     * can start again without another setVideo.
     */
    fun reset() {
        val subtitles = mMediaBean?.video?.subtitles
        if (CollectionUtils.isEmpty(subtitles)) {
            mTxtSubtitle.visibility = View.GONE
        } else {
            mTxtSubtitle.visibility = View.VISIBLE
        }
        coverLayout.visibility = View.VISIBLE
        playBtn.isSelected = false
        playBtn.visibility = View.VISIBLE
        seekBar.progress = 0
        progressBar.progress = 0
        currentTimeTv.text = NO_START_TIME
        sumTimeTv.text = NO_START_TIME
        resumeTv.text = null
        endLayout.visibility = View.INVISIBLE
        endLayout.removeAllViews()
        setEnableGesture(false)
    }

    fun setAutoPlayListener(autoPlayListener: ((listCode: Int) -> Unit)?) {
        this.autoPlayListener = autoPlayListener
    }

    fun setAutoShowController(showController: Boolean) {
        autoShowController = showController
    }

    fun setFullScreenBtnListener(fullScreenListener: View.OnClickListener?) {
        this.fullScreenListener = fullScreenListener
    }

    /**
     * Binds one item. The position and duration label are always updated. With no video sources it
     * returns early, leaving the cover, labels, media and report bean from any earlier call in
     * place.
     */
    fun setVideo(
        position: Int,
        mediaBean: ContentMediaVideoBean,
        playCount: Long,
        coverBean: CoverBean?,
        source: Int,
        channel: String?,
        refreshCount: Int
    ) {
        mPosition = position
        infoTv.text = String.format(
            Locale.CHINA,
            "%s",
            DurationFormatter.format(mediaBean.video.duration)
        )
        if (CollectionUtils.isEmpty(mediaBean.video.sources)) {
            return
        }
        mReportBean = PlayReportBean(mediaBean, null, 0)
        mMediaBean = mediaBean

        coverBean?.let {
            // The cover is decoded at the COVER_SIZE square, and the old controller is passed so
            // Fresco can reuse it.
            val request = ImageRequestBuilder.newBuilderWithSource(UriUtil.parseUriOrNull(it.url))
                .setResizeOptions(ResizeOptions(COVER_SIZE, COVER_SIZE))
                .build()
            coverIv.controller = Fresco.newDraweeControllerBuilder()
                .setOldController(coverIv.controller)
                .setImageRequest(request)
                .build()
        }

        currentTimeTv.text = NO_START_TIME
        sumTimeTv.text = DurationFormatter.format(mediaBean.video.duration)
        if (CollectionUtils.isEmpty(mediaBean.video.subtitles)) {
            mTxtSubtitle.visibility = View.GONE
        } else {
            mTxtSubtitle.visibility = View.VISIBLE
        }
        // The play count label shows only for positive counts.
        if (mediaBean.stats.playNum > 0) {
            mTxtPlayNum.text = CountFormatter.format(mediaBean.stats.playNum)
            mTxtPlayNum.visibility = VISIBLE
        } else {
            mTxtPlayNum.visibility = GONE
        }
    }

    /**
     * Cancels auto-hide first; the play button appears only while loading is not visible, matching
     * onLoadingChanged.
     */
    fun showController() {
        autoHideDisposable?.dispose()
        if (loadingWidget.visibility != View.VISIBLE) playBtn.visibility = View.VISIBLE
        controllerLayout.visibility = View.VISIBLE
        seekBar.visibility = View.VISIBLE
        progressBar.visibility = View.GONE
        lottiePlay.visibility = View.GONE
        lottiePlay.pauseAnimation()
    }

    private fun reportHistory() {
    }

    /**
     * Sends at most one play event per started session. It skips when there is no bean, the bean
     * is not playing or progress is 0; otherwise stopPlay records the error and progress, a copy
     * is reported, and the bean is reset.
     */
    private fun reportVideoPlay(
        error: PlaybackException?,
        progress: Long
    ) {
        if (mReportBean == null || mReportBean?.isPlaying() != true || progress == 0L) return
        mReportBean?.stopPlay(error, progress)
        Analytics.report(1, "play", mReportBean?.copy())
        mReportBean?.reset()
    }

    private fun reportDisplay(viewTime: Long) {
    }

    companion object {
        const val WHICH_TYPE_NEXT_PLAY = 291
        /**
         * Time label shown before a duration or progress is known.
         */
        private const val NO_START_TIME = "00:00"
    }

}
