/*
 * A compact video player overlay that puts playback controls on top of a gesture-aware surface.
 * Button, seek-bar and gesture input go to the ControlCallback set by setControlCallback. Full
 * screen, more, TV and single-tap events go to the PlayClickListener instead. Playback state comes
 * back through the OnPlayStateListener that getStateListener returns, which updates the play
 * button, both progress bars and the time labels. showController and hideController fade and slide
 * the controls over 300 ms, and autoHideController schedules a hide three seconds later. Every
 * path that starts or cancels that hide first disposes the shared autoHideDisposable, so at most
 * one hide is pending.
 */
package com.yixia.youguo.page.video.widget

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
import androidx.lifecycle.Observer
import io.reactivex.rxjava3.core.Observable
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.bean.event.WatchLaterEvent
import com.yixia.module.intercation.vb.InteractGroup
import com.yixia.module.remote.PlayActionIProvider
import com.yixia.module.video.core.media.ControlCallback
import com.yixia.module.video.core.media.OnPlayStateListener
import com.yixia.module.video.core.media.PlayerControlHost
import com.yixia.module.video.core.util.LightnessTool
import com.yixia.module.video.core.util.VolumeTool
import com.yixia.module.video.core.view.display.GestureCallback
import com.yixia.module.video.core.view.display.VideoGestureLayout
import io.reactivex.rxjava3.disposables.Disposable
import com.alibaba.android.arouter.launcher.ARouter
import java.util.concurrent.TimeUnit
import event.CommentEvent
import event.ContentStatus
import event.FollowChangedEvent
import event.LikeEvent
import app.binding2.WidgetPlayerControlSmallBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * It implements PlayerControlHost, so a player drives it through getStateListener,
 * setControlCallback and setMedia. It also implements InteractGroup, for which it supplies no
 * observers.
 */
class PlayerControlSmallWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : VideoGestureLayout(context, attrs, defStyleAttr), PlayerControlHost, InteractGroup {

    /**
     * Assigned in init before any listener that reads it is registered, so the seek-bar and
     * gesture callbacks always find it set.
     */
    private lateinit var mBinding: WidgetPlayerControlSmallBinding

    /**
     * Null until setControlCallback is called; while it is null, every play, pause, seek and speed
     * request from this widget is skipped.
     */
    private var mCallback: ControlCallback? = null
    private var media: ContentMediaVideoBean? = null
    private var playClickListener: PlayClickListener? = null
    private var autoHideDisposable: Disposable? = null
    private val playProvider = ARouter.getInstance().navigation(PlayActionIProvider::class.java)

    /**
     * The slide distance for the bottom bar and the message layout: 40 dp converted to pixels for
     * this context's density.
     */
    private val animTranslation: Float = DensityUtil.dp2px(context, 40f)

    /**
     * Receives the actions this widget does not handle itself. onSingleClick gets the play
     * button's visibility as read right after the tap toggled the controller.
     */
    interface PlayClickListener {
        /**
         * 点击TV
         */
        fun onTvClick()

        /**
         * 点击更多
         */
        fun onMoreClick()

        /**
         * 点击全屏
         */
        fun onFullScreenClick()

        /**
         * 单击回调
         */
        fun onSingleClick(isShowControl: Boolean)
    }

    fun setPlayClickListener(playClickListener: PlayClickListener) {
        this.playClickListener = playClickListener
    }

