/*
 * Cover overlay for a remote player card, showing the video's cover image and formatted duration
 * until playback starts. onBindData picks a landscape or portrait placeholder from the size last
 * passed to showCover, so showCover must run before binding for that choice to match the video. A
 * listener added to the player in onCreate hides the cover on play start, shows it again on
 * recycle and records ExoPlayer's playback state. Controller show and hide events only update a
 * flag, and attaching to a window shows the cover again when there is no control or nothing is
 * playing.
 */
package com.yixia.youguo.page.video.widget

import util.DensityUtil
import utils.DurationFormatter
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.android.exoplayer2.Player
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.bean.LogData
import com.yixia.module.video.core.media.ControlCallback
import com.yixia.module.video.core.media.OnPlayStateListener
import com.yixia.module.video.core.widgets.card.RemotePlayerWidget
import com.yixia.youguo.R
import app.binding2.PreviewVideoCoverBinding

class PreCoverWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RemotePlayerWidget(context, attrs, defStyleAttr) {

    private val mBinding by lazy {
        PreviewVideoCoverBinding.inflate(LayoutInflater.from(getContext()), this)
    }

    private var isControllerShow = false

    private val coverSize: Int by lazy {
        DensityUtil.dp2px(context, 300).toInt()
    }

    private var mVideoHeight = 0
    private var mVideoWidth = 0

    /**
     * Last state from onPlaybackStateChanged; a recycle sets it back to STATE_IDLE.
     */
    var playbackState = Player.STATE_IDLE

    init {
        mBinding.ivCover.visibility = View.VISIBLE
    }

    /**
     * Only stores the size and sets visibility; the image is not reloaded, so the size takes
     * effect at the next onBindData.
     */
    fun showCover(isVisibility: Boolean, mVideoWidth: Int, mVideoHeight: Int) {
        mBinding.layoutCover.visibility = if (isVisibility) View.VISIBLE else View.GONE
        this.mVideoWidth = mVideoWidth
        this.mVideoHeight = mVideoHeight
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // 未在播放时显示封面
        val callback = controlCallback
        if (callback == null || !callback.isPlaying()) {
            mBinding.layoutCover.visibility = View.VISIBLE
        }
    }

    override fun onCreate(control: ControlCallback, actionCallback: ((Int) -> Unit)?) {
        super.onCreate(control, actionCallback)
        control.player()?.addOnPlayStateListener(playStateListener)
    }

    private val playStateListener: OnPlayStateListener = object : OnPlayStateListener {
        override fun onPlayStart() {
            super.onPlayStart()
            mBinding.layoutCover.visibility = View.GONE
        }

        override fun onPlayEnd() {
        }

        override fun onPlaybackStateChanged(state: Int) {
            playbackState = state
            setAnimStatus()
        }

        override fun onRecycle(isSame: Boolean) {
            // A recycled card goes back to idle with its cover visible, so it looks as if it was
            // never played.
            playbackState = Player.STATE_IDLE
            mBinding.layoutCover.visibility = View.VISIBLE
            setAnimStatus()
        }
    }

    fun setAnimStatus() {
    }

    override fun reset() {
    }

    override fun onControllerShow() {
        // Tracks whether the player controller is shown, for setAnimStatus.
        isControllerShow = true
        setAnimStatus()
    }

    override fun onControllerHide() {
        isControllerShow = false
        setAnimStatus()
    }

    override fun onBindData(
        position: Int,
        mediaBean: ContentMediaVideoBean?,
        logData: LogData?,
        bundle: Bundle?
    ) {
        val videoBean = mediaBean?.getVideo()
        // A missing bean or video formats as a zero duration.
        val duration = videoBean?.duration ?: 0L
        mBinding.tvDuration.text = DurationFormatter.format(duration)

        // Without a cover, the image and placeholder keep whatever was set for the previous
        // binding.
        mediaBean?.getCover()?.let {
            // Width at least height counts as landscape, so square videos and the initial 0×0 size
            // do too; 1080×1920 gets the portrait placeholder.
            if (this.mVideoWidth >= this.mVideoHeight) {
                mBinding.ivCover.getHierarchy().setPlaceholderImage(R.drawable.cover_landscape)
            } else {
                mBinding.ivCover.getHierarchy().setPlaceholderImage(R.drawable.cover_portrait)
            }
            mBinding.ivCover.setImageURI(it.getUrl())
        }
    }
}
