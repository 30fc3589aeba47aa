/*
 * Draws a video-feed card's cover layer over a remote player. onBindData fills the duration, play
 * count, subtitle tag, badge and a Fresco cover image from the media bean. onCreate registers a
 * play-state listener that hides the cover once the player is READY and shows it again on recycle.
 * That listener and the controller show/hide callbacks update isControllerShow and playbackState.
 * setAnimStatus derives from both whether the play animation and mute button appear. The mute
 * button flips the global VideoListConfig.isMute flag and sets the shared player's volume to
 * match.
 */
package com.yixia.youguo.page.video.widget

import util.CollectionUtils
import util.DensityUtil
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import format.CountFormatter
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.google.android.exoplayer2.Player
import com.yixia.know.library.constant.VideoListConfig
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.bean.LogData
import com.yixia.module.video.core.media.ControlCallback
import com.yixia.module.video.core.media.OnPlayStateListener
import com.yixia.module.video.core.media.SinglePlayer
import com.yixia.module.video.core.util.VideoUtils
import com.yixia.module.video.core.widgets.card.RemotePlayerWidget
import com.yixia.youguo.R
import com.facebook.common.util.UriUtil
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.common.ResizeOptions
import app.binding2.LayoutVideoFeedCoverBinding
import java.util.Locale

/**
 * Null, zero and negative input give 00:00, under an hour gives mm:ss, and otherwise hh:mm:ss; for
 * example, 125 gives 02:05 and 3725 gives 01:02:05.
 */
private fun formatSecond(acSecond: Long?): String {
    var text = "00:00"
    if (acSecond == null) {
        return text
    }
    if (acSecond > 0) {
        text = if (acSecond < 3600) {
            String.format(
                Locale.CHINA,
                "%02d:%02d",
                acSecond / 60,
                acSecond % 60
            ) // 分,秒
        } else {
            val hours = acSecond / 3600
            // These are the seconds left after whole hours; for 3725 that is 125, which splits
            // into 02 minutes and 05 seconds.
            val restSeconds = acSecond - hours * 3600
            String.format(
                Locale.CHINA,
                "%02d:%02d:%02d",
                hours,
                restSeconds / 60,
                restSeconds % 60
            ) // 时,分,秒
        }
    }
    return text
}

class FeedCoverLayoutWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RemotePlayerWidget(context, attrs, defStyleAttr) {


