package com.yixia.youguo.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.lifecycle.Lifecycle
import app.binding2.MutePlayWidgetBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.yixia.youguo.R
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.bean.LogData
import com.yixia.module.remote.PlayActionIProvider
import com.yixia.module.video.core.dao.PlaySession
import com.yixia.module.video.core.dao.PlayingDao
import com.yixia.module.video.core.media.ControlCallback
import com.yixia.module.video.core.media.DefaultPlayer
import com.yixia.module.video.core.media.OnPlayStateListener
import com.yixia.module.video.core.util.VideoUtils
import com.yixia.module.video.core.widgets.card.RemotePlayerWidget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import utils.DurationFormatter

/**
 * 首页视频卡片里静音自动播放的播放器。封面、播放结束、贴片等由 PlayActionIProvider 以
 * "MutePlayWidget" 之名加入的 RemotePlayerWidget 负责；这里管播放、静音按钮和加载状态。
 */
class MutePlayWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val mBinding = MutePlayWidgetBinding.inflate(LayoutInflater.from(context), this)

    private val playProvider = ARouter.getInstance().navigation(PlayActionIProvider::class.java)

    val player: DefaultPlayer by lazy { DefaultPlayer(context) }

    private var mMediaBean: ContentMediaVideoBean? = null

    private var mPosition = -1

    private var actionCallback: ((Int) -> Unit)? = null

    private var fullScreenCallback: OnClickListener? = null

    private val mActionCallback: (Int) -> Unit = { actionCallback?.invoke(it) }

    private val mControlCallback: ControlCallback = object : ControlCallback {
        override fun fromName() = FROM_NAME

        override fun playingMedia() = mMediaBean

        override fun player() = player

        override fun isPlaying(): Boolean {
            return player.playStatus().isPlaying() && player.playStatus().isMe()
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

        override fun onCallFullScreen(orientation: Int) {
            fullScreenCallback?.onClick(this@MutePlayWidget)
        }

        override fun onCallVolume(value: Float) {
            setMute(value == 0f)
        }
    }

    val controlCallback: ControlCallback
        get() = mControlCallback

    private val mPlayStateCallback = object : OnPlayStateListener {
        override fun onPlayStart() {
            mBinding.loadingView.setLoading(false)
            mBinding.btnPlay.visibility = GONE
            mBinding.coverLayout.visibility = GONE
            mBinding.zoomView.onResume()
        }

        override fun onPlayPause() {
            mBinding.btnPlay.visibility = VISIBLE
            mBinding.zoomView.onPause()
        }

        override fun onPlayEnd() {
            mBinding.btnPlay.visibility = VISIBLE
            mBinding.zoomView.onPause()
        }

        override fun onPlayError(e: PlaybackException?) {
            mBinding.loadingView.setLoading(false)
            mBinding.btnPlay.visibility = VISIBLE
            mBinding.zoomView.onPause()
        }

        override fun onLoadingChanged(isLoading: Boolean) {
            mBinding.loadingView.setLoading(isLoading)
        }

        override fun onVideoSizeChanged(width: Int, height: Int, ratio: Float) {
            mBinding.zoomView.setAspectRatio(if (height == 0 || width == 0) 1f else width * ratio / height)
        }

        override fun onRecycle(isSame: Boolean) {
            // Another widget took the player: back to the cover.
            if (PlayingDao.controlCallback === mControlCallback) {
                PlayingDao.controlCallback = null
            }
            reset()
        }

        override fun onPlaybackStateChanged(state: Int) {
            if (state == Player.STATE_READY) {
                mBinding.loadingView.setLoading(false)
            }
        }
    }

    init {
        // The cards and the list's shared-element launch look the surface up as display_screen.
        mBinding.zoomView.id = R.id.display_screen
        mBinding.loadingView.setLoading(false)
        // Feed videos start muted.
        mBinding.muteButton.isSelected = true
        playProvider?.onPlayerCreated(this, FROM_NAME, mControlCallback, mActionCallback)
        mBinding.btnPlay.setOnClickListener { play(false) }
        mBinding.muteButton.setOnClickListener { setMute(!it.isSelected) }
        player.addOnPlayStateListener(mPlayStateCallback)
        player.addTextOutput(mBinding.zoomView.subtitleView())
    }

    /**
     * Selected means muted.
     */
    private fun setMute(mute: Boolean) {
        mBinding.muteButton.isSelected = mute
        player.setVolume(if (mute) 0f else 1f)
    }

    fun setActionCallback(callback: ((Int) -> Unit)?) {
        this.actionCallback = callback
    }

    fun setFullScreenListener(listener: OnClickListener?) {
        this.fullScreenCallback = listener
    }

    fun setSurfaceType(videoType: Int) {
        mBinding.zoomView.setSurfaceType(videoType)
        mBinding.zoomView.setPlayer(player)
    }

    fun observer(lifecycle: Lifecycle) {
        lifecycle.addObserver(player)
    }

    /**
     * Binds the video shown at position; the remote widgets get the same data.
     */
    fun setVideo(position: Int, video: ContentMediaVideoBean?, logData: LogData?) {
        mPosition = position
        mMediaBean = video
        for (child in children) {
            if (child is RemotePlayerWidget) {
                child.onCreate(mControlCallback, mActionCallback)
                child.onBindData(position, video, logData)
            }
        }
        mBinding.infoText.text = DurationFormatter.format(video?.video?.duration ?: 0L)
        mBinding.zmText.visibility = if (video?.video?.subtitles.isNullOrEmpty()) GONE else VISIBLE
    }

    /**
     * Starts the bound video, muted as the mute button shows.
     * @param seek 是否恢复上次播放进度
     */
    fun play(seek: Boolean) {
        val source = VideoUtils.getDefaultSource(mMediaBean?.video) ?: return
        if (source.playUrl == null) return
        val sameMedia = player.playStatus().isMe()
        PlaySession.getDefault().setPlayback(mPosition, mMediaBean?.video, source)
        PlayingDao.controlCallback = mControlCallback
        player.setUrl(mMediaBean?.id, mMediaBean?.video)
        player.prepare()
        setMute(mBinding.muteButton.isSelected)
        if (!sameMedia && (seek || playProvider?.continueLastTime() == true)) {
            // Resumes where this media was left last time, if anywhere.
            GlobalScope.launch(Dispatchers.Main) {
                val position = player.playPosition(context)
                if (position > 0) player.seekTo(position)
            }
        }
        player.play()
        if (sameMedia || player.playStatus().isPlaying()) {
            mPlayStateCallback.onPlayStart()
        }
    }

    /**
     * Hands playback over: pauses this widget's media and shows the cover again.
     */
    fun transferPlay() {
        if (player.playStatus().isPlaying() && player.playStatus().isMe()) {
            player.pause()
        }
        if (PlayingDao.controlCallback === mControlCallback) {
            PlayingDao.controlCallback = null
        }
        reset()
    }

    fun reset() {
        for (child in children) {
            if (child is RemotePlayerWidget) {
                child.reset()
            }
        }
        mBinding.coverLayout.visibility = VISIBLE
        mBinding.btnPlay.visibility = VISIBLE
        mBinding.loadingView.setLoading(false)
        mBinding.resumeText.visibility = GONE
        player.setSubtitle("")
    }

    companion object {
        const val FROM_NAME = "MutePlayWidget"
    }
}