    init {
        val binding = WidgetPlayerControlSmallBinding.inflate(LayoutInflater.from(context), this)
        // Each button has its own listener with its own last-click time, so only repeat taps on
        // the same button are throttled. For taps at 1000, 1300 and 1600 ms, the first is
        // accepted, the second is dropped (300 < 500) and the third is accepted (600 ms after the
        // last accepted tap).
        binding.btnPlay.setOnClickListener(object : View.OnClickListener {
            private var TIME_INTERVAL: Long = 500L
            private var mLastClickTime: Long = 0L
            override fun onClick(v: View?) {
                if (v != null) {
                    val nowTime = System.currentTimeMillis()
                    if (nowTime - mLastClickTime < TIME_INTERVAL) {
                        return
                    }
                    mLastClickTime = nowTime
                    // The toggle asks the callback for the current play state rather than reading
                    // the button's selected flag; with no callback, the tap does nothing.
                    val control = mCallback
                    if (control != null) {
                        if (control.isPlaying()) {
                            control.onCallPause()
                        } else {
                            control.onCallPlay()
                        }
                    }
                }
            }
        })
        // Uses the same 500 ms per-button throttle and only forwards the tap to the listener.
        binding.btnFullScreen.setOnClickListener(object : View.OnClickListener {
            private var TIME_INTERVAL: Long = 500L
            private var mLastClickTime: Long = 0L
            override fun onClick(v: View?) {
                if (v != null) {
                    val nowTime = System.currentTimeMillis()
                    if (nowTime - mLastClickTime < TIME_INTERVAL) {
                        return
                    }
                    mLastClickTime = nowTime
                    playClickListener?.onFullScreenClick()
                }
            }
        })

        binding.btnMore.setOnClickListener(object : View.OnClickListener {
            private var TIME_INTERVAL: Long = 500L
            private var mLastClickTime: Long = 0L
            override fun onClick(v: View?) {
                if (v != null) {
                    val nowTime = System.currentTimeMillis()
                    if (nowTime - mLastClickTime < TIME_INTERVAL) {
                        return
                    }
                    mLastClickTime = nowTime
                    playClickListener?.onMoreClick()
                }
            }
        })

        binding.btnTv.setOnClickListener(object : View.OnClickListener {
            private var TIME_INTERVAL: Long = 500L
            private var mLastClickTime: Long = 0L
            override fun onClick(v: View?) {
                if (v != null) {
                    val nowTime = System.currentTimeMillis()
                    if (nowTime - mLastClickTime < TIME_INTERVAL) {
                        return
                    }
                    mLastClickTime = nowTime
                    playClickListener?.onTvClick()
                }
            }
        })

        mBinding = binding

        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean,
            ) {
                // Progress uses the same units as the duration set as max in
                // onPlaybackStateChanged. The current-time label follows every change, including
                // programmatic ones from setProgress.
                mCallback?.onCallSeekProgressChanged(seekBar, progress, fromUser)
                mBinding.tvCurrentTime.text = DurationFormatter.format(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                mCallback?.onCallSeekStartTouch(seekBar)
                // Cancels the pending auto-hide so the controls stay up while the user drags.
                autoHideDisposable?.dispose()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                mCallback?.onCallSeekStopTouch(seekBar)
                // Restarts the three-second hide countdown once the drag ends.
                autoHideController()
            }
        })

        // 设置手势
        setEnableGesture(true)
        setEnableLongPress(true)
        addGestureCallback(object : GestureCallback {
            override fun onSingleClick(sides: Int) {
                // The play button's visibility serves as the controller's shown/hidden flag.
                if (mBinding.btnPlay.visibility == View.VISIBLE) {
                    hideController()
                } else {
                    showController(true)
                }
                playClickListener?.onSingleClick(mBinding.btnPlay.visibility == View.VISIBLE)
            }

            override fun onDoubleClick(sides: Int) {
                // A double tap only toggles play and pause; it leaves the controller as it is.
                mCallback?.apply {
                    if (isPlaying()) {
                        onCallPause()
                    } else {
                        onCallPlay()
                    }
                }
            }

            override fun onProgressChanged(value: Float) {
                // The gesture widget holds the dragged value as the seek target until onStopTouch
                // reads it back.
                mBinding.gestureWidget.setProgress(value)
            }

            override fun onStartTouch(eventType: Int) {
                // Any touch gesture first hides a visible controller.
                if (mBinding.layoutController.visibility == View.VISIBLE) {
                    hideController()
                }
                when (eventType) {
                    // Only event type 3 opens the gesture widget, seeded with the current progress
                    // and duration, or 0 when no player is available. The isShowing check keeps it
                    // from being reseeded mid-gesture.
                    3 -> {
                        if (!mBinding.gestureWidget.isShowing()) {
                            mBinding.gestureWidget.show(
                                mCallback?.player()?.playStatus()?.progress() ?: 0L,
                                mCallback?.player()?.playStatus()?.duration() ?: 0L
                            )
                        }
                    }
                }
            }

            override fun onStopTouch(eventType: Int) {
                // A gesture seek is applied whether playback is running or paused.
                if (mBinding.gestureWidget.isShowing()) {
                    mBinding.gestureWidget.hide()
                    if (mCallback != null) {
                        mCallback?.apply {
                            // The seek target is the gesture widget's progress, read after the
                            // widget is hidden.
                            onCallSeekTo(mBinding.gestureWidget.getProgress())
                        }
                    }
                }

                //关闭倍速
                if (eventType == 5) {
                    // Event type 5 restores the speed saved by onLongPress. originalSpeed starts
                    // at 1.0, so without an earlier long press the speed returns to 1.0.
                    mCallback?.apply {
                        onCallSpeed(originalSpeed)
                    }
                    if (mBinding.gestureSpeed.isShow()) {
                        mBinding.gestureSpeed.dismiss()
                    }
                }
            }

            // Kept in the gesture callback object so the value survives from onLongPress to
            // onStopTouch.
            private var originalSpeed = 1.0f

            // Acts only while playing. It saves the current speed (1 if none is reported), hides
            // the controller, shows the speed indicator and switches playback to 3.0.
            override fun onLongPress(sides: Int) {
                mCallback?.apply {
                    if (isPlaying()) {
                        originalSpeed = mCallback?.player()?.playStatus()?.speed() ?: 1f
                        if (mBinding.layoutController.visibility == View.VISIBLE) {
                            hideController()
                        }
                        mBinding.gestureSpeed.apply {
                            if (!isShow()) {
                                show()
                            }
                        }
                        mCallback?.apply {
                            onCallSpeed(3.0f)
                        }
                    }
                }
            }
        })
    }

    /**
     * Both tools are accepted and discarded; this widget does not adjust volume or brightness
     * itself.
     */
    override fun setVolumeTool(volumeTool: VolumeTool?) {

    }

    override fun setLightnessTool(lightnessTool: LightnessTool?) {

    }

    /**
     * A single instance, so every getStateListener call returns the same object.
     */
    private val mListener = object : OnPlayStateListener {
        override fun onPlayStart() {
            mBinding.btnPlay.isSelected = true
            mBinding.btnPlay.onPlayWhenReadyChanged(true)
            // Starting playback arms the auto-hide, so controls shown while paused disappear three
            // seconds after play begins.
            autoHideController()
        }

        override fun onPlayPause() {
            mBinding.btnPlay.isSelected = false
            mBinding.btnPlay.onPlayWhenReadyChanged(false)
        }

        override fun onPlayEnd() {
            mBinding.btnPlay.isSelected = false
            // Both bars are filled to their max so the end reads as complete. The controller is
            // then shown without auto-hide, so it stays until the user taps.
            mBinding.seekBar.progress = mBinding.seekBar.max
            mBinding.progressBar.progress = mBinding.progressBar.max
            showController(false)
        }

        override fun onPlaybackStateChanged(state: Int) {
            mBinding.btnPlay.setPlaybackState(state)
            // The duration is applied only once the player is ready and the value is positive. For
            // a duration of 125000, both bar maxima become 125000 and the total label shows that
            // value formatted; a 0 or missing duration keeps the previous max and label.
            if (state == Player.STATE_READY) {
                val duration =
                    mCallback?.player()?.playStatus()?.duration()?.toInt()
                        ?: 0
                if (duration > 0) {
                    mBinding.seekBar.max = duration
                    mBinding.progressBar.max = duration
                    mBinding.tvSumTime.text = DurationFormatter.format(duration)
                }
            }
        }

        override fun onLoadingChanged(isLoading: Boolean) {
            // The play button is hidden while loading and also whenever the controller is hidden,
            // so the end of loading does not bring it back over a hidden controller.
            mBinding.btnPlay.visibility =
                if (isLoading || mBinding.layoutController.visibility != View.VISIBLE) View.GONE else View.VISIBLE
        }

        override fun onPlayError(e: PlaybackException?) {
            mBinding.btnPlay.isSelected = false
        }

        // Returns the widget to its initial look: the hide timer is cancelled, both bars go to 0,
        // the controller is gone, and the play button is visible but reset.
        override fun onRecycle(isSame: Boolean) {
            autoHideDisposable?.dispose()
            mBinding.btnPlay.isSelected = false
            mBinding.btnPlay.visibility = View.VISIBLE
            mBinding.seekBar.progress = 0
            mBinding.progressBar.progress = 0
            mBinding.layoutController.visibility = View.GONE
            mBinding.btnPlay.reset()
        }
    }

    override fun getStateListener(): OnPlayStateListener {
        return mListener
    }

    override fun setControlCallback(callback: ControlCallback?) {
        mCallback = callback
        // The tips widget is bound only to a non-null callback; passing null clears mCallback but
        // leaves the tips widget as it was.
        if (callback != null) {
            mBinding.tryTipsWidget.onCreate(callback, null)
        }
    }

    override fun setMedia(media: ContentMediaVideoBean?, isSeries: Boolean) {
        this.media = media
        // Stores the media and passes it on to the tips widget, even when it is null.
        mBinding.tryTipsWidget.onBindData(0, media, null, null)
    }

    fun setProgress(progress: Int) {
        // Moves both bars together. Because SeekBar reports programmatic changes with fromUser
        // false, this also updates the time label and notifies the callback.
        mBinding.seekBar.progress = progress
        mBinding.progressBar.progress = progress
    }

    fun showController(autoHide: Boolean) {
        // Any pending hide is cancelled first. The fade and slide run only when the controller is
        // hidden, so a call while it is shown just replaces or drops the timer.
        autoHideDisposable?.dispose()
        if (mBinding.layoutController.visibility != View.VISIBLE) {
            val animatorSet = AnimatorSet()
            // The bottom bar rises from animTranslation to 0 while the message layout moves up by
            // the same distance, and both views fade in together.
            val animatorList = mutableListOf<Animator>(
                ObjectAnimator.ofFloat(mBinding.btnPlay, View.ALPHA, 0f, 1.0f),
                ObjectAnimator.ofFloat(
                    mBinding.layoutController,
                    View.ALPHA,
                    0f,
                    1.0f
                ),
                ObjectAnimator.ofFloat(
                    mBinding.layoutBottom,
                    View.TRANSLATION_Y,
                    animTranslation,
                    0f
                ),
                ObjectAnimator.ofFloat(
                    mBinding.msgLayout,
                    View.TRANSLATION_Y,
                    0f,
                    -animTranslation
                )
            )
            animatorSet.playTogether(animatorList)
            animatorSet.duration = 300
            animatorSet.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    // Views are made visible when the animation starts so they are drawn while
                    // fading in from alpha 0.
                    mBinding.btnPlay.visibility = View.VISIBLE
                    mBinding.layoutController.visibility = View.VISIBLE
                    mBinding.seekBar.visibility = View.VISIBLE
                }
            })
            animatorSet.start()
        }
        // Passing false leaves the controls up until the next tap or explicit hide.
        if (autoHide) {
            autoHideController()
        }
    }

    fun autoHideController() {
        autoHideDisposable?.dispose()
        // Observable.timer emits on a background scheduler, so the result is moved to the main
        // thread before views are touched.
        autoHideDisposable = Observable.timer(3, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                hideController()
            }
    }

    /**
     * Animations are built only for parts that are still visible, so a call while everything is
     * hidden animates nothing. Visibility changes to GONE only when the 300 ms animation ends.
     */
    private fun hideController() {
        autoHideDisposable?.dispose()
        val animatorList = mutableListOf<Animator>()
        if (mBinding.btnPlay.visibility == View.VISIBLE) {
            animatorList.add(
                ObjectAnimator.ofFloat(
                    mBinding.btnPlay,
                    View.ALPHA,
                    1.0f,
                    0f
                )
            )
        }
        if (mBinding.layoutController.visibility == View.VISIBLE) {
            animatorList.add(
                ObjectAnimator.ofFloat(
                    mBinding.layoutController,
                    View.ALPHA,
                    1.0f,
                    0f
                )
            )
            // This reverses the show animation: the bottom bar slides down by animTranslation and
            // the message layout drops back to 0.
            animatorList.add(
                ObjectAnimator.ofFloat(
                    mBinding.layoutBottom,
                    View.TRANSLATION_Y,
                    0f,
                    animTranslation
                )
            )
            animatorList.add(
                ObjectAnimator.ofFloat(
                    mBinding.msgLayout,
                    View.TRANSLATION_Y,
                    -animTranslation,
                    0f
                )
            )
        }
        if (animatorList.size > 0) {
            val animatorSet = AnimatorSet()
            animatorSet.playTogether(animatorList)
            animatorSet.duration = 300
            animatorSet.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    mBinding.btnPlay.visibility = View.GONE
                    mBinding.layoutController.visibility = View.GONE
                    mBinding.seekBar.visibility = View.GONE
                }
            })
            animatorSet.start()
        }
    }

    /**
     * This widget supplies none of the interaction observers; each of the five methods returns
     * null.
     */
    override fun watchLaterObserver(): Observer<WatchLaterEvent>? {
        return null
    }

    override fun likeObserver(): Observer<LikeEvent>? {
        return null
    }

    override fun commentObserver(): Observer<CommentEvent>? {
        return null
    }

    override fun keepObserver(): Observer<ContentStatus>? {
        return null
    }

    override fun followObserver(): Observer<FollowChangedEvent>? {
        return null
    }
}
