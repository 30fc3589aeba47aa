/*
 * Shows one third-party native ad from the held ThirdAdBean inside an ad container, with a skip
 * countdown and a mute toggle. A caller sets the bean and a listener, then showAd binds the ad's
 * views and starts the countdown. start and pause resume or halt the countdown and, for pattern
 * type 2, the video. Attach and detach do the same for the timer alone. The countdown ending, the
 * video completing or failing, and the skip button all report through the listener's onFinish.
 * adDownNumber is shared by the timer and the video callbacks, so a paused countdown resumes where
 * it stopped.
 */
package com.yixia.youguo.widget.ad

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import app.binding2.AdGdtWidgetBinding
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.nativ.NativeADMediaListener
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.ads.nativ.VideoPreloadListener
import com.qq.e.ads.nativ.widget.NativeAdContainer
import com.qq.e.comm.util.AdError
import com.yixia.youguo.R
import com.yixia.youguo.bean.ThirdAdBean
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.min

// 跳过倒计时秒数
private const val SKIP_COUNT_DOWN = 15

/**
 * 广点通广告控件
 * **/
class GDTAdWidget @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : NativeAdContainer(context, attr, defStyleAttr), IAdView {
    private val TAG = "GDTAdWidget"

    private val binding: AdGdtWidgetBinding = AdGdtWidgetBinding.inflate(LayoutInflater.from(context), this)

    private val mPreloadVideo = true

    // 广告播放时长
    private var adDownTimer: CountDownTimer? = null
    /**
     * Seconds left on the skip countdown. It is kept across pauses so a restarted timer resumes
     * from it, and it is set to 0 once the video ends or fails so no new timer starts.
     */
    private var adDownNumber = SKIP_COUNT_DOWN

    private var listener: NativeAdListener? = null
    /**
     * Set by setupAdBean and cleared by destroy; while it is null, adShowing hides the view and
     * returns false.
     */
    private var adBean: ThirdAdBean? = null