    /**
     * The first access, in init, inflates the layout into this widget.
     */
    private val mBinding by lazy {
        LayoutVideoFeedCoverBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * This is 300dp in pixels, used as both sides of the cover decode size.
     */
    private val coverSize by lazy {
        DensityUtil.dp2px(context, 300).toInt()
    }

    init {
        mBinding.ivCover.visibility = View.VISIBLE
        mBinding.btnMute.setOnClickListener(object : View.OnClickListener {
            // Each listener instance holds its own throttle state, and the first click passes
            // because the last click time starts at 0.
            private var mLastClickTime: Long = 0
            private var TIME_INTERVAL: Long = 500
            override fun onClick(v: View?) {
                if (v == null) return
                val nowTime: Long = System.currentTimeMillis()
                // A click within 500 ms of the last accepted one is ignored, so rapid taps toggle
                // only once.
                if (nowTime - mLastClickTime < TIME_INTERVAL) {
                    return
                }
                mLastClickTime = nowTime

                // Selected means sound on: selecting clears the global mute flag and sets volume
                // 1, and deselecting mutes with volume 0.
                v.isSelected = !v.isSelected

                VideoListConfig.isMute = !v.isSelected
                mBinding.btnMute.isSelected = v.isSelected
                SinglePlayer.getInstance(v.context)
                    .setVolume(if (VideoListConfig.isMute) 0f else 1f)
            }
        })
    }


    private var isControllerShow = false

    /**
     * Starts as IDLE, so the animation and mute button stay hidden until the player reports READY.
     */
    @Player.State
    private var playbackState = Player.STATE_IDLE

    private val playStateListener = object : OnPlayStateListener {
        override fun onPlayEnd() {
        }

        override fun onPlayStart() {
        }

        override fun onPlaybackStateChanged(@Player.State state: Int) {
            // Only READY hides the cover; buffering or ended states leave the cover as it is.
            if (state == Player.STATE_READY) {
                mBinding.layoutCover.visibility = View.GONE
            }
            playbackState = state
            setAnimStatus()
        }

        // Recycling returns to IDLE and shows the cover, so the card starts covered again; isSame
        // is not used.
        override fun onRecycle(isSame: Boolean) {
            playbackState = Player.STATE_IDLE
            mBinding.layoutCover.visibility = View.VISIBLE
            setAnimStatus()
        }
    }

    private fun setAnimStatus() {
        // Both views show only while the controller is hidden and the player is READY; if the
        // controller appears during playback, both hide and the animation pauses.
        val show = !isControllerShow && playbackState == Player.STATE_READY
        mBinding.lottiePlay.visibility = if (show) View.VISIBLE else View.GONE
        mBinding.btnMute.visibility = if (show) View.VISIBLE else View.GONE
        if (show) {
            mBinding.lottiePlay.playAnimation()
            // The button is re-synced from the global flag, which is shared rather than kept per
            // card.
            mBinding.btnMute.isSelected = !VideoListConfig.isMute
        } else {
            mBinding.lottiePlay.pauseAnimation()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The cover shows when the callback is null or the player is not playing.
        if (controlCallback?.isPlaying() != true) {
            mBinding.layoutCover.visibility = View.VISIBLE
        }
    }

    override fun reset() {

    }

    override fun onBindData(
        position: Int,
        mediaBean: ContentMediaVideoBean?,
        logData: LogData?,
        bundle: Bundle?
    ) {
        // Duration is divided by 1000 before being formatted as seconds; a missing duration
        // formats as 00:00, but the view stays hidden unless duration is above 0.
        mBinding.tvDuration.text = formatSecond(mediaBean?.video?.duration?.div(1000))
        mBinding.tvDuration.visibility = if ((mediaBean?.video?.duration
                ?: 0L) > 0
        ) View.VISIBLE else View.GONE

        mBinding.tvPlayCount.text = CountFormatter.format(mediaBean?.stats?.playNum ?: 0L)
        // A missing play count defaults to -1 here, so both a missing and a zero count hide the
        // view.
        mBinding.tvPlayCount.visibility =
            if ((mediaBean?.stats?.playNum ?: -1L) > 0) View.VISIBLE else View.GONE
        mBinding.tvZm.visibility =
            if (!CollectionUtils.isEmpty(mediaBean?.video?.subtitles)) View.VISIBLE else View.GONE

        val coverUrl = UriUtil.parseUriOrNull(mediaBean?.cover?.url)
        val resizeOptions: ResizeOptions = ResizeOptions(coverSize, coverSize)
        // A missing or unparsable cover URL falls back to a placeholder color resource, decoded at
        // most coverSize square.
        val request = ImageRequestBuilder.newBuilderWithSource(coverUrl ?: UriUtil.getUriForResourceId(R.color.m_video_player_cover_placeholder_color))
            .setResizeOptions(resizeOptions) //强制尺寸
            .build()

        // The thumbnail is used as the low-resolution image only when fromUri gives a request, and
        // the old controller is passed in for reuse.
        mBinding.ivCover.controller = Fresco.newDraweeControllerBuilder()
            .apply { ImageRequest.fromUri(UriUtil.parseUriOrNull(mediaBean?.cover?.thumbUrl))?.let { setLowResImageRequest(it) } }
            .setImageRequest(request)
            .setOldController(mBinding.ivCover.controller)
            .build()


        // A result of 0 means there is no badge, so the tag is hidden.
        val vrRes = VideoUtils.getSmallBadgeIcon(mediaBean)
        if (vrRes != 0) {
            mBinding.ivTagVr.visibility = View.VISIBLE
            mBinding.ivTagVr.setImageResource(vrRes)
        } else {
            mBinding.ivTagVr.visibility = View.GONE
        }
    }

    override fun onCreate(control: ControlCallback, actionCallback: ((Int) -> Unit)?) {
        super.onCreate(control, actionCallback)
        // If player() returns null, no listener is added and the cover is never hidden by
        // playback.
        control.player()?.addOnPlayStateListener(playStateListener)
    }

    override fun onControllerShow() {
        // controller被显示时调用
        isControllerShow = true
        setAnimStatus()
    }

    override fun onControllerHide() {
        // controller被隐藏时调用
        isControllerShow = false
        setAnimStatus()
    }
}
