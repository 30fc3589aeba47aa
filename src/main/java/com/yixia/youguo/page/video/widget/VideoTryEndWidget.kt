/*
 * Shows an overlay that stops playback once a trial-limited video plays past its trial length,
 * with a VIP button and, outside portrait, a back button. While the player is ready, progress is
 * polled every 250 ms through a listener registered in onCreate, and pause, end, error, recycle or
 * any other state stops the polling. onBindData decides whether the bound media is trial-limited.
 * EventBus events, received only while the view is attached, re-check that decision or clear it.
 */
package com.yixia.youguo.page.video.widget

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import app.binding2.WidgetVideoTryEndBinding
import io.reactivex.rxjava3.core.Observable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.bean.LogData
import com.yixia.module.remote.VideoVipProvider
import com.yixia.module.video.core.media.ControlCallback
import com.yixia.module.video.core.media.OnPlayStateListener
import com.yixia.module.video.core.widgets.card.RemotePlayerWidget
import com.yixia.youguo.R
import com.yixia.youguo.event.PayResultEvent
import com.yixia.youguo.page.video.VideoDetailsActivity
import com.yixia.youguo.util.VideoTryUtil
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.disposables.Disposable
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.greenrobot.eventbus.ThreadMode
import event.RefreshEvent
import java.util.concurrent.TimeUnit

class VideoTryEndWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RemotePlayerWidget(context, attrs, defStyleAttr) {

    /**
     * Passing this as parent attaches the inflated layout directly to this widget.
     */
    private val binding = WidgetVideoTryEndBinding.inflate(LayoutInflater.from(context), this)
    private var progressDisposable: Disposable? = null

    /**
     * Fallback trial length in milliseconds, used when the media carries no trialDuration.
     */
    private val defaultTryTime by lazy {
        30000L
    }

    private var media: ContentMediaVideoBean? = null

    /**
     * Set on bind, recomputed on RefreshEvent and cleared by a successful payment; while false,
     * setProgress always hides the overlay.
     */
    private var mediaNeedTry: Boolean = false

    init {
        // Starts hidden; being clickable keeps taps on the shown overlay from reaching views
        // underneath.
        isVisible = false
        isClickable = true
        binding.rootView.setBackgroundResource(R.drawable.ic_video_try_end_bg)

        binding.btnVip.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime = 0L

            override fun onClick(v: View?) {
                if (v == null) return
                // Ignore repeated clicks within 500 ms
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - mLastClickTime < 500L) return
                mLastClickTime = currentTimeMillis
                // Outside portrait the controller callback runs before the VIP page opens.
                if (context.resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
                    controlCallback?.onCallBack()
                }
                ARouter.getInstance().navigation(VideoVipProvider::class.java)
                    .openVipClick(context)
            }
        })

        binding.ivBack.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime = 0L

            override fun onClick(v: View?) {
                if (v == null) return
                // Ignore repeated clicks within 500 ms
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - mLastClickTime < 500L) return
                mLastClickTime = currentTimeMillis
                // The back button acts only in landscape, matching setupScreenOrientation, which
                // hides it in portrait.
                if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    controlCallback?.onCallBack()
                }
            }
        })
    }

    private fun setProgress(progress: Long) {
        val tryTime: Long

        if (mediaNeedTry) {
            tryTime = media?.mediaExtInfo?.trialDuration ?: defaultTryTime
            // The overlay appears only once progress exceeds the trial by at least one second,
            // e.g. trialDuration 30000 shows it at 31000 but not at 30999; every other tick hides
            // it again.
            if (progress - tryTime >= 1000L) {
                setVisibility(View.VISIBLE)
                controlCallback?.player()?.pause()
                return
            }
        }
        setVisibility(View.INVISIBLE)
    }

    private fun startProgress() {
        // Disposing first keeps repeated STATE_READY callbacks from stacking several timers.
        progressDisposable?.dispose()
        // Emits at once and then every 250 ms; results move to the main thread because the handler
        // touches views and the player.
        progressDisposable = Observable
            .interval(0, 250, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<Long> {
                override fun accept(o: Long) {
                    val player = controlCallback?.player()
                    if (player != null) {
                        setProgress(player.playStatus().progress())
                    }
                }
            })
    }

    /**
     * Registered with the player in onCreate; stateListener hands out this same instance.
     */
    private val playStateListener = object : OnPlayStateListener {
        override fun onPlayError(e: PlaybackException?) {
            super.onPlayError(e)
            progressDisposable?.dispose()
        }

        override fun onPlayPause() {
            super.onPlayPause()
            progressDisposable?.dispose()
        }

        override fun onPlayEnd() {
            super.onPlayEnd()
            progressDisposable?.dispose()
        }

        // READY restarts polling, and every other playback state stops it.
        override fun onPlaybackStateChanged(state: Int) {
            if (state == Player.STATE_READY) {
                startProgress()
            } else {
                progressDisposable?.dispose()
            }
        }

        override fun onRecycle(isSame: Boolean) {
            super.onRecycle(isSame)
            progressDisposable?.dispose()
        }

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration is paired with attach and detach, so event methods run only while the view
        // is in a window.
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }

    override fun onControllerHide() {
    }

    override fun onControllerShow() {
    }

    override fun onCreate(control: ControlCallback, actionCallback: ((Int) -> Unit)?) {
        super.onCreate(control, actionCallback)
        control.player()?.addOnPlayStateListener(playStateListener)
    }

    override fun onBindData(
        position: Int,
        mediaBean: ContentMediaVideoBean?,
        logData: LogData?,
        bundle: Bundle?,
    ) {
        media = mediaBean
        // Missing media is treated as not needing a trial.
        mediaNeedTry = if (mediaBean != null) VideoTryUtil.isNeedTry(mediaBean) else false
    }

    override fun reset() {
        // Hides with INVISIBLE, so the view keeps its layout space.
        setVisibility(View.INVISIBLE)
    }

    fun setupScreenOrientation(isPortrait: Boolean) {
        binding.ivBack.isVisible = !isPortrait
    }

    fun stateListener(): OnPlayStateListener {
        return playStateListener
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginEvent(event: RefreshEvent) {
        // Recomputes the trial requirement for the current media; if it is no longer needed, the
        // overlay hides and playback resumes, but only when paused and hosted directly by
        // VideoDetailsActivity.
        mediaNeedTry = if (media != null) VideoTryUtil.isNeedTry(media!!) else false
        if (!mediaNeedTry) {
            isVisible = false
            if (controlCallback?.isPlaying() == false && context is VideoDetailsActivity) {
                controlCallback?.player()?.play()
            }
        }
    }

    // 支付结果
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun payResultEvent(event: PayResultEvent) {
        // Only a payResult of 1 lifts the limit; any other value leaves the overlay and flag
        // unchanged.
        if (event.payResult == 1) {
            mediaNeedTry = false
            setVisibility(View.INVISIBLE)
        }
    }
}