    init {
        binding.tvSkipAd.setOnClickListener(object : View.OnClickListener {
            // Each click listener keeps its own last-click time, so the skip and mute buttons are
            // debounced separately.
            private var mLastClickTime = 0L
            private var TIME_INTERVAL = 500L

            override fun onClick(v: View?) {
                if (v != null) {
                    // 防止重复点击
                    val currentTimeMillis = System.currentTimeMillis()
                    // Taps arriving less than 500 ms after the last accepted one are dropped, so a
                    // quick double tap does not destroy and finish twice.
                    if (currentTimeMillis - mLastClickTime < TIME_INTERVAL) {
                        return
                    }
                    mLastClickTime = currentTimeMillis
                    // destroy runs first, so the countdown is cancelled and the view hidden before
                    // the listener reacts to onFinish.
                    destroy()
                    listener?.onFinish()
                }
            }
        })
        binding.ivMute.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime = 0L
            private var TIME_INTERVAL = 500L

            override fun onClick(v: View?) {
                if (v != null) {
                    // 防止重复点击
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - mLastClickTime < TIME_INTERVAL) {
                        return
                    }
                    mLastClickTime = currentTimeMillis
                    // Selected means sound on, so setVideoMute receives the inverse of the new
                    // selection state.
                    v.isSelected = !v.isSelected
                    adBean?.gdtAdBean?.setVideoMute(!v.isSelected)
                }
            }
        })
    }

    /**
     * Binds the video view with the options below. Completion or error zeroes the countdown and
     * ends the ad through the listener, while a video pause only halts the countdown.
     */
    private fun bindMediaView(ad: NativeUnifiedADData) {
        val videoOption = getVideoOption()
        binding.mediaView.setKeepScreenOn(true)
        ad.bindMediaView(binding.mediaView, videoOption, object : NativeADMediaListener {
            override fun onVideoClicked() {
                Log.d(TAG, "onVideoClicked")
            }

            override fun onVideoCompleted() {
                Log.d(TAG, "onVideoCompleted: ")
                // With the counter at 0, startAdDisplayDuration does nothing, so later start or
                // attach calls cannot restart the countdown.
                adDownNumber = 0
                listener?.onFinish()
            }

            override fun onVideoError(error: AdError) {
                Log.d(TAG, "onVideoError: ")
                adDownNumber = 0
                listener?.onFinish()
            }

            override fun onVideoInit() {
                Log.d(TAG, "onVideoInit: ")
            }

            override fun onVideoLoaded(videoDuration: Int) {
                Log.d(TAG, "onVideoLoaded: ")
            }

            override fun onVideoLoading() {
                Log.d(TAG, "onVideoLoading: ")
            }

            override fun onVideoPause() {
                Log.d(TAG, "onVideoPause: ")
                // adDownNumber keeps its value here, so the next startAdDisplayDuration resumes
                // from the remaining seconds.
                stopAdDisplayDuration()
            }

            override fun onVideoReady() {
                Log.d(TAG, "onVideoReady")
            }

            override fun onVideoResume() {
                Log.d(TAG, "onVideoResume: ")
            }

            override fun onVideoStart() {
                Log.d(TAG, "onVideoStart")
            }

            override fun onVideoStop() {
                Log.d(TAG, "onVideoStop")
            }

        })
    }

    /**
     * In the feed the video autoplays muted with no user control bar, while the detail page plays
     * with sound; the mute button can change the feed mute later.
     */
    private fun getVideoOption(): VideoOption {
        val builder = VideoOption.Builder()
        builder.setAutoPlayPolicy(1) // 自动播放策略
            .setAutoPlayMuted(true) // 自动播放时为静音
            .setDetailPageMuted(false) // 详情页播放时是否静音
            .setNeedCoverImage(true) // 播放前和播放后是否需要封面图
            .setNeedProgressBar(true) // 是否需要进度条
            .setEnableDetailPage(true) //是否支持视频内点击打开 landing page
            .setEnableUserControl(false) // 是否显示用户控制栏
        return builder.build()
    }

    /**
     * Chooses poster and media view visibility by pattern type. Each listed type shows the poster,
     * and only type 2 also shows the media view. Any other type leaves both views unchanged.
     */
    private fun renderAdUi(ad: NativeUnifiedADData) {
        when (ad.adPatternType) {
            4 -> {
                binding.mediaView.visibility = View.GONE
                binding.ivAdPoster.visibility = View.VISIBLE
            }
            1 -> {
                binding.mediaView.visibility = View.GONE
                binding.ivAdPoster.visibility = View.VISIBLE
            }
            3 -> {
                binding.mediaView.visibility = View.GONE
                binding.ivAdPoster.visibility = View.VISIBLE
            }
            2 -> {
                binding.mediaView.visibility = if (ad.adPatternType == 2) View.VISIBLE else View.GONE
                binding.ivAdPoster.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Starts or restarts the one-second countdown from adDownNumber. It does nothing once the
     * counter has reached 0.
     */
    private fun startAdDisplayDuration() {
        if (adDownNumber > 0) {
            // Clamps the counter to the 15-second limit; for example, a remaining value of 9 runs
            // a 9,000 ms timer.
            adDownNumber = min(adDownNumber, SKIP_COUNT_DOWN)
            // Cancelling any old timer first means only one timer updates the skip label.
            adDownTimer?.cancel()
            adDownTimer = object : CountDownTimer((adDownNumber * 1000).toLong(), (1000).toLong()) {
                // When time runs out, the label switches to the plain skip text and the listener
                // is told the ad finished. The view itself is not destroyed here.
                override fun onFinish() {
                    binding.tvSkipAd.text = context.getString(R.string.skip_ad)
                    listener?.onFinish()
                }

                override fun onTick(time: Long) {
                    // Remaining time is truncated to whole seconds: 14,300 ms left shows as 14s.
                    adDownNumber = (time / 1000).toInt()
                    binding.tvSkipAd.text = if (adDownNumber <= 0) {
                        context.getString(R.string.skip_ad)
                    } else {
                        String.format("%ds|跳过广告", adDownNumber)
                    }
                }

            }.start()
        }
    }

    private fun stopAdDisplayDuration() {
        adDownTimer?.cancel()
    }

    override fun adBean(): ThirdAdBean? {
        return adBean
    }

    /**
     * Forwards an outside click to whichever ad view is visible, so the ad's own click handling
     * runs. Nothing happens without a loaded ad.
     */
    override fun adClick() {
        if (adBean != null && adBean?.gdtAdBean != null) {
            if (binding.mediaView.visibility == View.VISIBLE) {
                binding.mediaView.performClick()
            } else {
                binding.ivAdPoster.performClick()
            }
        }
    }

    /**
     * This has a side effect: with no ad bean the view is hidden first, so the method then returns
     * false.
     */
    override fun adShowing(): Boolean {
        if (adBean == null) {
            visibility = View.GONE
        }
        return visibility == View.VISIBLE
    }

    /**
     * Hides the view, releases and drops the ad, then cancels the countdown. After this, adShowing
     * stays false until a new bean is set.
     */
    override fun destroy() {
        visibility = View.GONE
        adBean?.gdtAdBean?.destroy()
        adBean = null
        stopAdDisplayDuration()
    }

    /**
     * Needs setupAdBean first. It reports init to the listener and, for pattern type 2, starts
     * caching the video ahead of showAd; cache results are only logged.
     */
    override fun initAdView() {
        adBean?.let {
            listener?.onAdInit()
            if (it.gdtAdBean.adPatternType == 2 && mPreloadVideo) {
                it.gdtAdBean.preloadVideo(object : VideoPreloadListener {
                    override fun onVideoCacheFailed(errorNo: Int, msg: String) {
                        Log.d(TAG, "onVideoCacheFailed : $msg")
                    }

                    override fun onVideoCached() {
                        Log.d(TAG, "onVideoCached")
                    }
                })
            }
        }
    }

    override fun isVisible(isVisible: Boolean) {
        visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Resumes the countdown when the view is reattached while an ad is held and visible.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (adShowing()) {
            startAdDisplayDuration()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Called for its side effect of hiding the view if the ad was already destroyed.
        adShowing()
        stopAdDisplayDuration()
    }

    /**
     * Halts the countdown and, for pattern type 2, the video. Nothing happens when no ad is
     * showing.
     */
    override fun pause() {
        if (adShowing()) {
            stopAdDisplayDuration()
            if (adBean?.gdtAdBean?.adPatternType == 2) {
                adBean?.gdtAdBean?.pauseVideo()
            }
        }
    }

    override fun setNativeAdListener(listener: NativeAdListener) {
        this.listener = listener
    }

    override fun setupAdBean(adBean: ThirdAdBean) {
        this.adBean = adBean
    }

    /**
     * Starts the countdown, notifies the listener and sets view visibility. It then registers the
     * poster as the clickable view with the SDK, and finally binds either the poster image or the
     * video view.
     */
    override fun showAd() {
        adBean?.gdtAdBean?.apply {
            // Because apply is inline, this return exits showAd entirely, so an invalid ad starts
            // no timer and binds nothing.
            if (!isValid) return
            startAdDisplayDuration()

            listener?.onStartShow()

            renderAdUi(this)

            val clickAbleViews: MutableList<View> = mutableListOf()
            val otherViews: MutableList<View> = mutableListOf()

            clickAbleViews.add(binding.ivAdPoster)

            // 绑定广告图片视图
            val imageViews: MutableList<ImageView> = mutableListOf()
            // Types 1, 3 and 4 bind the poster as an image view. Type 2 leaves the list empty and
            // falls through to the video branch.
            when (adPatternType) {
                1, 4 -> {
                    imageViews.add(binding.ivAdPoster)
                }
                3 -> {
                    imageViews.add(binding.ivAdPoster)
                }
            }

            // 将各个控件，绑定到视图
            bindAdToView(context, this@GDTAdWidget, null, clickAbleViews, otherViews)

            if (imageViews.isNotEmpty()) {
                bindImageViews(imageViews, 0)
            } else if (adPatternType == 2) {
                binding.mediaView.visibility = View.VISIBLE
                binding.ivAdPoster.visibility = View.GONE
                binding.ivMute.visibility = View.VISIBLE
                bindMediaView(this)
            }
        }
    }


    /**
     * Resumes the countdown and, for pattern type 2, starts the video 50 ms later on the main
     * thread. The bean is read again after the delay, so a destroy in between skips the start.
     */
    override fun start() {
        if (adShowing()) {
            startAdDisplayDuration()
            if (adBean?.gdtAdBean?.adPatternType == 2) {
                MainScope().launch {
                    delay(50)
                    adBean?.gdtAdBean?.startVideo()
                }
            }
        }
    }

    override fun view(): GDTAdWidget {
        return this
    }
}
